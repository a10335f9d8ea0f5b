/*
 * Declares the mod's item registry under the "the_anomaly" namespace with three item entries. Each
 * entry is built by a supplier that Forge calls only during item registration, so each
 * RegistryObject field can be read through get() only after that registration has run.
 */
package net.mcreator.theanomaly.init;

import net.mcreator.theanomaly.item.DeathmodeSwitchItem;
import net.mcreator.theanomaly.item.FogChangerItem;
import net.mcreator.theanomaly.item.MoonPhaseChangeItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheAnomalyModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_anomaly");
	public static final RegistryObject<Item> MOON_PHASE_CHANGE = REGISTRY.register("moon_phase_change", () -> new MoonPhaseChangeItem());
	public static final RegistryObject<Item> FOG_CHANGER = REGISTRY.register("fog_changer", () -> new FogChangerItem());
	public static final RegistryObject<Item> DEATHMODE_SWITCH = REGISTRY.register("deathmode_switch", () -> new DeathmodeSwitchItem());
}
