/*
 * Returns false only while Phase is 1. Any other Phase value, including 0 or 5, gives true.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyEscapeNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if (!(TheAnomalyModVariables.WorldVariables.get(world).Phase != 1)) {
			return false;
		}
		return true;
	}
}
