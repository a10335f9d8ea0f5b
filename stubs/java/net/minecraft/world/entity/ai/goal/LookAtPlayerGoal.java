// Stand-in for Minecraft LookAtPlayerGoal: usable while an entity of the class is within look distance, and turns the mob to it.
package net.minecraft.world.entity.ai.goal;

import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	protected final Mob f_25512_;
	private final Class<? extends LivingEntity> lookAtType;
	private final float lookDistance;
	private LivingEntity lookAt;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.f_25512_ = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
	}

	/**
	 * The goal starts whenever one is in range; Minecraft starts only by a small random chance and
	 * stops after a random time.
	 */
	public boolean m_8036_() {
		List<? extends LivingEntity> found = f_25512_.f_19853_.m_6443_(lookAtType, f_25512_.m_20191_().m_82400_(lookDistance), e -> e != f_25512_ && e.m_20270_(f_25512_) <= lookDistance);
		lookAt = found.isEmpty() ? null : found.get(0);
		return lookAt != null;
	}

	public boolean m_8045_() {
		return lookAt != null && lookAt.m_6084_() && lookAt.m_20270_(f_25512_) <= lookDistance;
	}

	public void m_8037_() {
		f_25512_.m_7618_(EntityAnchorArgument.Anchor.EYES, lookAt.m_20299_(1));
	}
}
