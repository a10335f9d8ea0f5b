/*
 * Per-tick check that drops the entity when no Player is in a box of size 100 around it, or when
 * both level checks on its block position pass. Every drop clears CheckPlayerLook; dropping the
 * tagged one also clears the spotted, spawned and escaping flags so the slot frees up. After that,
 * an untagged entity is dropped if a first is recorded, or claims the slot if none is. No block
 * returns early, so several blocks can run in one tick.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntAttackAnimalOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both branches drop the entity and clear CheckPlayerLook; only the tagged branch resets
		// the other three shared flags, each followed by its own sync.
		if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 100, 100, 100), e -> true).isEmpty()) {
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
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
		// This runs even if the block above already fired, so in one tick a tagged entity can go
		// through both resets and sync the same values twice.
		if ((world instanceof Level _lvl && _lvl.m_46461_()) && world.m_46861_(BlockPos.m_274561_(x, y, z))) {
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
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
		// This check sees FirstAnomalySpawned after the cleanups above, so if they cleared it, the
		// claim branch below can run in the same tick.
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) {
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
		} else if (!TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned && entity.m_6084_()) {
			// With no first claimed, an untagged entity that was not dropped above claims the slot
			// by tagging itself and setting the world flag.
			if (!entity.getPersistentData().m_128471_("first")) {
				// Setting the tag and the world flag together means the check above leaves this
				// entity alone on later ticks.
				entity.getPersistentData().m_128379_("first", true);
				TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
