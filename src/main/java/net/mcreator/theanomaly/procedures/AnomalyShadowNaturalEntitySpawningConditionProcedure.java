package net.mcreator.theanomaly.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyShadowNaturalEntitySpawningConditionProcedure {
	/**
	 * Spawning is blocked only by a Level where it is day. Any other LevelAccessor allows
	 * it.
	 */
	public static boolean execute(LevelAccessor world) {
		if ((world instanceof Level _lvl && _lvl.m_46461_())) {
			return false;
		}
		return true;
	}
}
