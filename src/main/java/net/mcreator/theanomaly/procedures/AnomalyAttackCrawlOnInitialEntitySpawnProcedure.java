/*
 * Sets up a crawling anomaly when it spawns, coordinating through shared world variables with the
 * other anomaly procedures. The crawl-unlock flags are cleared at once and set again 100 ticks
 * later. Health is handed over through AnomalyHealth: the first spawn records it and later spawns
 * restore it. A "first" tag in persistent data marks the single anomaly allowed to stay; untagged
 * copies are discarded on the server. The mob then targets the nearest player.
 */
package net.mcreator.theanomaly.procedures;

import java.util.Comparator;

import net.mcreator.theanomaly.TheAnomalyMod;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AnomalyAttackCrawlOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Lower step height than the 3 used by the standing spawn procedure, so the crawling form
		// climbs only small ledges.
		entity.f_19793_ = 0.6f;
		TheAnomalyModVariables.WorldVariables.get(world).AnomalyUncrawlUnlocked = false;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		TheAnomalyModVariables.WorldVariables.get(world).CanAnomalyUncrawl = false;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		// Before HasAnomalyAttackSpawned is set, the entity's fresh health becomes the stored
		// value. Afterwards the stored value overwrites the new entity's health, so damage carries
		// over between forms.
		if ((TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned) == false) {
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyHealth = entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}

		if ((TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned) == true) {
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21153_((float) (TheAnomalyModVariables.WorldVariables.get(world).AnomalyHealth));
		}

		// Crawl unlock is restored after a fixed 100-tick delay. This delay does not depend on
		// whether the entity is still alive.
		TheAnomalyMod.queueServerWork(100, () -> {
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyUncrawlUnlocked = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		});
		if ((TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) == false) {
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			// HasAnomalyAttackSpawned is set 5 ticks later, not now. The restore branch above
			// therefore cannot run for this same spawn. In Deathmode it is never set, so every
			// spawn keeps its own health.
			TheAnomalyMod.queueServerWork(5, () -> {
				if ((TheAnomalyModVariables.WorldVariables.get(world).Deathmode) == false) {
					TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned = true;
					TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				}
			});
		}
		// Just after the first spawn this is already true, but that entity carries the tag and
		// survives. Any later spawn without the tag is discarded.
		if ((TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) == true) {
			if ((entity.getPersistentData().m_128471_("first")) == false) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
		if (entity instanceof Mob _entity) {
			final Vec3 _center = new Vec3(x, y, z);
			// A box 50 wide centred on the spawn point reaches 25 blocks each way. Sorting by
			// squared distance and taking the first gives the nearest player, or null if none.
			Entity _ent = world.m_6443_(Player.class, AABB.m_165882_(_center, 50, 50, 50), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
					return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
				}
			}.compareDistOf(x, y, z)).findFirst().orElse(null);
			if (_ent instanceof LivingEntity _entityToAttack)
				_entity.m_6710_(_entityToAttack);
		}
	}
}
