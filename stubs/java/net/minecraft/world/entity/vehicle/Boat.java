// Stand-in for Minecraft Boat: breaks when hurt.
package net.minecraft.world.entity.vehicle;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Boat extends Entity {
	public Boat(EntityType<? extends Boat> type, Level level) {
		super(type, level);
	}

	public Boat(Level level, double x, double y, double z) {
		this(EntityType.f_20552_, level);
		m_6034_(x, y, z);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Any hit removes it; vanilla boats accumulate damage first.
		m_146870_();
		return true;
	}
}
