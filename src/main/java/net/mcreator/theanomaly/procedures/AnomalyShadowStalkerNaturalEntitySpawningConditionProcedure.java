/*
 * Returns true only for a point strictly inside a box around the stored PlayerSpawnX/Y/Z. The box
 * reaches 25 out on x and z and 10 on y. Outside Deathmode that box test is enough. In Deathmode
 * the nearby-player and height tests must also pass, and every other path reaches the final false.
 */
package net.mcreator.theanomaly.procedures;

import java.util.Comparator;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AnomalyShadowStalkerNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// Example: with PlayerSpawnX at 100, x passes only for 75 < x < 125. The values 75 and 125
		// fail because both bounds are strict. The same holds for y within 10 of PlayerSpawnY.
		if (x > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX - 25 && x < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + 25
				&& y > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY - 10 && y < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY + 10
				&& z > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ - 25 && z < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + 25) {
			// In Deathmode a player must also be nearby, and y must lie strictly within 10 of the
			// height of the nearest player.
			if (!TheAnomalyModVariables.WorldVariables.get(world).Deathmode) {
				return true;
			} else {
				// This presence check uses a box of size 65 centred on (x, y, z). The height test
				// below searches a size-75 box, which contains every player this one finds, so its
				// list is never empty.
				if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 65, 65, 65), e -> true).isEmpty()) {
					// Each bound sorts the size-75 search by m_20275_ from (x, y, z) and takes the
					// first player's m_20186_. Example: with that value at 64, y passes only for
					// 54 < y < 74.
					if (y < (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 75, 75, 75), e -> true).stream().sorted(new Object() {
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
						}
					}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_20186_() + 10
							&& y > (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 75, 75, 75), e -> true).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).findFirst().orElse(null)).m_20186_() - 10) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
