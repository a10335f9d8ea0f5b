/*
 * Spawn condition that returns true only when PlayersSleeping equals the size of the list from
 * world.m_6907_(), the spot lies near the stored player spawn, and at least one Animal is found in
 * a box of size 50 around the spot.
 */
package net.mcreator.theanomaly.procedures;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntAttackAnimalNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		// All bounds are strict: x and z must be within 40 of the spawn and y within 3, so a spawn
		// Y of 64 allows only 61 < y < 67.
		if (TheAnomalyModVariables.WorldVariables.get(world).PlayersSleeping == world.m_6907_().size() && x > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX - 40
				&& x < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnX + 40 && y > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY - 3
				&& y < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnY + 3 && z > TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ - 40
				&& z < TheAnomalyModVariables.WorldVariables.get(world).PlayerSpawnZ + 40) {
			if (!world.m_6443_(Animal.class, AABB.m_165882_(new Vec3(x, y, z), 50, 50, 50), e -> true).isEmpty()) {
				return true;
			}
		}
		return false;
	}
}
