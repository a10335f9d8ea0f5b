/*
 * Acts only when Phase is 5. Where the sky is visible from the spawn position, it moves the entity
 * up. It then adds MobEffects.f_19620_ for 60 ticks at amplifier 1, with ambient and visible both
 * false. Finally it calls m_20242_(true) on the entity. At any other Phase the entity is left
 * unchanged.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AnomalyShadowOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (TheAnomalyModVariables.WorldVariables.get(world).Phase == 5) {
			// When the sky is visible from the spawn position, the entity is raised by a random
			// whole offset from 4 to 7.
			if (world.m_46861_(BlockPos.m_274561_(x, y, z))) {
				{
					entity.m_6021_(x, y + Mth.m_216271_(RandomSource.m_216327_(), 4, 7), z);
					// Mth.m_216271_ is drawn a second time here. The height sent to a player can
					// therefore differ by up to 3 from the one set on the line above, for example
					// 4 against 7.
					if (entity instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x, y + Mth.m_216271_(RandomSource.m_216327_(), 4, 7), z, entity.m_146908_(), entity.m_146909_());
				}
			}
			// The effect is added only when m_5776_ is false, but the m_20242_ call below has no
			// such guard.
			if (entity instanceof LivingEntity _entity && !_entity.f_19853_.m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, 1, false, false));
			entity.m_20242_(true);
		}
	}
}
