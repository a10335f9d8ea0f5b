/*
 * Sets AnomalyIsEscaping and syncs it, then always returns true, so the caller's check passes and
 * escape mode turns on.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyEscapeTriggerProcedure {
	public static boolean execute(LevelAccessor world) {
		TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = true;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		return true;
	}
}
