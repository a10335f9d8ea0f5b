/*
 * Allows natural spawning only inside an open box around the stored player spawn: strictly within
 * 50 blocks on X and Z and 25 on Y. With PlayerSpawnX at 0, x = 49.9 passes but x = 50 returns
 * false.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyVisitorNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (x > (TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX - 50) && x < (TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + 50)
				&& (y > (TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY - 25) && y < (TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY + 25)
						&& (z > (TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ - 50) && z < (TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + 50)))) {
			return true;
		}
		return false;
	}
}
