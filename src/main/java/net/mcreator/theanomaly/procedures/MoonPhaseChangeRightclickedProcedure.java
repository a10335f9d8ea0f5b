/*
 * Sets the world MoonPhase variable to the fixed value 12 and syncs it, so calling again leaves
 * the value unchanged.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class MoonPhaseChangeRightclickedProcedure {
	public static void execute(LevelAccessor world) {
		TheAnomalyModVariables.WorldVariables.get(world).MoonPhase = 12;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
	}
}
