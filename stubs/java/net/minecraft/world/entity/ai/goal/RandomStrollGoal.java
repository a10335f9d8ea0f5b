// Stand-in for Minecraft RandomStrollGoal (no pathfinding in the stand-in: always usable).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
	}

	public boolean m_8036_() {
		return true;
	}

	public boolean m_8045_() {
		return true;
	}
}
