// Stand-in for Minecraft RandomLookAroundGoal (always usable).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	public RandomLookAroundGoal(Mob mob) {
	}

	/**
	 * Always true here; Minecraft starts it only by random chance.
	 */
	public boolean m_8036_() {
		return true;
	}

	public boolean m_8045_() {
		return true;
	}
}
