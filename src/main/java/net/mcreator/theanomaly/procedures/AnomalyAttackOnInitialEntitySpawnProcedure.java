/*
 * Spawns the standing anomaly. It gets high step height, a 60-tick slowdown, the "spawn" animation
 * and a spawn sound. After 60 ticks the animation returns to "empty". If it is still alive then,
 * it screams and may give the nearest player Anxiety. Health hand-off, the "first" tag that
 * discards duplicates, and targeting of the nearest player within 25 blocks work as in the crawl
 * spawn procedure.
 */
package net.mcreator.theanomaly.procedures;

import java.util.Comparator;

import net.mcreator.theanomaly.TheAnomalyMod;
import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.mcreator.theanomaly.init.TheAnomalyModMobEffects;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AnomalyAttackOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Step height 3 lets it walk up to three blocks without jumping.
		entity.f_19793_ = 3;
		if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 100, false, false));
		if (entity instanceof AnomalyAttackEntity) {
			((AnomalyAttackEntity) entity).setAnimation("spawn");
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyspawn")),
						SoundSource.HOSTILE, 20, 1);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyspawn")), SoundSource.HOSTILE, 20, 1, false);
			}
		}
		// Both tasks use the same 60-tick delay as the slowdown, so the animation, the freeze and
		// the scream all end together.
		TheAnomalyMod.queueServerWork(60, () -> {
			if (entity instanceof AnomalyAttackEntity) {
				((AnomalyAttackEntity) entity).setAnimation("empty");
			}
		});
		TheAnomalyMod.queueServerWork(60, () -> {
			// Living health above 0 means the anomaly survived the spawn phase. A dead or
			// non-living entity gives no scream and no Anxiety.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) == true) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyscream")), SoundSource.HOSTILE, 20,
								1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyscream")), SoundSource.HOSTILE, 20, 1,
								false);
					}
				}
				if (TheAnomalyModVariables.MapVariables.get(world).AnxietyEnabled == true) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						// This box is 65 wide, so it reaches 32.5 blocks each way, slightly
						// further than the 50-wide targeting box below.
						Entity _ent = world.m_6443_(Player.class, AABB.m_165882_(_center, 65, 65, 65), e -> true).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparingDouble((Entity _entcnd) -> _entcnd.m_20275_(_x, _y, _z));
									}
								}.compareDistOf(x, y, z)).findFirst().orElse(null);
						// Duration is 60 ticks times the multiplier, truncated to int. For
						// example, a multiplier of 1.5 gives 90 ticks. Amplifier 0 is the weakest
						// level.
						if (_ent instanceof LivingEntity _livEnt && !_livEnt.f_19853_.m_5776_())
							_livEnt.m_7292_(new MobEffectInstance(TheAnomalyModMobEffects.ANXIETY.get(),
									(int) (60 * TheAnomalyModVariables.MapVariables.get(world).AnxietyDurationMultiplier), 0, true, false));
					}
				}
			}
		});
		// This is the same two-step hand-off as in the crawl spawn procedure. The flag is only set
		// 5 ticks after the first spawn, so this spawn records its own health.
		if ((TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned) == false) {
			TheAnomalyModVariables.WorldVariables.get(world).AnomalyHealth = entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		}
		if ((TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned) == true) {
			if (entity instanceof LivingEntity _livEnt)
				_livEnt.m_21153_((float) (TheAnomalyModVariables.WorldVariables.get(world).AnomalyHealth));
		}
		// Tagging this entity "first" before the check below keeps the check from discarding it.
		if ((TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) == false) {
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			TheAnomalyMod.queueServerWork(5, () -> {
				if ((TheAnomalyModVariables.WorldVariables.get(world).Deathmode) == false) {
					TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned = true;
					TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				}
			});
		}
		if ((TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) == true) {
			if ((entity.getPersistentData().m_128471_("first")) == false) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			}
		}
		if (entity instanceof Mob _entity) {
			final Vec3 _center = new Vec3(x, y, z);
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
