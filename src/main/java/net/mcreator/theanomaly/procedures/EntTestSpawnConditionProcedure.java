/*
 * Returns true only when the point (x, z) lies outside the square of half-width 25 centred on the
 * stored PlayerSpawnX and PlayerSpawnZ.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class EntTestSpawnConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double z) {
		// The bounds are inclusive. With PlayerSpawnX 100, x 125 gives false but x 126 gives true,
		// and z is checked the same way.
		if (x < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX - 25
				|| x > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + 25
				|| z < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ - 25
				|| z > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + 25) {
			return true;
		}
		return false;
	}
}
