// Stand-in for Minecraft DamageTypes: the keys the mod uses.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface DamageTypes {
	ResourceKey<DamageType> f_268433_ = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("generic"));
	ResourceKey<DamageType> f_268722_ = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("drown"));
	/**
	 * ALL holds only these two keys; Minecraft defines many more.
	 */
	List<ResourceKey<DamageType>> ALL = List.of(f_268433_, f_268722_);
}
