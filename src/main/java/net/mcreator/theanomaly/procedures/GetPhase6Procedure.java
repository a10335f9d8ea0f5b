/*
 * Reports whether the world Phase equals 6, as "Phase 6 Active" or "Phase 6 Inactive", by passing
 * the text to m_5661_ when the entity is a Player and f_19853_.m_5776_() is false.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GetPhase6Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every Phase other than exactly 6 gives the Inactive text, and entities that are not
		// players get no message in either branch.
		if ((TheAnomalyModVariables.WorldVariables.get(world).Phase) == 6) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Phase 6 Active"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Phase 6 Inactive"), false);
		}
	}
}
