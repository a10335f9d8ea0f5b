/*
 * Clears shared world flags for the entity passed in. An entity whose persistent data has the
 * "first" entry also resets AnomalyFirstSpotted, FirstAnomalySpawned and AnomalyIsEscaping. Each
 * write is followed by its own syncData call.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyEscapeEntityDiesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("first")) {
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
		// Runs whether or not the entity has the "first" entry, so every call turns
		// CheckPlayerLook off.
		TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
	}
}
