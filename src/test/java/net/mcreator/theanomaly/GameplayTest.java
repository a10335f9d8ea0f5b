/*
 * Drives the mod inside the in-process single-player game: each test acts as the player through
 * Main.command, Main.tick and direct calls on the player or level, then reads the mod's world
 * variables through vars() and the player's replies through player.messages(). The server and the
 * client singleton live in static fields, so state left by one test can reach the next. That is
 * why operator status is given back and the client copy of the variables is zeroed before it is
 * checked. Main.tick advances the server one tick per call, so the tick counts below are exact
 * timings the mod must keep.
 */
package net.mcreator.theanomaly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.mcreator.theanomaly.entity.EntAttackAnimalEntity;
import net.mcreator.theanomaly.init.TheAnomalyModEntities;
import net.mcreator.theanomaly.init.TheAnomalyModItems;
import net.mcreator.theanomaly.network.TheAnomalyModVariables.WorldVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import software.bernie.geckolib.core.animation.RawAnimation;

import org.junit.jupiter.api.Test;

class GameplayTest extends GameTest {
	@Test
	void commandsSetPhaseAndTellTimeOnlyForOperators() {
		// Phases are set out of order and include 0, so each command must set the phase outright
		// rather than step it. Removing reply 0 each round means any extra reply would be left
		// over and fail the one-element check after worldtime.
		for (int n : new int[] { 3, 0, 1, 4, 5, 6 }) {
			Main.command("setphase phase" + n);
			assertEquals(n, vars().Phase);
			assertEquals("Phase " + n + " is now active", player.messages().remove(0));
		}
		// The worldtime reply must repeat the day time set here, 12345.
		level.m_8615_(12345);
		Main.command("worldtime");
		assertEquals(List.of("World Time is 12345"), player.messages());
		player.messages().clear();
		// Without its argument the command must fail with the unknown-or-incomplete message and
		// leave the phase at 6, the loop's last value.
		Main.command("setphase");
		assertEquals(6, vars().Phase);
		assertTrue(player.messages().get(0).startsWith("Unknown or incomplete command"));
		player.messages().clear();
		// Takes operator status from the player. The finally block gives it back even if a command
		// throws, because Main makes this player an operator only once and later tests rely on it.
		level.m_7654_().m_6846_().m_5750_(player.m_36316_());
		try {
			Main.command("setphase phase1");
			Main.command("worldtime");
		} finally {
			level.m_7654_().m_6846_().m_5749_(player.m_36316_());
		}
		// Neither command may act or answer for a non-operator: the phase stays 6 and no reply of
		// either kind appears.
		assertEquals(6, vars().Phase);
		assertTrue(player.messages().stream().noneMatch(m -> m.startsWith("World Time") || m.startsWith("Phase")));
	}

	@Test
	void sleepingStoresSpawnCountsSleeperAndSummonsAttackAnimalNearAnAnimal() {
		// This animal stands 18 blocks along x from the bed at (3, 64, 4).
		summon(EntityType.f_20510_, 21, 64, 4);
		player.m_7678_(3, 64, 4, 0, 0);
		// Lying down must store the bed position as the spawn at once, while the sleeper count
		// stays 0 until the next tick.
		player.m_7720_(new BlockPos(3, 64, 4));
		assertEquals(List.of(3.0, 64.0, 4.0, 0.0), List.of(vars().PlayerSpawnX, vars().PlayerSpawnY, vars().PlayerSpawnZ, vars().PlayersSleeping));
		Main.tick(1);
		assertEquals(1, vars().PlayersSleeping);
		assertFalse(level.entities().stream().anyMatch(EntAttackAnimalEntity.class::isInstance)); // the pig is 18 blocks away
		player.m_6145_(false, true);
		assertEquals(0, vars().PlayersSleeping);
		// A second animal only 2 blocks away does get an attack animal after one tick, so the
		// search reach is over 2 and under 18 blocks.
		summon(EntityType.f_20510_, 5, 64, 4);
		player.m_7720_(new BlockPos(3, 64, 4));
		Main.tick(1);
		assertEquals(1, vars().PlayersSleeping);
		assertTrue(level.entities().stream().anyMatch(EntAttackAnimalEntity.class::isInstance));
	}

