/*
 * Tests how a trap anomaly reacts to being looked at. trap() sets phase 4 and day time 14000,
 * summons a trap at (20, 64, 0), turns the player's eyes toward it or toward a given point, and
 * runs 5 ticks. One test then expects the watched trap removed and an attack anomaly where it
 * stood; the other expects the trap kept and no attack anomaly.
 */
package net.mcreator.theanomaly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.mcreator.theanomaly.init.TheAnomalyModEntities;
import net.minecraft.client.main.Main;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class PlayerLookTest extends GameTest {
	private Entity trap(Vec3 lookAt) {
		vars().Phase = 4;
		level.m_8615_(14000);
		Entity trap = summon(TheAnomalyModEntities.ANOMALY_TRAP.get(), 20, 64, 0);
		// A freshly summoned trap must carry the "first" flag in its persistent data before any
		// tick.
		assertTrue(trap.getPersistentData().m_128471_("first"));
		// With null, the player looks at the trap's eye position.
		player.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt == null ? trap.m_20299_(1) : lookAt);
		Main.tick(5);
		return trap;
	}

	@Test
	void watchedTrapTurnsIntoAttack() {
		Entity trap = trap(null);
		assertTrue(trap.m_213877_());
		// The attack anomaly must appear within 2 blocks of the removed trap.
		assertTrue(level.entities().stream().anyMatch(e -> e instanceof AnomalyAttackEntity && e.m_20270_(trap) < 2));
	}

	@Test
	void trapBehindThePlayerStays() {
		// The x of -20 mirrors the trap's x of 20.
		Entity trap = trap(new Vec3(-20, 65, 0));
		assertFalse(trap.m_213877_());
		assertEquals(0, level.entities().stream().filter(e -> e instanceof AnomalyAttackEntity).count());
	}
}
