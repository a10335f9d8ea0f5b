/*
 * Picks one escape entity to carry the "first" entry and removes the others. The first entity seen
 * while FirstAnomalySpawned is false and Phase is neither 1 nor 5 gets the entry and sets
 * FirstAnomalySpawned. Later entities without the entry are removed. In Phase 1 or 5, or while
 * IsAnomalyOnRetreat or BookEvent is set, even a "first" entity is removed. Its shared flags are
 * then cleared, so a later spawn can take the role.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyEscapeOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) && !(TheAnomalyModVariables.WorldVariables.get(world).Phase == 1)
				&& !(TheAnomalyModVariables.WorldVariables.get(world).Phase == 5)) {
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
		// FirstAnomalySpawned is read after the block above may have set it. The entity marked
		// there keeps its place because it now has "first".
		if ((TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) && !(entity.getPersistentData().m_128471_("first")) && !entity.f_19853_.m_5776_())
			entity.m_146870_();
		// Removal here does not depend on FirstAnomalySpawned. With Phase 5, for example, no
		// entity is marked above and this branch removes it.
		if ((TheAnomalyModVariables.WorldVariables.get(world).Phase == 1) || (TheAnomalyModVariables.WorldVariables.get(world).Phase == 5)
				|| (TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat || TheAnomalyModVariables.WorldVariables.get(world).BookEvent)) {
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			} else {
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
}
