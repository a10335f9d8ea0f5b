/*
 * Returns AnomalyIsEscaping as stored. It is true after AnomalyEscapeTriggerProcedure sets it and
 * false again once a reset clears it.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyEscapeWalkProcedure {
	public static boolean execute(LevelAccessor world) {
		if (TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping) {
			return true;
		}
		return false;
	}
}
