/*
 * Runs on every tick of a trap entity at (x, y, z) and ties the entity to the shared world
 * variables in TheAnomalyModVariables.WorldVariables. CheckPlayerLook, AnomalyFirstSpotted,
 * FirstAnomalySpawned and AnomalyIsEscaping are reset together in several branches, and each write
 * gets its own syncData call. Each call runs these steps in a fixed order: a no-players-nearby
 * check, a roll for the ambient sound, the "first" tag check, turning toward the stored player
 * spawn, a roll that can clear AnomalyIsLookingAtPlayer, three reset conditions, and finally an
 * AnomalyAttackEntity spawn once the anomaly has been spotted and is watched. Only the null check
 * returns early, so one tick can run several of these branches.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.TheAnomalyMod;
import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.mcreator.theanomaly.init.TheAnomalyModEntities;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AnomalyTrapOnEntityTickUpdateProcedure {
	/**
	 * A null entity returns before any world variable is read; x, y and z are the centre for both
	 * player boxes, for the sound and for the spawned attacker.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) {
			// Only a trap carrying the "first" tag, which AnomalyTrapOnInitialEntitySpawnProcedure
			// writes, is reset when it has been left alone.
			if (entity.getPersistentData().m_128471_("first")) {
				// The e -> true predicate accepts every Player in the box of extent 100 around (x,
				// y, z), so the reset runs only when that box holds no Player at all.
				if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
					// This four-flag reset, with a syncData after each write, is the same one the
					// later branches repeat. A change to the set of flags has to be made in every
					// copy.
					TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
					TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
					TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted = false;
					TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
					TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = false;
					TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
					TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = false;
					TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				}
			}
		}
		// Both anonymous checkGamemode helpers are applied to entity itself, not to the players
		// found in the box. A ServerPlayer is compared with f_8941_.m_9290_(), a Player for which
		// f_19853_.m_5776_() holds is looked up through Minecraft.m_91087_().m_91403_(), and any
		// other entity gives false.
		if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 25, 25, 25), e -> true).isEmpty()) {
			if ((new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					else if (ent.f_19853_.m_5776_() && ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					return false;
				}
			}.checkGamemode(entity)) || (new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.ADVENTURE;
					else if (ent.f_19853_.m_5776_() && ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.ADVENTURE;
					return false;
				}
			}.checkGamemode(entity))) {
				// A chance of 0.008 per call means about one sound in 125 calls. The
				// _level.m_5776_() test picks m_5594_ with a null first argument or m_7785_.
				if (Math.random() < 0.008) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyambient")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyambient")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
				}
			}
		}
		// While FirstAnomalySpawned holds, any untagged trap is passed to m_146870_ and turns
		// CheckPlayerLook off. The tagged trap sets CheckPlayerLook to true on every call, so the
		// two kinds of trap fight over that flag.
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) {
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			} else {
				TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = true;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// The turn toward PlayerSpawnX/Y/Z is queued with a delay of 2, and the flag is tested
		// again inside the lambda because it can change in between. The lambda captures world and
		// entity, not the coordinates.
		if (!TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsLookingAtPlayer) {
			TheAnomalyMod.queueServerWork(2, () -> {
				if (!TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsLookingAtPlayer) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3(TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX, TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY, TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ));
				}
			});
		}
		// On one call in five on average, the bounds are strict: with PlayerSpawnX = 100, an
		// m_20185_() of 149.9 passes and 150 fails. The Y range is narrower, ±20 instead of ±50.
		if (Math.random() < 0.2) {
			if (entity.m_20185_() < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + 50 && entity.m_20185_() > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX - 50
					&& entity.m_20186_() < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY + 20 && entity.m_20186_() > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY - 20
					&& entity.m_20189_() < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + 50 && entity.m_20189_() > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ - 50) {
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsLookingAtPlayer = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// RespawnAnomaly, IsAnomalyOnRetreat and the Level test (_lvl.m_46461_() and
		// world.m_46861_ at the trap's block) are checked in that order, and only the first one
		// that holds runs. All three run the same reset, so the order only matters for which test
		// is evaluated.
		if (TheAnomalyModVariables.WorldVariables.get(world).RespawnAnomaly) {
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
		} else if (TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat) {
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
		} else if (world instanceof Level _lvl && (_lvl.m_46461_() && world.m_46861_(BlockPos.m_274561_(x, y, z)))) {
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
		}
		// This check runs after the resets above, so on a tick where one of them cleared
		// AnomalyFirstSpotted no attacker is spawned.
		if (TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted) {
			if (TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedFar || TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedMedium
					|| TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedNear || TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyBeingWatchedVeryNear) {
				// The flags are reset before the ServerLevel test, so they are cleared even on a
				// world where no attacker can be spawned.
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
				if (world instanceof ServerLevel _level) {
					// The attacker takes the trap's position (x, y, z), its m_146908_ and
					// m_146909_ angles and its m_20184_ motion. It is then set up through m_6518_
					// as MOB_SUMMONED with null extra data and added with m_7967_.
					Entity entityToSpawn = new AnomalyAttackEntity(TheAnomalyModEntities.ANOMALY_ATTACK.get(), _level);
					entityToSpawn.m_7678_(x, y, z, entity.m_146908_(), entity.m_146909_());
					entityToSpawn.m_5618_(entity.m_146908_());
					entityToSpawn.m_5616_(entity.m_146908_());
					entityToSpawn.m_20334_(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_(), entity.m_20184_().m_7094_());
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, _level.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
