// Stand-in for Minecraft ServerPlayerGameMode: the player's game mode and item use.
package net.minecraft.server.level;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayerGameMode {
	private final ServerPlayer player;
	/**
	 * This stays survival, since nothing in this stub changes it, unlike Minecraft.
	 */
	private GameType gameType = GameType.SURVIVAL;

	public ServerPlayerGameMode(ServerPlayer player) {
		this.player = player;
	}

	public GameType m_9290_() {
		return gameType;
	}

	public InteractionResultHolder<ItemStack> m_6261_(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		return stack.m_41682_(level, player, hand);
	}
}
