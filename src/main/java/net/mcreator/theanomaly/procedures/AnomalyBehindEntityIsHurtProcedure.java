/*
 * Reacts to the behind-the-player anomaly being hurt. An untagged copy simply vanishes. A tagged
 * one either becomes committed to attacking, with a 50% chance per hit, or, if never committed,
 * vanishes and resets the sighting and spawn flags. It then gives every player within 7.5 blocks
 * Anxiety and a jumpscare sound.
 */
package net.mcreator.theanomaly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.theanomaly.init.TheAnomalyModMobEffects;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AnomalyBehindEntityIsHurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Untagged copies never fight; any hit removes them on the server.
		if ((entity.getPersistentData().m_128471_("first")) == false) {
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
		} else {
			// Once "attack" is set it stays true, so later hits that land in the else branch no
			// longer make it vanish.
			if (Math.random() < 0.5) {
				entity.getPersistentData().m_128379_("attack", true);
			} else {
				// Vanishing is reached only on a hit that fails the 50% roll before any earlier
				// hit has passed it.
				if ((entity.getPersistentData().m_128471_("attack")) == false) {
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
					Vec3 _center = new Vec3(x, y, z);
					// A zero-size box inflated by 7.5 covers a 15-block cube around the anomaly.
					// The nearest-first sorting does not change which players are affected.
					List<Entity> _entfound = world
							.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(7.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Anxiety here uses amplifier 1, one level stronger than at spawn. The
						// sound is played once per player found at the anomaly's position, so two
						// nearby players hear it twice.
						if (entityiterator instanceof Player) {
							if (TheAnomalyModVariables.MapVariables.get(world).AnxietyEnabled == true) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
									_entity.m_7292_(new MobEffectInstance(TheAnomalyModMobEffects.ANXIETY.get(),
											(int) (60 * TheAnomalyModVariables.MapVariables.get(world).AnxietyDurationMultiplier), 1, false, false));
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyjumpscare2")),
											SoundSource.HOSTILE, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_anomaly:anomalyjumpscare2")), SoundSource.HOSTILE,
											1, 1, false);
								}
							}
						}
					}
				}
			}
		}
	}
}
