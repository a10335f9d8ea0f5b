/*
 * Client-side checks run in the shared game that GameTest resets. Each entity of the mod must
 * render through a GeckoLib model with matching file paths. Each particle provider must build its
 * named particle class from its sprite set. Each toast must draw translated text at fixed spots
 * for an exact time.
 */
package net.mcreator.theanomaly;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.theanomaly.client.toasts.DeceitfulToast;
import net.mcreator.theanomaly.client.toasts.Difficulty2Toast;
import net.mcreator.theanomaly.client.toasts.Difficulty3Toast;
import net.mcreator.theanomaly.client.toasts.DifficultyToast;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class ClientTest extends GameTest {
	/**
	 * Keeps only keys whose m_135827_() equals the_anomaly, so registrations from outside the mod
	 * are skipped.
	 */
	private static List<ResourceLocation> mod(java.util.Set<ResourceLocation> keys) {
		return keys.stream().filter(k -> k.m_135827_().equals("the_anomaly")).toList();
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void renderersUseEachEntitysModel() {
		// These paths have model and animation files under another name, while texture paths
		// always use the key's own m_135815_(). Example: anomaly_deceitful expects
		// geo/deceitful_anomaly.geo.json but textures/entities/anomaly_deceitful.png.
		Map<String, String> files = Map.of("anomaly_deceitful", "deceitful_anomaly", "ent_test", "ent", "ent_attack_animal", "ent");
		for (ResourceLocation key : mod(ForgeRegistries.ENTITY_TYPES.getKeys())) {
			Entity entity = ForgeRegistries.ENTITY_TYPES.getValue(key).m_20615_(level);
			GeoModel model = ((GeoEntityRenderer<?>) Minecraft.m_91087_().m_91290_().m_114382_(entity)).getGeoModel();
			GeoAnimatable geo = (GeoAnimatable) entity;
			String name = files.getOrDefault(key.m_135815_(), key.m_135815_());
			assertEquals("the_anomaly:geo/" + name + ".geo.json", model.getModelResource(geo).toString());
			assertEquals("the_anomaly:animations/" + name + ".animation.json", model.getAnimationResource(geo).toString());
			assertEquals("the_anomaly:textures/entities/" + key.m_135815_() + ".png", model.getTextureResource(geo).toString());
		}
	}

	@Test
	void particleProvidersUseTheirSprites() {
		for (ResourceLocation key : mod(ForgeRegistries.PARTICLE_TYPES.getKeys())) {
			// A set of one sprite lets the final check prove that the provider took its sprite
			// from this set.
			TextureAtlasSprite sprite = new TextureAtlasSprite(key);
			Minecraft.m_91087_().f_91061_.spriteSet(key).m_107415_(List.of(sprite));
			TextureSheetParticle particle = (TextureSheetParticle) Minecraft.m_91087_().f_91061_.m_107370_((SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(key), 1, 2, 3, 0, 0, 0);
			// Expected class name from the key path: anomaly_blood_big_splash becomes
			// AnomalyBloodBigSplashParticle.
			String cls = Arrays.stream(key.m_135815_().split("_")).map(s -> s.substring(0, 1).toUpperCase() + s.substring(1)).collect(Collectors.joining()) + "Particle";
			assertEquals(cls, particle.getClass().getSimpleName());
			assertEquals("(1.0, 2.0, 3.0)", particle.position().toString());
			assertEquals(sprite, particle.sprite());
		}
	}

	@Test
	void toastsShowTranslatedTextForTheirTime() {
		ToastComponent toasts = Minecraft.m_91087_().m_91300_();
		// Replaces the toast clock with a settable counter, so display time is checked to the
		// millisecond.
		long[] now = {0};
		toasts.clock = () -> now[0];
		Map<Toast, String> all = Map.of(new DeceitfulToast(), "deceitful", new DifficultyToast(), "difficulty", new Difficulty2Toast(), "difficulty_2", new Difficulty3Toast(), "difficulty_3");
		all.forEach((toast, name) -> {
			// Map.of iterates in no fixed order, so each toast restarts the counter at 0.
			now[0] = 0;
			toasts.m_94922_(toast);
			// Deceitful must still show at 1000 and the others at 5000, and each must be gone once
			// the counter moves one further.
			now[0] = name.equals("deceitful") ? 1000 : 5000;
			GuiGraphics graphics = new GuiGraphics();
			toasts.m_94920_(graphics);
			assertTrue(toasts.isShowing(toast));
			for (String line : new String[] {"title' at 30,7", "description' at 30,18"}) {
				// Splits each entry at its quote. For difficulty_2, "title' at 30,7" gives key
				// toasts.the_anomaly.difficulty_2.title and expects the drawn line text
				// 'translation' at 30,7.
				String key = "toasts.the_anomaly." + name + "." + line.substring(0, line.indexOf('\''));
				assertNotEquals(key, Language.m_128107_().m_6834_(key));
				assertTrue(graphics.drawn.contains("text '" + Language.m_128107_().m_6834_(key) + line.substring(line.indexOf('\''))), graphics.drawn.toString());
			}
			now[0]++;
			toasts.m_94920_(new GuiGraphics());
			assertFalse(toasts.isShowing(toast));
		});
		// Puts back the real clock for later tests, since the toast component is shared.
		toasts.clock = System::currentTimeMillis;
	}
}
