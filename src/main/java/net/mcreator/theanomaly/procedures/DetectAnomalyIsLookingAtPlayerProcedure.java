/*
 * Condition that sets AnomalyIsLookingAtPlayer in the world variables, syncs it, and returns true
 * on every call, so any check that depends on it passes.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DetectAnomalyIsLookingAtPlayerProcedure {
	public static boolean execute(LevelAccessor world) {
		TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsLookingAtPlayer = true;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		return true;
	}
}
