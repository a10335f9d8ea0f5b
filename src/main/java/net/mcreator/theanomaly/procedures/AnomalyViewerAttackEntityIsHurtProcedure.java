/*
 * Once the hurt entity's health falls below half its maximum, or to zero or below, this calls
 * m_146870_ on the entity and clears and syncs four shared world flags: CheckPlayerLook,
 * AnomalyFirstSpotted, FirstAnomalySpawned and AnomalyIsEscaping. It then bursts blood particles
 * at the hurt position and gives every player in a box around that point a mob effect and a
 * scream. The spawn procedures read FirstAnomalySpawned, so clearing it lets a later spawn be
 * tagged "first" again.
 */
package net.mcreator.theanomaly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.theanomaly.TheAnomalyMod;
import net.mcreator.theanomaly.init.TheAnomalyModParticleTypes;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a hurt event. The two branches below do the same teardown but trigger on different
 * ranges of the entity's health.
 */
public class AnomalyViewerAttackEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any work is queued.
		if (entity == null)
			return;
		// Both health tests run inside the work handed to queueServerWork with 2, so the health
		// they read is the value at the moment that work runs; world, x, y and z are captured from
		// this call.
		TheAnomalyMod.queueServerWork(2, () -> {
			// A non-living entity gives -1 on every side, so -1 > 0 fails and this branch is
			// skipped. A living one enters when its health is above zero and below half its maximum,
			// e.g. 9 against 20, where half is 10.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 2) {
				// The entity's m_146870_ is called only when m_5776_ on its level is false; the
				// flag resets below run either way.
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				// The flags are cleared one at a time, each followed by syncData, so every change
				// is pushed as soon as it is made.
				TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				// Particles appear only when world is a ServerLevel: 100 of them, one block above
				// the given y.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TheAnomalyModParticleTypes.ANOMALY_BLOOD_BIG_SPLASH.get(), x, y + 1, z, 100, 0.25, 0.5, 0.25, 0.2);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Entities in the box around the point, sorted nearest first. Only
					// players are acted on below, so the sort only sets the order they are handled
					// in.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Each player found triggers its own scream at the fixed point x, y, z
						// rather than at the player, so three players in range give three
						// overlapping screams.
						if (entityiterator instanceof Player) {
							// The effect has duration 60 and amplifier 1 and is applied only when
							// m_5776_ on the player's level is false.
							if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 1));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// The server side sends the sound with null as its first
									// argument at the block holding x, y, z; the client side plays
									// it locally at the exact point, both with volume 2 and pitch
									// 1.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyscream")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyscream")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
						}
					}
				}
			}
			// A non-living entity reads -1 here, and -1 <= 0 holds, so it takes this teardown even
			// though it skipped the first branch. A health of exactly half, e.g. 10 against 20,
			// fails both tests, so nothing happens.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 0) {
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
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TheAnomalyModParticleTypes.ANOMALY_BLOOD_BIG_SPLASH.get(), x, y + 1, z, 100, 0.25, 0.5, 0.25, 0.2);
				{
					Vec3 _center = new Vec3(x, y, z);
					// Same search box, effect and per-player scream as the upper branch.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player) {
							if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 1));
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyscream")), SoundSource.HOSTILE, 2, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyscream")), SoundSource.HOSTILE, 2, 1, false);
								}
							}
						}
					}
				}
			}
		});
	}
}
