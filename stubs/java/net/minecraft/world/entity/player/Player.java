// Stand-in for Minecraft Player: game profile, sleeping in a bed (with Forge's sleep and wake events) and per-tick events.
package net.minecraft.world.entity.player;

import java.util.Optional;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;

	public Player(Level level, BlockPos pos, float yRot, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public float m_20192_() {
		return 1.62F;
	}

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public void m_5661_(Component message, boolean actionBar) {
	}

	/**
	 * Sleep always starts here; Forge lets a handler of this event block it.
	 */
	public void m_7720_(BlockPos bedPos) {
		MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(this, Optional.of(bedPos)));
		m_5802_(bedPos);
	}

	public void m_6145_(boolean wakeImmediately, boolean updateLevelForSleepingPlayers) {
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this, wakeImmediately, updateLevelForSleepingPlayers));
		m_5796_();
	}
}