	@Test
	void wakingInDaytimeSetsRespawnMovesPhaseAfterDayTwoAndEndsRetreat() {
		// After this wake, RespawnAnomaly must turn on at the tenth tick, stay on at the eleventh
		// and be off again at the twelfth.
		player.m_6145_(false, true);
		Main.tick(9);
		assertFalse(vars().RespawnAnomaly);
		Main.tick(1);
		assertTrue(vars().RespawnAnomaly);
		Main.tick(1);
		assertTrue(vars().RespawnAnomaly);
		Main.tick(1);
		assertFalse(vars().RespawnAnomaly);
		// This makes 60 ticks since the wake, the same wait every later wake gets before its
		// result is checked.
		Main.tick(48);
		assertEquals(0, vars().Phase); // day time 1060 is before 48000
		// Day time 49000 is past 48000, two full days of 24000 ticks, so a wake now must move the
		// phase from 0 to 1.
		level.m_8615_(49000);
		player.m_6145_(false, true);
		Main.tick(60);
		assertEquals(1, vars().Phase);
		// defeated now, 100 ticks of retreat; day time is far ahead of game time, as after slept nights
		vars().IsAnomalyOnRetreat = true;
		vars().WhenAnomalyDefeated = level.m_6106_().m_6793_();
		vars().AnomalyRetreatTime = 100;
		// The day time jump leaves game time near the defeat, so the retreat must be timed by game
		// time: 60 ticks in, it is still on.
		level.m_8615_(2401000);
		player.m_6145_(false, true);
		Main.tick(60);
		assertTrue(vars().IsAnomalyOnRetreat);
		assertEquals(0, vars().Phase); // a wake during the retreat resets the phase
		Main.tick(100);
		// This wake comes 160 game ticks after the defeat, past the 100-tick retreat, and the
		// retreat must be over 60 ticks later.
		player.m_6145_(false, true);
		Main.tick(60);
		assertFalse(vars().IsAnomalyOnRetreat);
	}

	/**
	 * Uses a new stack of the item from the main hand through the player's game mode, as a right
	 * click would; the stack is never put in the inventory.
	 */
	private void use(RegistryObject<Item> item) {
		player.f_8941_.m_6261_(player, level, new ItemStack(item.get()), InteractionHand.MAIN_HAND);
	}

	@Test
	void itemsSetMoonFogAndDeathmode() {
		use(TheAnomalyModItems.MOON_PHASE_CHANGE);
		assertEquals(12, vars().MoonPhase);
		// Eight uses step the fog phase 1 to 7 and then back to 0, so it wraps after 7.
		for (int i = 1; i <= 8; i++) {
			use(TheAnomalyModItems.FOG_CHANGER);
			assertEquals(i % 8, vars().FogPhase);
		}
		use(TheAnomalyModItems.DEATHMODE_SWITCH);
		assertTrue(vars().Deathmode);
		// A second use turns Deathmode off again, so the item toggles it.
		use(TheAnomalyModItems.DEATHMODE_SWITCH);
		assertFalse(vars().Deathmode);
	}

	@Test
	void attackAnomalySpawnAnimationReachesItsController() {
		AnomalyAttackEntity anomaly = summon(TheAnomalyModEntities.ANOMALY_ATTACK.get(), 20, 64, 0);
		// Right after summoning, the animation waits in the synced value; one tick must move it
		// into animationprocedure and reset the synced value to "undefined".
		assertEquals("spawn", anomaly.getSyncedAnimation());
		Main.tick(1);
		assertEquals("spawn", anomaly.animationprocedure);
		assertEquals("undefined", anomaly.getSyncedAnimation());
		// A render pass is made first, with an empty pose stack, a null buffer source and zero
		// light; afterwards some controller of the entity's animation manager must be playing
		// "spawn" once.
		Minecraft.m_91087_().m_91290_().m_114382_(anomaly).m_7392_(anomaly, 0, 1, new PoseStack(), null, 0);
		assertTrue(anomaly.getAnimatableInstanceCache().getManagerForId(anomaly.m_19879_()).getAnimationControllers().values().stream()
				.anyMatch(c -> RawAnimation.begin().thenPlay("spawn").equals(c.getCurrentRawAnimation())));
	}

	@Test
	void anxietyFromTheAttackAnomalyTicksDownAndEnds() {
		MobEffect anxiety = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("the_anomaly:anxiety"));
		assertEquals(MobEffectCategory.HARMFUL, anxiety.m_19483_());
		summon(TheAnomalyModEntities.ANOMALY_ATTACK.get(), 20, 64, 0);
		Main.tick(60);
		// The remaining time falls by one a tick, 60 at tick 60 and 30 at tick 90, so nothing
		// renews it in that span; by tick 120 the effect is gone.
		assertEquals(60, player.m_21124_(anxiety).m_19557_());
		Main.tick(30);
		assertEquals(30, player.m_21124_(anxiety).m_19557_());
		Main.tick(30);
		assertNull(player.m_21124_(anxiety));
	}

	@Test
	void worldVariablesAreSavedWithTheWorldAndSyncedToTheClient() throws Exception {
		// Zeroing the client copy first means a 5 read below can only come from the server syncing
		// it, not from an earlier test.
		WorldVariables.get(Minecraft.m_91087_().f_91073_).Phase = 0;
		Main.command("setphase phase5");
		use(TheAnomalyModItems.DEATHMODE_SWITCH);
		WorldVariables client = WorldVariables.get(Minecraft.m_91087_().f_91073_);
		assertEquals(5, client.Phase);
		assertTrue(client.Deathmode);
		// The reloaded level must hold phase 5 and Deathmode as read back from the save, not from
		// the old server's memory.
		Main.reload();
		WorldVariables loaded = WorldVariables.get(Main.level());
		assertEquals(5, loaded.Phase);
		assertTrue(loaded.Deathmode);
	}
}
