/*
 * Called from the END phase of each player tick whose f_19853_ has m_5776_() false, or directly
 * through the public execute. Every flag it reads or writes goes through WorldVariables.get, and
 * each write is followed by syncData.
 */
package net.mcreator.theanomaly.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While CheckPlayerLook is on, sets the watch flags from whether the player looks at the nearest
 * entity tagged "first", and marks it spotted once watched.
 */
@Mod.EventBusSubscriber
public class CheckPlayerLookProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.player.f_19853_.m_5776_()) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry for callers that have no tick event; the event is passed as null and is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null || !TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook)
			return;
		Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// The nearest match wins: candidates come from the box that AABB.m_165882_ builds from the
		// player's position and 200 per axis, ordered by m_20238_ to that position.
		Entity target = world.m_6443_(Entity.class, AABB.m_165882_(_center, 200, 200, 200), e -> e.getPersistentData().m_128471_("first")).stream()
				.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).findFirst().orElse(null);
		// With no tagged entity nearby, the method returns before touching any flag, so flags set
		// on an earlier tick stay as they were.
		if (target == null)
			return;
		double distance = entity.m_20270_(target);
		Vec3 dir = target.m_20299_(1f).m_82546_(entity.m_20299_(1f)).m_82541_();
		// Clamped, since rounding can push the dot product of unit vectors just past 1.
		double angle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, entity.m_20252_(1f).m_82526_(dir)))));
		// The bands split the watched range so that at most one flag is true. A target 30 away at
		// 15 degrees sets only IsAnomalyBeingWatchedMedium, one 100 away sets Far, and one 120
		// away sets none.
		boolean watched = distance <= 100 && angle < 20;
		TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedVeryNear = watched && distance < 10;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedNear = watched && distance >= 10 && distance < 25;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedMedium = watched && distance >= 25 && distance < 50;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedFar = watched && distance >= 50;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		// This method sets AnomalyFirstSpotted but never clears it, so the flag stays true after
		// the gaze moves away.
		if (watched) {
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
