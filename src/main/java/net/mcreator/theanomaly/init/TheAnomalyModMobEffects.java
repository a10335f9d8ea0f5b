/*
 * Registers one harmful mob effect, anxiety, in the mod's deferred effect registry. The
 * AnxietyMobEffect instance is created only when Forge fires effect registration.
 */
package net.mcreator.theanomaly.init;

import net.mcreator.theanomaly.potion.AnxietyMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAnomalyModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "the_anomaly");
	public static final RegistryObject<MobEffect> ANXIETY = REGISTRY.register("anxiety", () -> new AnxietyMobEffect());
}
