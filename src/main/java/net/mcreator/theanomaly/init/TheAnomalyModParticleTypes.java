/*
 * Holds the deferred registry for the mod's six blood particle types: two droplets, three splashes
 * and one big splash. Each is a SimpleParticleType built with the same true flag.
 * TheAnomalyModParticles calls get() on these fields on the client, so this registry must be
 * registered before particle providers are attached.
 */
package net.mcreator.theanomaly.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAnomalyModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "the_anomaly");
	/**
	 * Each id string names the particle definition that the client loads sprites from, so renaming
	 * an id here alone leaves its textures unmatched.
	 */
	public static final RegistryObject<SimpleParticleType> ANOMALY_BLOOD_DROPLET_1 = REGISTRY.register("anomaly_blood_droplet_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ANOMALY_BLOOD_DROPLET_2 = REGISTRY.register("anomaly_blood_droplet_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ANOMALY_BLOOD_SPLASH_1 = REGISTRY.register("anomaly_blood_splash_1", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ANOMALY_BLOOD_SPLASH_2 = REGISTRY.register("anomaly_blood_splash_2", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ANOMALY_BLOOD_SPLASH_3 = REGISTRY.register("anomaly_blood_splash_3", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> ANOMALY_BLOOD_BIG_SPLASH = REGISTRY.register("anomaly_blood_big_splash", () -> new SimpleParticleType(true));
}
