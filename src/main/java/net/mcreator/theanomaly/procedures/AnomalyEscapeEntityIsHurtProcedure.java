/*
 * Both branches make the same guarded m_146870_ call. Clearing FirstAnomalySpawned in the "first"
 * branch is what lets AnomalyEscapeOnInitialEntitySpawnProcedure mark a new entity "first" on a
 * later spawn. The look, spotted and escaping flags are cleared at the same time.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyEscapeEntityIsHurtProcedure {
	/**
	 * Any hurt removes the entity on the server side. Only an entity tagged "first" also resets
	 * the shared flags.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("first")) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		} else {
			// Only the m_146870_ call is guarded by m_5776_. The four flag writes below have no
			// guard, so they run on either side.
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = false;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
	}
}
