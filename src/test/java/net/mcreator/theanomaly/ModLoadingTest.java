/*
 * Checks that loading registers the mod's content: per-registry counts of entries in the
 * "the_anomaly" namespace, the anxiety effect, and both commands under the server dispatcher's
 * root. It also checks that setphase sends exactly one reply.
 */
package net.mcreator.theanomaly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.stream.Collectors;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.Test;

class ModLoadingTest extends GameTest {
	private static long count(IForgeRegistry<?> registry) {
		// Counts keys by namespace alone, so any entry added to or dropped from the mod's
		// registration changes the total, whatever its path.
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("the_anomaly")).count();
	}

	@Test
	void loadsEveryRegistryEntryAndCommand() {
		assertEquals(14, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(3, count(ForgeRegistries.ITEMS));
		assertEquals(6, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(12, count(ForgeRegistries.SOUND_EVENTS));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("the_anomaly:anxiety")));
		assertNotNull(Main.level().m_7654_().m_129892_().m_82094_().getRoot().getChild("setphase"));
		assertNotNull(Main.level().m_7654_().m_129892_().m_82094_().getRoot().getChild("worldtime"));
	}

	@Test
	void setPhaseAnswersThePlayer() {
		Main.command("setphase phase2");
		assertEquals(2, vars().Phase);
		// Joining every reply into one string makes this fail if a second message is sent.
		assertEquals("Phase 2 is now active", player.messages().stream().collect(Collectors.joining()));
	}
}
