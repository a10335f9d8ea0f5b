/*
 * Runs when an anomaly is hurt. It may raise the shared strength boost by 0.5, with a 30% chance
 * normally or 65% in Deathmode. It then copies the entity's current health into AnomalyHealth, so
 * a later spawn can restore it.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyAttackEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((TheAnomalyModVariables.WorldVariables.get(world).Deathmode) == false) {
			// Math.random() is uniform in [0, 1), so values below 0.3 give exactly a 30% chance.
			// There is no upper cap, so repeated hits keep adding 0.5.
			if (Math.random() < 0.3) {
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyStrenghtBoost = (TheAnomalyModVariables.WorldVariables.get(world).AnomalyStrenghtBoost + 0.5);
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
		} else {
			if (Math.random() < 0.65) {
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyStrenghtBoost = (TheAnomalyModVariables.WorldVariables.get(world).AnomalyStrenghtBoost + 0.5);
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		// A non-living entity would store -1 here.
		TheAnomalyModVariables.WorldVariables.get(world).AnomalyHealth = entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
	}
}
