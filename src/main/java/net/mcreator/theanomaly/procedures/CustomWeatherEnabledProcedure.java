/*
 * Command handler that stores the "customweather" boolean argument in the customweather map
 * variable, syncs the map variables, and confirms to a calling player whether Custom Weather is
 * now on or off. A null entity returns before any write.
 */
package net.mcreator.theanomaly.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CustomWeatherEnabledProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		TheAnomalyModVariables.MapVariables.get(world).customweather = BoolArgumentType.getBool(arguments, "customweather");
		TheAnomalyModVariables.MapVariables.get(world).syncData(world);
		// The argument read here is the same value stored above, so the reported state and the
		// stored field agree; only a player on the server side is told.
		if ((BoolArgumentType.getBool(arguments, "customweather"))) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Custom Weather has been enabled"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Custom Weather has been disabled"), false);
		}
	}
}
