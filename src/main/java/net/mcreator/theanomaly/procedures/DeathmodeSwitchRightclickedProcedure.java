/*
 * Flips Deathmode on the WorldVariables that get returns for the given world, then syncs; on a
 * non-ServerLevel that is clientSide.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DeathmodeSwitchRightclickedProcedure {
	public static void execute(LevelAccessor world) {
		TheAnomalyModVariables.WorldVariables.get(world).Deathmode = !TheAnomalyModVariables.WorldVariables.get(world).Deathmode;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
	}
}
