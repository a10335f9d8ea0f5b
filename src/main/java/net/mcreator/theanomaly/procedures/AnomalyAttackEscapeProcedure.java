/*
 * Tells whether the anomaly should flee: true only in daytime when the sky is visible from the
 * block at the entity's position, and then it also sets AnomalyIsEscaping.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyAttackEscapeProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The escaping flag is written again on every call that passes. It is never cleared here;
		// the death and vanish procedures reset it.
		if ((world instanceof Level _lvl && _lvl.m_46461_() && world.m_46861_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()))) == true) {
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			return true;
		}
		return false;
	}
}
