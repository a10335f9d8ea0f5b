/*
 * Sets the world Phase to 1, syncs it, and passes a confirmation text to m_5661_ when the entity
 * is a Player and f_19853_.m_5776_() is false.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetPhase1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Phase changes for any non-null entity, player or not, since only the confirmation
		// depends on the Player check. A null entity returns before anything changes.
		TheAnomalyModVariables.WorldVariables.get(world).Phase = 1;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Phase 1 is now active"), false);
	}
}
