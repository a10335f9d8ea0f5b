/*
 * Runs once when a trap entity spawns and decides whether it becomes the single trap tagged
 * "first" or is passed to m_146870_. The first trap that spawns while FirstAnomalySpawned is false
 * and Phase is at least 4 but not 5 gets the tag and sets FirstAnomalySpawned, and any later
 * untagged trap is dropped. Later gates drop the trap again, and if it is the tagged one they
 * reset the shared flags so that a later spawn can take the tag.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyTrapOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For example, Phase 4 or 6 with no first trap tags this entity, while Phase 3 or 5 leaves
		// it untagged.
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned == false && TheAnomalyModVariables.WorldVariables.get(world).Phase >= 4 && TheAnomalyModVariables.WorldVariables.get(world).Phase != 5) {
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) {
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
		// The phase part of this test is the exact opposite of the test above, so a trap tagged in
		// this same call is caught here only through IsAnomalyOnRetreat or BookEvent.
		if (TheAnomalyModVariables.WorldVariables.get(world).Phase < 4 || TheAnomalyModVariables.WorldVariables.get(world).Phase == 5 || TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat
				|| TheAnomalyModVariables.WorldVariables.get(world).BookEvent) {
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
