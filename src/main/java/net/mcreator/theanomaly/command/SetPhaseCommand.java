/*
 * Registers a "setphase" command with seven subcommands, phase0 through phase6, each of which
 * hands the calling world and an entity to the matching SetPhaseNProcedure. Forge calls
 * registerCommand when RegisterCommandsEvent fires, because the class is an event-bus subscriber.
 * No state is shared between branches. Each branch does the same lookup: the source's level, plus
 * its own entity, or a fake player when it has none on a server level.
 */
package net.mcreator.theanomaly.command;

import net.mcreator.theanomaly.procedures.SetPhase0Procedure;
import net.mcreator.theanomaly.procedures.SetPhase1Procedure;
import net.mcreator.theanomaly.procedures.SetPhase2Procedure;
import net.mcreator.theanomaly.procedures.SetPhase3Procedure;
import net.mcreator.theanomaly.procedures.SetPhase4Procedure;
import net.mcreator.theanomaly.procedures.SetPhase5Procedure;
import net.mcreator.theanomaly.procedures.SetPhase6Procedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SetPhaseCommand {
	/**
	 * Forge finds this handler through the class-level subscriber annotation, which only picks up
	 * static methods, so it must stay static.
	 */
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher()
				.register(Commands.m_82127_("setphase").requires(s -> s.m_6761_(4))
						.then(Commands.m_82127_("phase0").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();

							Entity entity = arguments.getSource().m_81373_();
							// A source may have no entity. On a ServerLevel, Forge's fake player
							// fills the gap so the procedure gets a non-null entity; on any other
							// Level, entity stays null.
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);

							SetPhase0Procedure.execute(world, entity);
							// This returns 0 whatever the procedure did, so the command's result
							// value can't tell phases apart or signal failure.
							return 0;
						})).then(Commands.m_82127_("phase1").executes(arguments -> {
							// Each later branch repeats the phase0 lookup exactly, and only the
							// procedure class differs, so any change to the entity fallback must
							// be made in all seven.
							Level world = arguments.getSource().getUnsidedLevel();

							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);

							SetPhase1Procedure.execute(world, entity);
							return 0;
						})).then(Commands.m_82127_("phase2").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();

							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);

							SetPhase2Procedure.execute(world, entity);
							return 0;
						})).then(Commands.m_82127_("phase3").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();

							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);

							SetPhase3Procedure.execute(world, entity);
							return 0;
						})).then(Commands.m_82127_("phase4").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();

							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);

							SetPhase4Procedure.execute(world, entity);
							return 0;
						})).then(Commands.m_82127_("phase5").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();

							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);

							SetPhase5Procedure.execute(world, entity);
							return 0;
						})).then(Commands.m_82127_("phase6").executes(arguments -> {
							Level world = arguments.getSource().getUnsidedLevel();

							Entity entity = arguments.getSource().m_81373_();
							if (entity == null && world instanceof ServerLevel _servLevel)
								entity = FakePlayerFactory.getMinecraft(_servLevel);

							SetPhase6Procedure.execute(world, entity);
							// phase6 is the last child; the closing parentheses end the root node
							// passed to register.
							return 0;
						})));
	}
}
