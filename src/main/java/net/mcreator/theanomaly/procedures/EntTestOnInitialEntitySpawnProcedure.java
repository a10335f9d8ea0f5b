/*
 * Decides, when an entity is first set up, whether it may stay in the world, using the shared
 * world variables in TheAnomalyModVariables. The first such entity while Phase is 0 gets a "first"
 * tag in its persistent data and sets FirstAnomalySpawned, and later untagged entities are passed
 * to m_146870_. Once Phase leaves 0 or IsAnomalyOnRetreat is set, every entity is passed to
 * m_146870_. Doing that to the tagged one also clears four world flags, which lets the next entity
 * at Phase 0 become the tagged one.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EntTestOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The tag must be written before the check below reads it, so this entity passes that
		// check. For example, at Phase 0 with the flag false, the entity is tagged and the flag
		// becomes true, and then the untagged branch skips it.
		if (!TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned
				&& (TheAnomalyModVariables.WorldVariables.get(world).Phase) == 0) {
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned
				&& !entity.getPersistentData().m_128471_("first")) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		}
		if ((TheAnomalyModVariables.WorldVariables.get(world).Phase != 0)
				|| TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat) {
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			} else {
				// As in the branch above, m_146870_ is called only when f_19853_.m_5776_() is
				// false, but the four flags below are reset either way, each followed by its own
				// syncData.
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
