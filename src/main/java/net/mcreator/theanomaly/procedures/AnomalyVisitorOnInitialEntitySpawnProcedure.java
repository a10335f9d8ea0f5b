/*
 * Runs when an entity first spawns and decides whether it becomes the world's single tagged
 * "first" visitor or gets dropped. It can claim the slot only if FirstAnomalySpawned is unset, the
 * entity has no "first" tag, and Phase is 2 or more but not 5. Claiming sets both the tag and the
 * world flag, moves the entity near the stored player spawn, and sometimes runs a set of fill
 * commands. Later checks drop untagged entities when a first already exists, and drop any entity
 * in an inactive phase, retreat or book event. When the tagged one is dropped, the shared flags
 * are cleared so a later spawn can claim again.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class AnomalyVisitorOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The negation covers both the world flag and the entity tag, so a claim happens only when
		// neither is set; Phase 2, 3 or 4 opens the branch, while 1 or 5 keeps it shut.
		if (!((TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned) || entity.getPersistentData().m_128471_("first")) && TheAnomalyModVariables.WorldVariables.get(world).Phase >= 2
				&& (TheAnomalyModVariables.WorldVariables.get(world).Phase != 5)) {
			// Tag and world flag are set together, so the untagged check below does not drop the
			// entity that has just claimed.
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			{
				// X and Z each get a random offset between -2 and 2, so a stored spawn X of 100
				// puts the entity between 98 and 102; Y is used exactly as stored.
				entity.m_6021_(TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
						TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY,
						TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + Mth.m_216271_(RandomSource.m_216327_(), -2, 2));
				// A server player gets a second positioning call with its own random draws, so its
				// X and Z may differ from the first move; the entity's current rotation values are
				// passed through unchanged.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + Mth.m_216271_(RandomSource.m_216327_(), -2, 2),
							TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY,
							TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + Mth.m_216271_(RandomSource.m_216327_(), -2, 2), entity.m_146908_(), entity.m_146909_());
			}
			// With a 15% chance, four fill commands cover a box 10 blocks out in x and z, from 2
			// below to 10 above y; for example, x=0, y=64, z=0 gives "fill -10 62 -10 10 74 10".
			if (Math.random() < 0.15) {
				// Each command needs a server level and uses permission level 4; the box is built
				// from the spawn arguments x, y and z, not from the entity's position after the
				// move.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"fill " + (Math.round(x) - 10) + " " + (Math.round(y) - 2) + " " + (Math.round(z) - 10) + " " + (Math.round(x) + 10) + " " + (Math.round(y) + 10) + " " + (Math.round(z) + 10)
									+ " air replace wall_torch");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"fill " + (Math.round(x) - 10) + " " + (Math.round(y) - 2) + " " + (Math.round(z) - 10) + " " + (Math.round(x) + 10) + " " + (Math.round(y) + 10) + " " + (Math.round(z) + 10)
									+ " air replace torch");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"fill " + (Math.round(x) - 10) + " " + (Math.round(y) - 2) + " " + (Math.round(z) - 10) + " " + (Math.round(x) + 10) + " " + (Math.round(y) + 10) + " " + (Math.round(z) + 10)
									+ " redstone_lamp replace redstone_lamp");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
							_level.m_7654_(), null).m_81324_(),
							"fill " + (Math.round(x) - 10) + " " + (Math.round(y) - 2) + " " + (Math.round(z) - 10) + " " + (Math.round(x) + 10) + " " + (Math.round(y) + 10) + " " + (Math.round(z) + 10)
									+ " carved_pumpkin replace jack_o_lantern");
			}
		}
		// Once a first is recorded, any untagged entity is dropped on the server side; the entity
		// that just claimed passes because its tag was set above.
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned && !entity.getPersistentData().m_128471_("first") && !entity.f_19853_.m_5776_())
			entity.m_146870_();
		// In Phase below 2, in Phase 5, during a retreat or during the book event, the entity is
		// dropped whether or not it is tagged.
		if (TheAnomalyModVariables.WorldVariables.get(world).Phase < 2 || (TheAnomalyModVariables.WorldVariables.get(world).Phase == 5
				|| (TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat || TheAnomalyModVariables.WorldVariables.get(world).BookEvent))) {
			// An untagged entity is only dropped; the tagged one also clears the look, spotted,
			// spawned and escaping flags so the slot is free again.
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			} else {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				// Each field is synced right after it changes, the same four-field reset the tick
				// procedure performs.
				TheAnomalyModVariables.WorldVariables.get(world).CheckPlayerLook = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyFirstSpotted = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
				TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping = false;
				TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			}
		}
	}
}
