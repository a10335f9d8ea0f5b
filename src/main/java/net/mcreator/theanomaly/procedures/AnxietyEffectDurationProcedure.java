/*
 * Command handler that stores the "multiplier" argument as AnxietyDurationMultiplier in the map
 * variables, syncs them, and reports the new value as a percentage to a calling player.
 */
package net.mcreator.theanomaly.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AnxietyEffectDurationProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The value is stored exactly as given, with no range check; a null entity exits earlier,
		// so nothing is stored then.
		TheAnomalyModVariables.MapVariables.get(world).AnxietyDurationMultiplier = DoubleArgumentType.getDouble(arguments, "multiplier");
		TheAnomalyModVariables.MapVariables.get(world).syncData(world);
		// The message rounds the multiplier times 100, so 1.5 shows as 150% and 0.333 as 33%; only
		// a player on the server side is told.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("The anxiety duration has been set to " + Math.round(DoubleArgumentType.getDouble(arguments, "multiplier") * 100) + "%"), false);
	}
}
