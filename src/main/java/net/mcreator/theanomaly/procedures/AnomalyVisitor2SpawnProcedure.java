/*
 * Runs when a visitor entity spawns during the book event. The first one to arrive while
 * FirstAnomalySpawned is false is tagged "first" and sets that flag. It is then moved to within
 * two blocks of the stored player spawn on X and Z. With a 15% chance, fill commands then clear
 * torches around the original spawn point, rewrite redstone lamps and swap jack o'lanterns for
 * carved pumpkins. Later untagged entities are sent to m_146870_, as is any entity when the book
 * event is off or a retreat is on. If that entity is the tagged one, the four shared world flags
 * are cleared so a later spawn can be first.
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

public class AnomalyVisitor2SpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// There is no phase test here; BookEvent alone gates the first spawn.
		if (!TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned && TheAnomalyModVariables.WorldVariables.get(world).BookEvent) {
			entity.getPersistentData().m_128379_("first", true);
			TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned = true;
			TheAnomalyModVariables.WorldVariables.get(world).syncData(world);
			{
				// X and Z each get a whole offset from -2 to 2. Y is the
				// stored spawn height unchanged.
				entity.m_6021_(TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + (Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
						TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY,
						TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + (Mth.m_216271_(RandomSource.m_216327_(), -2, 2)));
				// A ServerPlayer is also moved through its connection, but with newly rolled
				// offsets, so its X or Z can differ from the position set just above by up to 4
				// blocks. Rotation is kept from m_146908_ and m_146909_.
				if (entity instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + (Mth.m_216271_(RandomSource.m_216327_(), -2, 2)),
							TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY,
							TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + (Mth.m_216271_(RandomSource.m_216327_(), -2, 2)), entity.m_146908_(), entity.m_146909_());
			}
			// Math.random() is below 0.15 about 15% of the time, and each fill then runs only on a
			// ServerLevel.
			if (Math.random() < 0.15) {
				// The box uses absolute coordinates around the rounded x, y, z passed in, not the
				// entity's new position. For example, x = 100.4 rounds to 100, giving X from 90 to
				// 110, Z likewise ±10, and Y from y - 2 to y + 10. The command source is placed at
				// the entity with permission level 4.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("fill " + (Math.round(x) - 10) + " " + (Math.round(y) - 2) + " " + (Math.round(z) - 10) + " " + (Math.round(x) + 10) + " " + (Math.round(y) + 10) + " "
									+ (Math.round(z) + 10)) + " air replace wall_torch");
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("fill " + (Math.round(x) - 10) + " " + (Math.round(y) - 2) + " " + (Math.round(z) - 10) + " " + (Math.round(x) + 10) + " " + (Math.round(y) + 10) + " "
									+ (Math.round(z) + 10)) + " air replace torch");
				// Replacing redstone_lamp with itself rewrites every lamp in the box with that
				// block's default state.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("fill " + (Math.round(x) - 10) + " " + (Math.round(y) - 2) + " " + (Math.round(z) - 10) + " " + (Math.round(x) + 10) + " " + (Math.round(y) + 10) + " "
									+ (Math.round(z) + 10)) + " redstone_lamp replace redstone_lamp");
				// Every jack_o_lantern in the box becomes a carved_pumpkin.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_, _level, 4, "",
									Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							("fill " + (Math.round(x) - 10) + " " + (Math.round(y) - 2) + " " + (Math.round(z) - 10) + " " + (Math.round(x) + 10) + " " + (Math.round(y) + 10) + " "
									+ (Math.round(z) + 10)) + " carved_pumpkin replace jack_o_lantern");
			}
		}
		if (TheAnomalyModVariables.WorldVariables.get(world).FirstAnomalySpawned && !entity.getPersistentData().m_128471_("first") && !entity.f_19853_.m_5776_())
			entity.m_146870_();
		// This is checked after the first-spawn block. With BookEvent true and a retreat on, an
		// entity is tagged, moved and maybe fills the box, then is sent to m_146870_ here and the
		// flags are cleared.
		if (!TheAnomalyModVariables.WorldVariables.get(world).BookEvent || TheAnomalyModVariables.WorldVariables.get(world).IsAnomalyOnRetreat) {
			if (!entity.getPersistentData().m_128471_("first")) {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
			} else {
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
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
