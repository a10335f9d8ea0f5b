/*
 * Runs on every PlayerSleepInBedEvent, or when called directly, for the entity getting into bed.
 * It stores that entity's position as PlayerSpawnX, PlayerSpawnY and PlayerSpawnZ, the centre that
 * EntTestSpawnConditionProcedure measures from. One queued tick later it counts the entity as
 * sleeping if m_5803_ is true, and when that count matches the size of world.m_6907_() it may
 * spawn an EntAttackAnimalEntity nearby. Separately, in Phase 4 with no attack spawned and no
 * retreat, it may queue damage of 1 to the entity after a delay of 25.
 */
package net.mcreator.theanomaly.procedures;

import javax.annotation.Nullable;

import net.mcreator.theanomaly.TheAnomalyMod;
import net.mcreator.theanomaly.entity.EntAttackAnimalEntity;
import net.mcreator.theanomaly.init.TheAnomalyModEntities;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GetPlayerSpawnProcedure {
	@SubscribeEvent
	public static void onPlayerInBed(PlayerSleepInBedEvent event) {
		execute(event, event.getEntity().f_19853_, event.getEntity());
	}

	/**
	 * This is the entry point for callers without an event, and the event argument of the private
	 * overload is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each coordinate is synced on its own, so each call sends three syncData updates.
		TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX = entity.m_20185_();
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY = entity.m_20186_();
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ = entity.m_20189_();
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		// Once every player is asleep and animals are nearby, spawn the attacking animal close to the sleeper
		TheAnomalyMod.queueServerWork(1, () -> {
			// The sleep check runs after the queued delay rather than at event time, and an entity
			// that is not a LivingEntity never counts.
			if (entity instanceof LivingEntity _livEnt ? _livEnt.m_5803_() : false) {
				TheAnomalyModVariables.WorldVariables.get(world).PlayersSleeping = TheAnomalyModVariables.WorldVariables.get(world).PlayersSleeping + 1;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				// The check is for exact equality. For example, with 2 players the first sleeper
				// raises PlayersSleeping to 1 and nothing spawns, and the second raises it to 2 so
				// the animal check runs.
				if (TheAnomalyModVariables.WorldVariables.get(world).PlayersSleeping == world.m_6907_().size()) {
					if (!world.m_6443_(Animal.class, AABB.m_165882_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), 30, 30, 30), e -> true)
							.isEmpty() && world instanceof ServerLevel _level) {
						Entity entityToSpawn = new EntAttackAnimalEntity(TheAnomalyModEntities.ENT_ATTACK_ANIMAL.get(), _level);
						// The spawn point is the entity's position offset by Mth.m_216271_ with
						// bounds -20 and 20 on x and z and -1 and 1 on y, and the yaw is
						// m_188501_() times 360.
						entityToSpawn.m_7678_(entity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -20, 20),
								(entity.m_20186_() + Mth.m_216271_(RandomSource.m_216327_(), -1, 1)), entity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -20, 20),
								world.m_213780_().m_188501_() * 360F, 0);
						// m_6518_ receives MOB_SUMMONED as the spawn type before m_7967_ adds the
						// entity to the level.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED,
									null, null);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		});
		if ((TheAnomalyModVariables.WorldVariables.get(world).Phase) == 4) {
			if (!TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned
					&& !TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat) {
				// The 85% roll from Math.random() happens now, at bed time, while the sleep check
				// inside the queued work happens later, so a successful roll can still deal no
				// damage.
				if (Math.random() < 0.85) {
					TheAnomalyMod.queueServerWork(25, () -> {
						if (entity instanceof LivingEntity _livEnt ? _livEnt.m_5803_() : false) {
							entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268722_)), 1);
						}
					});
				}
			}
		}
	}
}
