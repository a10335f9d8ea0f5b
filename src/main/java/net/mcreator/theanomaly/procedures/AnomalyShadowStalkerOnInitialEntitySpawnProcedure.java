/*
 * Marks one entity "first" with rules like the escape entity's but different phases. The claim
 * needs FirstAnomalySpawned false, no existing entry, and Phase above 0 but not 5. Other entities
 * arriving while a "first" exists are removed. Every entity is removed in Phase below 1, Phase 5,
 * retreat or the book event, and a "first" one also clears the shared flags.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyShadowStalkerOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!(TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) && !(entity.getPersistentData().m_128471_("first"))
				&& TheAnomalyModVariables.WorldVariables.get(world).Phase > 0 && !(TheAnomalyModVariables.WorldVariables.get(world).Phase == 5)) {
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			// The 50% roll happens only when an entity takes the "first" entry. A failed roll
			// leaves CanShadowAnomalyWalk at its previous value.
			if (Math.random() < 0.5) {
				TheAnomalyModVariables.WorldVariables.get(world).CanShadowAnomalyWalk = true;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
		}
		if ((TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) && !(entity.getPersistentData().m_128471_("first")) && !entity.f_19853_.m_5776_())
			entity.m_146870_();
		// Phase < 1 mirrors the claim test's Phase > 0. At Phase 0 no entity is marked above, and
		// this branch removes it.
		if ((TheAnomalyModVariables.WorldVariables.get(world).Phase < 1) || (TheAnomalyModVariables.WorldVariables.get(world).Phase == 5)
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
