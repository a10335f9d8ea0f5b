/*
 * Drives the mod's entity procedures through the shared game from GameTest, setting world flags
 * directly through vars() to pick each branch. Entities are summoned, maySpawn asks the registered
 * placement rules, and Main.tick advances the game so tick-driven goals and delayed effects run.
 * Assertions read the world flags, the "first" tag, m_213877_() and lines the game recorded.
 */
package net.mcreator.theanomaly;

import static net.mcreator.theanomaly.init.TheAnomalyModEntities.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.mcreator.theanomaly.init.TheAnomalyModMobEffects;
import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class EntityProceduresTest extends GameTest {
	/**
	 * Reads the persistent "first" flag, the same one CheckPlayerLookProcedure searches for.
	 */
	private static boolean first(Entity entity) {
		return entity.getPersistentData().m_128471_("first");
	}

	private DamageSource generic() {
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_));
	}

	private void hurt(Entity entity, float amount) {
		entity.m_6469_(generic(), amount);
	}

	/**
	 * Asks the placement rule about a NATURAL spawn at y 64, the height where GameTest puts the
	 * player.
	 */
	private boolean maySpawn(EntityType<?> type, int x, int z) {
		return SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(x, 64, z), level.m_213780_());
	}

	private Block at(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	@Test
	void trapIsTaggedOnceAndTurnsIntoAttackWhenWatched() {
		// At Phase 4 and time 14000 the first trap is tagged and takes FirstAnomalySpawned; a
		// second trap must report m_213877_() while that flag is set.
		vars().Phase = 4;
		level.m_8615_(14000);
		Mob trap = summon(ANOMALY_TRAP.get(), 3, 64, 0);
		assertTrue(first(trap) && vars().FirstAnomalySpawned);
		assertTrue(summon(ANOMALY_TRAP.get(), 6, 64, 0).m_213877_());
		Main.tick(1);
		// its tick asks for the player's look check; its look goal notes the player within 6
		assertTrue(vars().CheckPlayerLook && vars().AnomalyIsLookingAtPlayer);
		// look check off, so the player's tick keeps the watch flag set here
		vars().CheckPlayerLook = false;
		// With the anomaly spotted and watched near, one tick turns the trap into exactly one
		// AnomalyAttackEntity at the same block position, and it carries the tag too.
		vars().AnomalyFirstSpotted = vars().IsAnomalyBeingWatchedNear = true;
		Main.tick(1);
		assertTrue(trap.m_213877_());
		List<Entity> attacks = level.entities().stream().filter(AnomalyAttackEntity.class::isInstance).toList();
		assertEquals(1, attacks.size());
		assertEquals(trap.m_20183_(), attacks.get(0).m_20183_());
		assertTrue(first(attacks.get(0)));
	}

	@Test
	void spawnRulesAskTheirProcedures() {
		// Each pair of calls brackets a rule: the trap needs Phase 4, the escape allows Phase 3
		// but not 1, and the shadow at Phase 1 needs time 14000 rather than 1000.
		vars().Phase = 4;
		assertTrue(maySpawn(ANOMALY_TRAP.get(), 0, 0));
		vars().Phase = 3;
		assertFalse(maySpawn(ANOMALY_TRAP.get(), 0, 0));
		assertTrue(maySpawn(ANOMALY_ESCAPE.get(), 0, 0));
		vars().Phase = 1;
		assertFalse(maySpawn(ANOMALY_ESCAPE.get(), 0, 0));
		assertFalse(maySpawn(ANOMALY_SHADOW.get(), 0, 0));
		level.m_8615_(14000);
		assertTrue(maySpawn(ANOMALY_SHADOW.get(), 0, 0));
		// Spawn X and Z stay 0 from the reset, so x is the distance from the stored spawn: the
		// stalker's limit lies between 20 and 30 and the visitor's between 45 and 55.
		vars().PlayerSpawnY = 64;
		assertTrue(maySpawn(ANOMALY_SHADOW_STALKER.get(), 20, 0));
		assertFalse(maySpawn(ANOMALY_SHADOW_STALKER.get(), 30, 0));
		assertTrue(maySpawn(ANOMALY_VISITOR.get(), 45, 0));
		assertFalse(maySpawn(ANOMALY_VISITOR.get(), 55, 0));
		assertFalse(maySpawn(ENT_TEST.get(), 0, 0));
		assertTrue(maySpawn(ENT_TEST.get(), 30, 0));
		// Even with PlayersSleeping at 1, the rule refuses until an entity of type f_20510_ stands
		// 5 blocks away.
		vars().PlayersSleeping = 1;
		assertFalse(maySpawn(ENT_ATTACK_ANIMAL.get(), 0, 0));
		summon(EntityType.f_20510_, 5, 64, 0);
		assertTrue(maySpawn(ENT_ATTACK_ANIMAL.get(), 0, 0));
	}

	@Test
	void attackAnomalyDeathEndsTheEncounter() {
		// Both attack types take the same death path; IsAnomalyOnRetreat is cleared each round so
		// that the second round proves it gets set again.
		for (EntityType<? extends Mob> type : List.of(ANOMALY_ATTACK.get(), ANOMALY_ATTACK_CRAWL.get())) {
			vars().IsAnomalyOnRetreat = false;
			Mob anomaly = summon(type, 5, 64, 0);
			assertTrue(first(anomaly));
			assertSame(player, anomaly.m_5448_());
			float health = anomaly.m_21223_();
			hurt(anomaly, 10);
			// Example: starting from 100 health, the second hit records 90, the health left after
			// the first hit.
			hurt(anomaly, 10);
			// each hit records the health it found
			assertEquals(health - 10, vars().AnomalyHealth);
			vars().AnomalyFirstSpotted = vars().AnomalyIsEscaping = vars().CheckPlayerLook = true;
			hurt(anomaly, 1000);
			assertFalse(vars().AnomalyFirstSpotted || vars().FirstAnomalySpawned || vars().AnomalyIsEscaping || vars().CheckPlayerLook);
			assertTrue(vars().IsAnomalyOnRetreat && recorded("sound the_anomaly:anomalydeath"));
			assertTrue(vars().AnomalyRetreatTime >= 480000 && vars().AnomalyRetreatTime <= 720000);
			// The big blood splash is recorded on the fifth tick after the fatal hit, not the
			// fourth.
			Main.tick(4);
			assertFalse(recorded("particles the_anomaly:anomaly_blood_big_splash"));
			Main.tick(1);
			assertTrue(recorded("particles the_anomaly:anomaly_blood_big_splash"));
			// Clears the record so the second type's sound and splash checks cannot pass on the
			// first type's lines.
			Main.recorded().clear();
		}
	}

	@Test
	void attackAnomalyMeleeGoalBreaksLeavesThenVehicles() {
		Mob anomaly = summon(ANOMALY_ATTACK.get(), 5, 64, 0);
		// With no target, a tick breaks nothing. With the player as target, the block beside the
		// anomaly goes on the first tick, and the block above goes within two more ticks, along
		// with all three vehicles.
		anomaly.m_6710_(null);
		place(6, 64, 0, Blocks.f_50050_);
		place(5, 65, 0, Blocks.f_50058_);
		List<Entity> vehicles = List.of(summon(EntityType.f_20552_, 5, 64, 1.5), summon(EntityType.f_217016_, 3.5, 64, 0), summon(EntityType.f_20469_, 5, 64, -1.5));
		Main.tick(1);
		assertEquals(Blocks.f_50050_, at(6, 64, 0));
		anomaly.m_6710_(player);
		Main.tick(1);
		// one block a call, and vehicles only once nothing is left to break
		assertEquals(Blocks.f_50016_, at(6, 64, 0));
		assertEquals(Blocks.f_50058_, at(5, 65, 0));
		assertTrue(vehicles.stream().noneMatch(Entity::m_213877_));
		Main.tick(2);
		assertEquals(Blocks.f_50016_, at(5, 65, 0));
		assertTrue(vehicles.stream().allMatch(Entity::m_213877_));
	}

	@Test
	void attackAnomalyGivesNearPlayerAnxietyAfter60Ticks() {
		// Summoned 10 blocks from the player: the spawn sound plays at once, and anxiety arrives
		// on tick 60 with m_19557_() of 60, not on tick 59.
		summon(ANOMALY_ATTACK.get(), 10, 64, 0);
		assertTrue(recorded("sound the_anomaly:anomalyspawn"));
		Main.tick(59);
		assertNull(player.m_21124_(TheAnomalyModMobEffects.ANXIETY.get()));
		Main.tick(1);
		assertEquals(60, player.m_21124_(TheAnomalyModMobEffects.ANXIETY.get()).m_19557_());
	}

	@Test
	void visitorsAppearBesideTheStoredPlayerSpawn() {
		// At Phase 2 with a stored spawn of 40, 70, -30, a visitor summoned at 0, 64, 5 must end
		// up within 2 blocks of the spawn on x and z and at exactly y 70.
		vars().Phase = 2;
		vars().PlayerSpawnX = 40;
		vars().PlayerSpawnY = 70;
		vars().PlayerSpawnZ = -30;
		assertBesideSpawn(summon(ANOMALY_VISITOR.get(), 0, 64, 5));
		assertTrue(summon(ANOMALY_VISITOR.get(), 0, 64, 5).m_213877_());
		// Clearing the slot and setting BookEvent lets the second visitor type appear at the same
		// spot.
		vars().FirstAnomalySpawned = false;
		vars().BookEvent = true;
		assertBesideSpawn(summon(ANOMALY_VISITOR_2.get(), 0, 64, 5));
	}

	private static void assertBesideSpawn(Entity visitor) {
		assertTrue(first(visitor) && !visitor.m_213877_());
		assertTrue(Math.abs(visitor.m_20185_() - 40) <= 2 && visitor.m_20186_() == 70 && Math.abs(visitor.m_20189_() + 30) <= 2);
	}

	@Test
	void escapeAnomalyFleesAndGoesWhenHurtOrKilled() {
		// Phase 3 keeps the escape anomaly, and a hit removes it. Calling m_6667_ with no hit also
		// clears FirstAnomalySpawned and AnomalyIsEscaping. At Phase 1 a new summon is removed at
		// once.
		vars().Phase = 3;
		Mob escape = summon(ANOMALY_ESCAPE.get(), 5, 64, 0);
		assertTrue(first(escape));
		Main.tick(1);
		// its avoid goal sees the player within 16
		assertTrue(vars().AnomalyIsEscaping);
		hurt(escape, 1);
		assertTrue(escape.m_213877_());
		assertFalse(vars().FirstAnomalySpawned || vars().AnomalyIsEscaping);
		escape = summon(ANOMALY_ESCAPE.get(), 5, 64, 0);
		vars().AnomalyIsEscaping = true;
		escape.m_6667_(generic());
		assertFalse(vars().FirstAnomalySpawned || vars().AnomalyIsEscaping);
		vars().Phase = 1;
		assertTrue(summon(ANOMALY_ESCAPE.get(), 5, 64, 0).m_213877_());
	}

	@Test
	void stalkerAndShadowFollowThePhase() {
		// Phase is 0 after the reset, so this stalker must report m_213877_(); at Phase 1 a
		// stalker stays and is tagged.
		assertTrue(summon(ANOMALY_SHADOW_STALKER.get(), 5, 64, 0).m_213877_());
		vars().Phase = 1;
		Mob stalker = summon(ANOMALY_SHADOW_STALKER.get(), 5, 64, 0);
		assertTrue(first(stalker) && !stalker.m_213877_());
		vars().CanShadowAnomalyWalk = false;
		hurt(stalker, 1);
		// a hit either lets it walk or sends it away
		assertNotEquals(vars().CanShadowAnomalyWalk, stalker.m_213877_());
		vars().Phase = 5;
		// At Phase 5 the shadow ends 4 to 7 blocks above y 64, with m_20068_() true.
		Mob shadow = summon(ANOMALY_SHADOW.get(), 5, 64, 0);
		assertTrue(shadow.m_20186_() >= 68 && shadow.m_20186_() <= 71 && shadow.m_20068_());
	}

	@Test
	void entsAndBehindAnomaly() {
		Mob ent = summon(ENT_TEST.get(), 5, 64, 0);
		assertTrue(first(ent) && !ent.m_213877_());
		assertTrue(summon(ENT_TEST.get(), 6, 64, 0).m_213877_());
		vars().FirstAnomalySpawned = false;
		// At time 14000 the animal claims the slot within a tick; at time 1000 it is removed and
		// gives the slot back.
		level.m_8615_(14000);
		Mob animal = summon(ENT_ATTACK_ANIMAL.get(), 5, 64, 3);
		Main.tick(1);
		assertTrue(first(animal) && vars().FirstAnomalySpawned);
		level.m_8615_(1000);
		Main.tick(1);
		assertTrue(animal.m_213877_());
		assertFalse(vars().FirstAnomalySpawned);
		// one dropped in daylight claims no slot on its way out
		Mob dropped = summon(ENT_ATTACK_ANIMAL.get(), 5, 64, 3);
		Main.tick(1);
		assertTrue(dropped.m_213877_() && !vars().FirstAnomalySpawned);
		Mob behind = summon(ANOMALY_BEHIND.get(), 5, 64, 0);
		hurt(behind, 1);
		assertTrue(behind.m_213877_());
	}

	@Test
	void viewerTypesNeedPhase6AndTheirFlag() {
		// Phase 6 lets a viewer be tagged. With AnomalyDeceitfulSpawn off, the deceitful type is
		// removed; GameTest undoes that setting by resetting MapVariables.
		vars().Phase = 6;
		assertTrue(first(summon(ANOMALY_VIEWER.get(), 3, 64, 0)));
		vars().FirstAnomalySpawned = false;
		TheAnomalyModVariables.MapVariables.get(level).AnomalyDeceitfulSpawn = false;
		assertTrue(summon(ANOMALY_DECEITFUL.get(), 3, 64, 0).m_213877_());
		Mob viewer = summon(ANOMALY_VIEWER_ATTACK.get(), 3, 64, 0);
		assertTrue(first(viewer));
		// A hit of 60 percent of m_21233_() leads within two ticks to removal, a freed slot, a
		// splash line ending in x100, and MobEffects.f_216964_ on the player.
		hurt(viewer, viewer.m_21233_() * 0.6f);
		Main.tick(2);
		assertTrue(viewer.m_213877_() && !vars().FirstAnomalySpawned);
		assertTrue(recorded("particles the_anomaly:anomaly_blood_big_splash x100"));
		assertNotNull(player.m_21124_(MobEffects.f_216964_));
	}
}
