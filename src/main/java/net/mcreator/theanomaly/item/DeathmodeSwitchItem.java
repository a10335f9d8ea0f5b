/*
 * Item whose m_7203_ override keeps the result from super and, before returning it, passes the
 * level to DeathmodeSwitchRightclickedProcedure, which flips the Deathmode world flag.
 */
package net.mcreator.theanomaly.item;

import net.mcreator.theanomaly.procedures.DeathmodeSwitchRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DeathmodeSwitchItem extends Item {
	public DeathmodeSwitchItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Super runs first and its holder is returned as is, so the procedure adds a side effect
		// and leaves the result alone.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		DeathmodeSwitchRightclickedProcedure.execute(world);
		return ar;
	}
}
