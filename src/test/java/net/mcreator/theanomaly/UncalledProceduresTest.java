/*
 * Calls the mod's phase readers and setting procedures directly, passing a hand-made command
 * context where a command would pass its own. It then checks the map variables they store and
 * every line they send the player, in call order.
 */
package net.mcreator.theanomaly;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.theanomaly.network.TheAnomalyModVariables.MapVariables;
import net.mcreator.theanomaly.procedures.*;
import net.minecraft.commands.CommandSourceStack;

import org.junit.jupiter.api.Test;

class UncalledProceduresTest extends GameTest {
	// Called as a command's handler would call them, with a context holding each one's argument.
	@Test
	void storeTheirArgumentAndAnswerThePlayer() {
		// Each key is the argument name a procedure reads. false and 1.5 box to Boolean and
		// Double, the classes CommandContext.getArgument checks for. The input string stays empty
		// because nothing is parsed.
		CommandContext<CommandSourceStack> context = new CommandContext<>(player.m_20203_(), "", Map.of("anxietyenabled", false, "multiplier", 1.5, "crashenabled", false,
				"customclouds", false, "custommoon", false, "customsky", false, "customweather", false, "customweathersfx", false, "viewerenabled", false));
		// A known phase for the readers: GetPhase must answer 3.0, and only the phase 3 reader may
		// say Active.
		vars().Phase = 3;
		GetPhaseProcedure.execute(level, player);
		GetPhase1Procedure.execute(level, player);
		GetPhase2Procedure.execute(level, player);
		GetPhase3Procedure.execute(level, player);
		GetPhase4Procedure.execute(level, player);
		GetPhase5Procedure.execute(level, player);
		GetPhase6Procedure.execute(level, player);
		AnxietyEnabledProcedure.execute(level, context, player);
		AnxietyEffectDurationProcedure.execute(level, context, player);
		CrashEnabledProcedure.execute(level, context, player);
		CustomCloudsEnabledProcedure.execute(level, context, player);
		CustomMoonEnabledProcedure.execute(level, context, player);
		CustomSkyEnabledProcedure.execute(level, context, player);
		CustomWeatherEnabledProcedure.execute(level, context, player);
		CustomWeatherSFXEnabledProcedure.execute(level, context, player);
		AnomalyViewerEnableProcedure.execute(level, context, player);
		// These settings are stored in the map variables, not in the world variables the other
		// tests read.
		MapVariables map = MapVariables.get(level);
		assertEquals(List.of(false, 1.5, false, false, false, false, false, false, false),
				List.of(map.AnxietyEnabled, map.AnxietyDurationMultiplier, map.CrashEnabled, map.customclouds, map.custommoon, map.customsky, map.customweather, map.customweathersfx,
						map.AnomalyViewerSpawn));
		// Replies come in call order; 1.5 is reported as 150%, and each false argument as disabled
		// or cannot spawn.
		assertEquals(List.of("Current Phase is 3.0", "Phase 1 Inactive", "Phase 2 Inactive", "Phase 3 Active", "Phase 4 Inactive", "Phase 5 Inactive", "Phase 6 Inactive",
				"Anxiety has been disabled", "The anxiety duration has been set to 150%", "Crashes have been disabled", "Custom Clouds have been disabled",
				"Custom Moon has been disabled", "Custom Sky has been disabled", "Custom Weather has been disabled", "Custom Weather SFX has been disabled",
				"Anomaly Viewers cannot spawn"), player.messages());
	}
}
