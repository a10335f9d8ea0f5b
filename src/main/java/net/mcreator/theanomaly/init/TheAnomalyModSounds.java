/*
 * Registers twelve sound events for the mod in a deferred sound registry. Each supplier passes
 * SoundEvent.m_262824_ a ResourceLocation in the "the_anomaly" namespace whose path equals the
 * registry name, so the registered id and the event's own location agree. Code that uses these
 * sounds reaches them through the RegistryObject fields, which resolve only after registration.
 */
package net.mcreator.theanomaly.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAnomalyModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "the_anomaly");
	/**
	 * The path is typed twice, once as the registry name and once in the ResourceLocation. If the
	 * two drift apart, the registry id and the event's location differ, and the sound is looked up
	 * in sounds.json by the location.
	 */
	public static final RegistryObject<SoundEvent> ANOMALYSPAWN = REGISTRY.register("anomalyspawn", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalyspawn")));
	public static final RegistryObject<SoundEvent> ANOMALYJUMPSCARE1 = REGISTRY.register("anomalyjumpscare1", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalyjumpscare1")));
	public static final RegistryObject<SoundEvent> ANOMALYSCREAM = REGISTRY.register("anomalyscream", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalyscream")));
	public static final RegistryObject<SoundEvent> ANOMALYAMBIENT = REGISTRY.register("anomalyambient", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalyambient")));
	public static final RegistryObject<SoundEvent> ANOMALYSTEP = REGISTRY.register("anomalystep", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalystep")));
	public static final RegistryObject<SoundEvent> ANOMALYAMBIENTCALM = REGISTRY.register("anomalyambientcalm", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalyambientcalm")));
	public static final RegistryObject<SoundEvent> ANOMALYSTEPNEW = REGISTRY.register("anomalystepnew", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalystepnew")));
	public static final RegistryObject<SoundEvent> ANOMALYJUMPSCARE2 = REGISTRY.register("anomalyjumpscare2", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalyjumpscare2")));
	public static final RegistryObject<SoundEvent> ANOMALYDEATH = REGISTRY.register("anomalydeath", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalydeath")));
	public static final RegistryObject<SoundEvent> ANOMALYEXPLODE = REGISTRY.register("anomalyexplode", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalyexplode")));
	public static final RegistryObject<SoundEvent> MOONEXPLODE = REGISTRY.register("moonexplode", () -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "moonexplode")));
	/**
	 * The id anomalydeceitfuldissapear must match its sound definition key exactly, so changing
	 * its spelling here alone would break the lookup.
	 */
	public static final RegistryObject<SoundEvent> ANOMALYDECEITFULDISSAPEAR = REGISTRY.register("anomalydeceitfuldissapear",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_anomaly", "anomalydeceitfuldissapear")));
}
