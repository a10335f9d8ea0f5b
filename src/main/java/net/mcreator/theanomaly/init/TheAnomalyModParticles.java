/*
 * Runs only on the client, through the mod event bus, and ties each of the six particle types from
 * TheAnomalyModParticleTypes to the provider method of its matching particle class. Because value
 * is Dist.CLIENT, this class is not loaded on a dedicated server, which has no use for the client
 * particle classes.
 */
package net.mcreator.theanomaly.init;

import net.mcreator.theanomaly.client.particle.AnomalyBloodBigSplashParticle;
import net.mcreator.theanomaly.client.particle.AnomalyBloodDroplet1Particle;
import net.mcreator.theanomaly.client.particle.AnomalyBloodDroplet2Particle;
import net.mcreator.theanomaly.client.particle.AnomalyBloodSplash1Particle;
import net.mcreator.theanomaly.client.particle.AnomalyBloodSplash2Particle;
import net.mcreator.theanomaly.client.particle.AnomalyBloodSplash3Particle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheAnomalyModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet gives each provider the sprite set loaded for that particle id, so the
		// provider can choose its textures. The get() calls require the particle type registry to
		// have run already.
		event.registerSpriteSet(TheAnomalyModParticleTypes.ANOMALY_BLOOD_DROPLET_1.get(), AnomalyBloodDroplet1Particle::provider);
		event.registerSpriteSet(TheAnomalyModParticleTypes.ANOMALY_BLOOD_DROPLET_2.get(), AnomalyBloodDroplet2Particle::provider);
		event.registerSpriteSet(TheAnomalyModParticleTypes.ANOMALY_BLOOD_SPLASH_1.get(), AnomalyBloodSplash1Particle::provider);
		event.registerSpriteSet(TheAnomalyModParticleTypes.ANOMALY_BLOOD_SPLASH_2.get(), AnomalyBloodSplash2Particle::provider);
		event.registerSpriteSet(TheAnomalyModParticleTypes.ANOMALY_BLOOD_SPLASH_3.get(), AnomalyBloodSplash3Particle::provider);
		event.registerSpriteSet(TheAnomalyModParticleTypes.ANOMALY_BLOOD_BIG_SPLASH.get(), AnomalyBloodBigSplashParticle::provider);
	}
}
