/*
 * Base for the game tests: before each test it brings the shared game back to a known start. It
 * removes every entity but the player, ticks 101 times, hands blocks placed by earlier tests to
 * m_46961_, and copies fresh values into both variable objects. It then sets time 1000 and resets
 * the player's state, position, messages and the event record.
 */
package net.mcreator.theanomaly;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeEach;

/**
 * Runs each test in the one stand-in game of the JVM, loaded as Forge loads the mod, after clearing what earlier tests left.
 */
public abstract class GameTest {
	/**
	 * Static because JUnit makes a new test instance for each test, and the next reset must still
	 * see the positions placed in the last test.
	 */
	private static final List<BlockPos> placed = new ArrayList<>();
	protected ServerLevel level;
	protected ServerPlayer player;

	@BeforeEach
	void resetGame() throws Exception {
		Main.start();
		level = Main.level();
		player = Main.player();
		level.entities().stream().filter(e -> e != player).forEach(Entity::m_146870_);
		Main.tick(101);
		placed.forEach(pos -> level.m_46961_(pos, false));
		placed.clear();
		// Values are copied into the existing objects rather than swapping the objects, because
		// game code keeps fetching the stored instances through get.
		reset(vars(), new TheAnomalyModVariables.WorldVariables());
		reset(TheAnomalyModVariables.MapVariables.get(level), new TheAnomalyModVariables.MapVariables());
		level.m_8615_(1000);
		player.m_5796_();
		player.m_21219_();
		player.m_21153_(player.m_21233_());
		player.m_7678_(0, 64, 0, 0, 0);
		player.messages().clear();
		Main.recorded().clear();
	}

	private static void reset(Object current, Object fresh) throws IllegalAccessException {
		// Copies each public instance field from fresh; static fields such as the final DATA_NAME
		// are skipped, since they belong to the class.
		for (Field field : current.getClass().getFields())
			if (!Modifier.isStatic(field.getModifiers()))
				field.set(current, field.get(fresh));
	}

	protected TheAnomalyModVariables.WorldVariables vars() {
		return TheAnomalyModVariables.WorldVariables.get(level);
	}

	protected void place(int x, int y, int z, Block block) {
		BlockPos pos = new BlockPos(x, y, z);
		placed.add(pos);
		level.m_46597_(pos, block.m_49966_());
	}


	// Summons as the game does: made from its type, placed, finalized as MOB_SUMMONED, then added.
	protected <T extends Entity> T summon(EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_7678_(x, y, z, 0, 0);
		// Entities that are not a Mob skip m_6518_ and are only positioned and added.
		if (entity instanceof Mob mob)
			mob.m_6518_(level, level.m_6436_(entity.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
		level.m_7967_(entity);
		return entity;
	}

	protected boolean recorded(String start) {
		// Prefix match, so "particles the_anomaly:anomaly_blood_big_splash" also matches a line
		// that goes on with x100.
		return Main.recorded().stream().anyMatch(line -> line.startsWith(start));
	}
}
