/*
 * Registers a "worldtime" command with no arguments that passes the source's level and entity to
 * GetWorldTimeProcedure. It uses the same fake-player fallback as the phase commands.
 */
package net.mcreator.theanomaly.command;

import net.mcreator.theanomaly.procedures.GetWorldTimeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WorldTimeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("worldtime").requires(s -> s.m_6761_(4))
				.executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();

					Entity entity = arguments.getSource().m_81373_();
					// With no source entity, a ServerLevel supplies Forge's fake player; on any
					// other level, entity reaches the procedure as null.
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);

					GetWorldTimeProcedure.execute(world, entity);
					// The result is 0 regardless of what the procedure reports.
					return 0;
				}));
	}
}
