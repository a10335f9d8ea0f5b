/*
 * Looks for one breakable block near a position and destroys it, or, when none is found, damages
 * nearby boats and minecarts and reports a result based on daylight and a shared world flag. A
 * single static method does all the work: a long else-if chain probes 27 block positions, each
 * against three block tags, and stops at the first hit. The only shared state read is the
 * AnomalyIsEscaping field of the mod's world variables, and it is read only at the very end. No
 * state is kept between calls, so each call repeats the full scan from the first probe.
 */
package net.mcreator.theanomaly.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.theanomaly.network.TheAnomalyModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Has no fields, so there is nothing to construct or set up before calling the static execute
 * method.
 */
public class AnomalyAttackBreakLeavesProcedure {
	/**
	 * Returns true whenever a block is destroyed, and otherwise returns the outcome of the
	 * daylight and escape check that follows the vehicle pass. At most one block is destroyed per
	 * call, so clearing a cluster of leaves takes repeated calls. Each later call finds the next
	 * match in scan order, because the block broken before is no longer in a tag.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		{
			{
				// Break the first leaves, door or glass block found around the position, in a fixed order
				if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// The three tag tests are joined with ||, so a block that matches the leaves
					// tag never has the doors or glass tags looked up. The false flag means the
					// destroyed block drops no item.
					world.m_46961_(BlockPos.m_274561_(x, y, z), false);
					// Returning here ends the scan, so any other matching block nearby is left
					// standing until a later call.
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// Side probes use offsets of exactly one block along x or z. Diagonal
					// neighbours such as (x+1, y, z+1) are never tested on any layer.
					world.m_46961_(BlockPos.m_274561_(x + 1, y, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// On every layer the z+1 probe runs before z-1, so when both sides match, the
					// z+1 block is the one destroyed.
					world.m_46961_(BlockPos.m_274561_(x, y, z + 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y, z - 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// The scan climbs one layer at a time. Each layer tests the centre column
					// first, then x+1, x-1, z+1 and z-1. For example, at layer y+3 the probes are
					// (x,y+3,z), (x±1,y+3,z) and (x,y+3,z±1). Reordering these branches changes
					// which block is broken first.
					world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
					// The y+1 centre probe is the sixth in scan order, right after the five probes
					// on the starting layer.
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 1, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 1, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 1, z + 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 1, z - 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// From layer y+2 on, the same five probes repeat with a larger y offset. A
					// match at (x, y+2, z) is found only after all ten probes of layers y and y+1
					// have failed.
					world.m_46961_(BlockPos.m_274561_(x, y + 2, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 2, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 2, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 2, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 2, z + 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 2, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 2, z - 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// Counting from the first probe, this centre test at y+3 is the sixteenth,
					// after three full layers of five.
					world.m_46961_(BlockPos.m_274561_(x, y + 3, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 3, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 3, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 3, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 3, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 3, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 3, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 3, z + 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 3, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 3, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 3, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 3, z - 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// Layer y+4 is the last full layer of five probes. Above it only the centre
					// column is tested.
					world.m_46961_(BlockPos.m_274561_(x, y + 4, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x + 1, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x + 1, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x + 1, y + 4, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x - 1, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x - 1, y + 4, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x - 1, y + 4, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 4, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 4, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 4, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 4, z + 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 4, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 4, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 4, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					world.m_46961_(BlockPos.m_274561_(x, y + 4, z - 1), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y + 5, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 5, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y + 5, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// The y+5 layer is checked only at the centre, so a matching block beside the
					// column at this height is ignored.
					world.m_46961_(BlockPos.m_274561_(x, y + 5, z), false);
					return true;
				} else if (world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:leaves")))
						|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:doors")))
						|| world.m_8055_(BlockPos.m_274561_(x, y - 1, z)).m_204336_(BlockTags.create(new ResourceLocation("the_anomaly:glass")))) {
					// The block directly below is tested last, after all 26 positions at or above
					// y. No side block below y is ever tested.
					world.m_46961_(BlockPos.m_274561_(x, y - 1, z), false);
					return true;
				} else {
					// Nothing to break: destroy nearby boats and minecarts instead
					Vec3 _center = new Vec3(x, y, z);
					// The box starts as a zero-size box at the centre and grows by 2 on every
					// side, giving a 4-block cube. For a centre of (10, 64, 10) it spans (8, 62,
					// 8) to (12, 66, 12). The predicate accepts every entity, and the type filter
					// is applied in the loop instead. Sorting by squared distance only changes the
					// order in which vehicles are hit, not which ones are hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4 / 2d), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					// Every entity in the box is visited and nothing stops the loop early, so all
					// matching vehicles are hit in one call.
					for (Entity entityiterator : _entfound) {
						// Only boats, chest boats and minecarts are hurt. Players, mobs and any
						// other entities in the box are passed over.
						if (entityiterator instanceof Boat || entityiterator instanceof ChestBoat || entityiterator instanceof Minecart) {
							// The damage source is built anew for each vehicle by looking up the
							// damage type in the world's registry, and 1000 damage is applied in a
							// single hit. The OrThrow lookup throws if that damage type key is
							// missing from the registry.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1000);
						}
					}
					// This check runs after the vehicle pass, so vehicles are damaged no matter
					// which value is returned. The result is false only in two cases: the world is
					// a Level, it is day and the sky is visible from the exact position, or the
					// AnomalyIsEscaping world variable is set. A LevelAccessor that is not a Level
					// can only yield false through AnomalyIsEscaping.
					if ((world instanceof Level _lvl && _lvl.m_46461_() && world.m_46861_(BlockPos.m_274561_(x, y, z)))
							|| TheAnomalyModVariables.WorldVariables.get(world).AnomalyIsEscaping) {
						// The daylight case needs both the day test and the sky test to pass. At
						// night, or under a roof, only AnomalyIsEscaping can lead here.
						return false;
					} else {
						// Reached when no block matched and neither condition held. Callers
						// therefore get true even though nothing was destroyed, so true alone does
						// not tell them whether a block broke.
						return true;
					}
				}
			}
		}
	}
}
