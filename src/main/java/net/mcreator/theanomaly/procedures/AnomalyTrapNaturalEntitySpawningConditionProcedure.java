/*
 * Returns true only while Phase equals 4. Every other Phase value, including 0 and 5, gives false.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyTrapNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((TheAnomalyModVariables.WorldVariables.get(world).Phase == 4)) {
			return true;
		}
		return false;
	}
}
