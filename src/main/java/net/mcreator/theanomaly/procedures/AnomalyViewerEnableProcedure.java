/*
 * Sets the map-wide AnomalyViewerSpawn flag from the command's "viewerenabled" boolean and syncs
 * it, then tells a player source whether Anomaly Viewers can now spawn. The viewer spawn procedure
 * reads this flag and calls m_146870_ on viewer entities when it is false.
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

public class AnomalyViewerEnableProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A command run with no entity returns here, so the flag keeps its old value.
		if (entity == null)
			return;
		TheAnomalyModVariables.MapVariables.get(world).AnomalyViewerSpawn = BoolArgumentType.getBool(arguments, "viewerenabled");
		TheAnomalyModVariables.MapVariables.get(world).syncData(world);
		if (BoolArgumentType.getBool(arguments, "viewerenabled")) {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Anomaly Viewers can spawn"), false);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Anomaly Viewers cannot spawn"), false);
		}
	}
}
