/*
 * An entity without the "first" entry is removed whenever this runs. For the "first" entity, half
 * the time CanShadowAnomalyWalk is set. Otherwise, if that flag is still false, the entity is
 * removed and the four shared flags are cleared, which frees the "first" role.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyShadowStalkerIsHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!entity.getPersistentData().m_128471_("first")) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		} else if (Math.random() < 0.5) {
			TheAnomalyModVariables.WorldVariables.get(world).CanShadowAnomalyWalk = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		} else if (!TheAnomalyModVariables.WorldVariables.get(world).CanShadowAnomalyWalk) {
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
