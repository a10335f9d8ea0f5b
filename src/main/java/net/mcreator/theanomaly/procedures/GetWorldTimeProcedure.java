/*
 * Passes "World Time is " followed by world.m_8044_() to m_5661_ when the given entity is a Player
 * and f_19853_.m_5776_() is false, and any other entity gets no message.
 */
package net.mcreator.theanomaly.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class GetWorldTimeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("World Time is " + world.m_8044_()), false);
	}
}
