/*
 * Advances FogPhase by one on each call and wraps it back to 0, so repeated calls cycle it through
 * 0 to 7.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class FogChangerRightclickedProcedure {
	public static void execute(LevelAccessor world) {
		if (TheAnomalyModVariables.WorldVariables.get(world).FogPhase < 8) {
			TheAnomalyModVariables.WorldVariables.get(world).FogPhase = TheAnomalyModVariables.WorldVariables.get(world).FogPhase + 1;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
		// This runs after the increment, so 7 becomes 8 and then 0 in the same call. A stored
		// value of 8 or more skips the increment and is also reset to 0.
		if (TheAnomalyModVariables.WorldVariables.get(world).FogPhase >= 8) {
			TheAnomalyModVariables.WorldVariables.get(world).FogPhase = 0;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
