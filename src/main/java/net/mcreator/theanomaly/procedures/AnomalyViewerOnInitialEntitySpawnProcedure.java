/*
 * Decides on spawn whether an anomaly entity may stay. At Phase 6 or above, the first entity to
 * arrive while FirstAnomalySpawned is false is tagged "first" in its persistent data and sets that
 * flag. Every later untagged entity is sent to m_146870_. Any entity is also sent there when the
 * phase is below 6, a retreat is on, or its type's spawn toggle in the map variables is off. If
 * the entity sent away is the tagged one, the four shared world flags are cleared, so a later
 * spawn can become first.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.entity.AnomalyDeceitfulEntity;
import net.mcreator.theanomaly.entity.AnomalyViewerAttackEntity;
import net.mcreator.theanomaly.entity.AnomalyViewerEntity;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyViewerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The tag and flag are set before the toggles are checked. So with Phase 6 and
		// AnomalyViewerSpawn false, a viewer is tagged here, then caught below, sent to m_146870_,
		// and the flags are cleared again.
		if (!TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned && !entity.getPersistentData().m_128471_("first")
				&& TheAnomalyModVariables.WorldVariables.get(world).Phase >= 6) {
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
		// An entity tagged just above carries "first", so only untagged arrivals are sent away
		// here.
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned && !entity.getPersistentData().m_128471_("first") && !entity.f_19853_.m_5776_())
			entity.m_146870_();
		// && binds tighter than ||, so each type test pairs only with its own toggle. A viewer or
		// viewer-attack entity needs AnomalyViewerSpawn, a deceitful one needs
		// AnomalyDeceitfulSpawn, and other types pass this part.
		if (TheAnomalyModVariables.WorldVariables.get(world).Phase < 6 || TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat
				|| (entity instanceof AnomalyViewerEntity || entity instanceof AnomalyViewerAttackEntity) && !TheAnomalyModVariables.MapVariables.get(world).AnomalyViewerSpawn
				|| entity instanceof AnomalyDeceitfulEntity && !TheAnomalyModVariables.MapVariables.get(world).AnomalyDeceitfulSpawn) {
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
