/*
 * Handles a triggered trap and returns a boolean. It acts only when AnomalyFirstSpotted and at
 * least one of the four IsAnomalyBeingWatched flags hold. It then resets the shared flags, casts a
 * ray 50 blocks along the trap's view, counts Player entities near the hit block, and spawns an
 * AnomalyAttackEntity or an AnomalyEscapeEntity at (x, y, z) depending on that count. Only the
 * null-entity guard returns false.
 */
package net.mcreator.theanomaly.procedures;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.mcreator.theanomaly.entity.AnomalyEscapeEntity;
import net.mcreator.theanomaly.init.TheAnomalyModEntities;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AnomalyTrapTriggerProcedure {
	/**
	 * The result is true on every path except a null entity, so callers cannot tell from it
	 * whether anything spawned.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// The counter is a double but only ever grows by whole steps, so the exact == 2 and == 3
		// tests below are reliable.
		double playersnear = 0;
		if (TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted) {
			if (TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedFar || TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedMedium
					|| TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedNear || TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedVeryNear) {
				// The reset runs before the health check, so the flags are cleared even when
				// nothing spawns afterwards.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				// block hit by a 50-block ray cast along the entity's view
				final Vec3 _center = new Vec3(
						entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).m_82425_().m_123341_(),
						entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).m_82425_().m_123342_(),
						entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(50)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity)).m_82425_().m_123343_());
				// The point box around _center is grown by 12.5 on every side, which gives a cube
				// 25 wide. The ray is cast once for each of the three coordinates, and sorting by
				// m_20238_ distance has no effect on the count.
				List<Entity> entitiesFound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream().sorted((entityiterator1, entityiterator2) -> {
					return Double.compare(entityiterator1.m_20238_(_center), entityiterator2.m_20238_(_center));
				}).collect(Collectors.toList());
				// Only Player instances are counted. If the trap itself is not a Player, it never
				// counts itself.
				for (Entity entityiterator : entitiesFound) {
					if (entityiterator instanceof Player) {
						playersnear = playersnear + 1;
					}
				}
				// A non-living entity reads as -1, so it and a living entity with a value of 0 or
				// less skip every spawn and reach the return true at the end of this block.
				if (((entity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) > 0) {
					// Choice by count: 0 or 1 always spawns an attacker, 2 spawns an attacker with
					// chance 0.7 and otherwise an escaper, 3 spawns an attacker with chance 0.4,
					// and 4 or more always spawns an escaper.
					if (playersnear <= 1) {
						if (world instanceof ServerLevel _level) {
							// Each spawn block copies the trap's m_146908_ and m_146909_ angles
							// and its m_20184_ motion, runs m_6518_ as MOB_SUMMONED with null
							// extra data, and adds the entity with m_7967_.
							Entity entityToSpawn = new AnomalyAttackEntity(TheAnomalyModEntities.ANOMALY_ATTACK.get(), _level);
							entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
							entityToSpawn.m_5618_(entity.m_146908_());
							entityToSpawn.m_5616_(entity.m_146908_());
							entityToSpawn.m_20334_(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_());
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							_level.m_7967_(entityToSpawn);
						}
						// True is returned here even when world is not a ServerLevel and nothing
						// was spawned.
						return true;
					} else if (playersnear == 2) {
						if (Math.random() < 0.7) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new AnomalyAttackEntity(TheAnomalyModEntities.ANOMALY_ATTACK.get(), _level);
								entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
								entityToSpawn.m_5618_(entity.m_146908_());
								entityToSpawn.m_5616_(entity.m_146908_());
								entityToSpawn.m_20334_(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_());
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								_level.m_7967_(entityToSpawn);
							}
							return true;
						} else {
							if (world instanceof ServerLevel _level) {
								// The escape branch sets up its entity the same way as the attack
								// branches, with only the entity type changed.
								Entity entityToSpawn = new AnomalyEscapeEntity(TheAnomalyModEntities.ANOMALY_ESCAPE.get(), _level);
								entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
								entityToSpawn.m_5618_(entity.m_146908_());
								entityToSpawn.m_5616_(entity.m_146908_());
								entityToSpawn.m_20334_(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_());
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								_level.m_7967_(entityToSpawn);
							}
							return true;
						}
					} else if (playersnear == 3) {
						if (Math.random() < 0.4) {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new AnomalyAttackEntity(TheAnomalyModEntities.ANOMALY_ATTACK.get(), _level);
								entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
								entityToSpawn.m_5618_(entity.m_146908_());
								entityToSpawn.m_5616_(entity.m_146908_());
								entityToSpawn.m_20334_(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_());
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								_level.m_7967_(entityToSpawn);
							}
							return true;
						} else {
							if (world instanceof ServerLevel _level) {
								Entity entityToSpawn = new AnomalyEscapeEntity(TheAnomalyModEntities.ANOMALY_ESCAPE.get(), _level);
								entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
								entityToSpawn.m_5618_(entity.m_146908_());
								entityToSpawn.m_5616_(entity.m_146908_());
								entityToSpawn.m_20334_(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_());
								if (entityToSpawn instanceof Mob _mobToSpawn)
									_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
								_level.m_7967_(entityToSpawn);
							}
							return true;
						}
					} else if (playersnear > 3) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new AnomalyEscapeEntity(TheAnomalyModEntities.ANOMALY_ESCAPE.get(), _level);
							entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
							entityToSpawn.m_5618_(entity.m_146908_());
							entityToSpawn.m_5616_(entity.m_146908_());
							entityToSpawn.m_20334_(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_());
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							_level.m_7967_(entityToSpawn);
						}
						return true;
					}
				}
				// Reached only when the health test fails; the flags have already been reset by
				// this point.
				return true;
			}
		}
		// Reached when the anomaly has not been spotted or is not being watched; the world
		// variables are left unchanged.
		return true;
	}
}
