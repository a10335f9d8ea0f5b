// Stand-in for Minecraft AvoidEntityGoal: usable while an entity of the avoided class is within range.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final PathfinderMob f_25015_;
	private final Class<T> avoidClass;
	private final float maxDist;

	/**
	 * The speeds are ignored and the mob never flees; Minecraft paths it away.
	 */
	public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
		this.f_25015_ = mob;
		this.avoidClass = avoidClass;
		this.maxDist = maxDist;
	}

	public boolean m_8036_() {
		return inRange();
	}

	public boolean m_8045_() {
		return inRange();
	}

	private boolean inRange() {
		return !f_25015_.f_19853_.m_6443_(avoidClass, f_25015_.m_20191_().m_82400_(maxDist), e -> e != f_25015_ && e.m_20270_(f_25015_) <= maxDist).isEmpty();
	}
}
