/*
 * Handles the death of an anomaly. If the dying entity carries the "first" tag, it plays the death
 * sound and resets the shared world variables. It stores AnomalyHealth as 300, records the day
 * time of defeat and draws a random retreat time whose range depends on Deathmode. Any dying
 * anomaly, tagged or not, clears CheckPlayerLook and queues a burst of blood particles at its
 * position.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.TheAnomalyMod;
import net.mcreator.theanomaly.init.TheAnomalyModParticleTypes;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AnomalyAttackDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the tagged primary anomaly resets progress. Untagged copies skip straight to the
		// look reset and particles.
		if ((entity.getPersistentData().m_128471_("first")) == true) {
			// The outer check already requires the server side, so the sound is broadcast from the
			// server at volume 20.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalydeath")), SoundSource.HOSTILE, 20, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalydeath")), SoundSource.HOSTILE, 20, 1, false);
				}
			}
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			// Stored health is reset to 300. A later spawn that takes the restore branch after
			// HasAnomalyAttackSpawned is set gets 300 instead of the last recorded value.
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyHealth = 300;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			// Day time of the defeat is saved next to the retreat time drawn below.
			TheAnomalyModVariables.WorldVariables.get(world).WhenAnomalyDefeated = world.m_6106_().m_6793_();
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			if ((TheAnomalyModVariables.WorldVariables.get(world).Deathmode) == false) {
				// Uniform integer in 480000..720000 outside Deathmode. Deathmode uses the shorter
				// 180000..250000.
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyRetreatTime = Mth.m_216271_(RandomSource.m_216327_(), 480000, 720000);
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			} else {
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyRetreatTime = Mth.m_216271_(RandomSource.m_216327_(), 180000, 250000);
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
			// Any strength gained from hits during the fight is cleared.
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyStrenghtBoost = 0;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
		// Runs for every dying anomaly, including untagged copies.
		TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		// All 26 tasks share the same 5-tick delay, so they fire on one tick rather than spreading
		// out. Each sends 6 calls of 5 particles, so 26 × 6 × 5 = 780 particles appear 2 blocks
		// above the death point.
		for (int index = 0; index < 26; index++) {
			TheAnomalyMod.queueServerWork(5, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TheAnomalyModParticleTypes.ANOMALY_BLOOD_BIG_SPLASH.get(), x, y + 2, z, 5, 0.25, 2, 0.25, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TheAnomalyModParticleTypes.ANOMALY_BLOOD_SPLASH_3.get(), x, y + 2, z, 5, 0.25, 2, 0.25, 0.125);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TheAnomalyModParticleTypes.ANOMALY_BLOOD_SPLASH_2.get(), x, y + 2, z, 5, 0.25, 2, 0.25, 0.125);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TheAnomalyModParticleTypes.ANOMALY_BLOOD_SPLASH_1.get(), x, y + 2, z, 5, 0.25, 2, 0.25, 0.125);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TheAnomalyModParticleTypes.ANOMALY_BLOOD_DROPLET_2.get(), x, y + 2, z, 5, 0.25, 2, 0.25, 0.15);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(TheAnomalyModParticleTypes.ANOMALY_BLOOD_DROPLET_1.get(), x, y + 2, z, 5, 0.25, 2, 0.25, 0.15);
			});
		}
	}
}
