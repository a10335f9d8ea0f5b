/*
 * Reacts to a player waking up by lowering the shared sleeping-player count in the world variables
 * and then scheduling two delayed server tasks. The task at 10 ticks re-enables phase changes,
 * sets RespawnAnomaly for two ticks, and either ends the retreat or moves its recorded start one
 * tick later. The task at 60 ticks resets the sleeper count and, when phase changes are allowed,
 * steps Phase by chance or forces it to 0 during a retreat. Every write to WorldVariables is
 * followed by syncData so the new value is pushed out.
 */
package net.mcreator.theanomaly.procedures;

import javax.annotation.Nullable;

import net.mcreator.theanomaly.TheAnomalyMod;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WhenPlayerWakesUpProcedure {
	@SubscribeEvent
	public static void onEntityEndSleep(PlayerWakeUpEvent event) {
		// Forge calls this on each wake-up; the waking entity's level becomes the world whose
		// variables are changed.
		execute(event, event.getEntity().f_19853_);
	}

	/**
	 * Runs the same logic without an event, which the body never reads anyway.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Nothing here stops the count from dropping below 0; the 60-tick task may later set it
		// back to 0.
		TheAnomalyModVariables.WorldVariables.get(world).PlayersSleeping = TheAnomalyModVariables.WorldVariables.get(world).PlayersSleeping - 1;
		TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
		{
			// The scheduled lambdas read the world variables when they run, not when they are
			// queued, so other code may change them in between.
			TheAnomalyMod.queueServerWork(10, () -> {
				// Ten ticks after waking, and only in the day.
				if (world instanceof Level _lvl ? _lvl.m_46461_() : false) {
					// Runs only while CanChangePhase is false, so several players waking together
					// set RespawnAnomaly just once.
					if (!TheAnomalyModVariables.WorldVariables.get(world).CanChangePhase) {
						TheAnomalyModVariables.WorldVariables.get(world).CanChangePhase = true;
						TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
						TheAnomalyModVariables.WorldVariables.get(world).RespawnAnomaly = true;
						TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
						{
							// RespawnAnomaly stays true for only two ticks, so anything that
							// checks it must do so within that window.
							TheAnomalyMod.queueServerWork(2, () -> {
								TheAnomalyModVariables.WorldVariables.get(world).RespawnAnomaly = false;
								TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
							});
						}
					}
					// WhenAnomalyDefeated holds the game time of the defeat. Once AnomalyRetreatTime
					// game ticks have passed the retreat ends; until then each wake adds 1 to it.
					if (world.m_6106_().m_6793_() >= TheAnomalyModVariables.WorldVariables.get(world).WhenAnomalyDefeated + TheAnomalyModVariables.WorldVariables.get(world).AnomalyRetreatTime) {
						TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat = false;
						TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
					} else {
						// Moving the defeat time forward delays the end of the retreat by one
						// tick. For example, with a defeat at 1000 and a retreat time of 500, the
						// retreat ends at 1500; a wake at 1200 moves the end to 1501.
						TheAnomalyModVariables.WorldVariables.get(world).WhenAnomalyDefeated = TheAnomalyModVariables.WorldVariables.get(world).WhenAnomalyDefeated + 1;
						TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
					}
				}
			});
		}
		{
			// This runs 50 ticks after the first task, so CanChangePhase is already true if that
			// task's check passed.
			TheAnomalyMod.queueServerWork(60, () -> {
				// Advance or roll back the anomaly phase once it is day again after the first two days
				if (world.m_8044_() > 48000 && (world instanceof Level _lvl ? _lvl.m_46461_() : false)) {
					TheAnomalyModVariables.WorldVariables.get(world).PlayersSleeping = 0;
					TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
					if (TheAnomalyModVariables.WorldVariables.get(world).CanChangePhase) {
						if (!TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat) {
							if (TheAnomalyModVariables.WorldVariables.get(world).Phase == 0) {
								TheAnomalyModVariables.WorldVariables.get(world).Phase = TheAnomalyModVariables.WorldVariables.get(world).Phase + 1;
								TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
							} else if (TheAnomalyModVariables.WorldVariables.get(world).Phase > 0 && TheAnomalyModVariables.WorldVariables.get(world).Phase < 4) {
								// From phases 1 to 3: 85% step up, 0.15 × 0.25 = 3.75% step down,
								// and about 11.25% no change.
								if (Math.random() < 0.85) {
									TheAnomalyModVariables.WorldVariables.get(world).Phase = TheAnomalyModVariables.WorldVariables.get(world).Phase + 1;
									TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
								} else if (Math.random() < 0.25) {
									TheAnomalyModVariables.WorldVariables.get(world).Phase = TheAnomalyModVariables.WorldVariables.get(world).Phase - 1;
									TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
								}
							} else if (TheAnomalyModVariables.WorldVariables.get(world).Phase == 4) {
								// Phase 4 changes only after an attack has spawned: 70% go to 3,
								// 30% drop to 1, and the flag is cleared.
								if (TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned) {
									if (Math.random() < 0.7) {
										TheAnomalyModVariables.WorldVariables.get(world).Phase = TheAnomalyModVariables.WorldVariables.get(world).Phase - 1;
										TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
									} else {
										TheAnomalyModVariables.WorldVariables.get(world).Phase = 1;
										TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
									}
									TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned = false;
									TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
								}
							} else if (TheAnomalyModVariables.WorldVariables.get(world).Phase == 6) {
								if (TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned) {
									if (Math.random() < 0.35) {
										TheAnomalyModVariables.WorldVariables.get(world).Phase = 4;
										TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
										TheAnomalyModVariables.WorldVariables.get(world).MoonPhase = 0;
										TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
									}
									TheAnomalyModVariables.WorldVariables.get(world).HasAnomalyAttackSpawned = false;
									TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
								}
							}
						} else {
							// While the retreat lasts, the phase is forced to 0 whatever it was
							// before.
							TheAnomalyModVariables.WorldVariables.get(world).Phase = 0;
							TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
						}
					}
				}
				// Repeats the end-of-retreat check without the day-count limit, but with a strict
				// comparison: a retreat ending exactly at the boundary tick is not cleared here.
				if (world instanceof Level _lvl
						? _lvl.m_46461_()
								&& world.m_6106_().m_6793_() > TheAnomalyModVariables.WorldVariables.get(world).WhenAnomalyDefeated + TheAnomalyModVariables.WorldVariables.get(world).AnomalyRetreatTime
						: false) {
					TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat = false;
					TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				}
			});
		}
	}
}
