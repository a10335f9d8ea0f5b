/*
 * Binds each of the fourteen registered entity types to its renderer constructor so the client can
 * draw them. The types are read from TheAnomalyModEntities, so this depends on the entity-type
 * registry having run first.
 */
package net.mcreator.theanomaly.init;

import net.mcreator.theanomaly.client.renderer.AnomalyAttackCrawlRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyAttackRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyBehindRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyDeceitfulRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyEscapeRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyShadowRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyShadowStalkerRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyTrapRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyViewerAttackRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyViewerRenderer;
import net.mcreator.theanomaly.client.renderer.AnomalyVisitor2Renderer;
import net.mcreator.theanomaly.client.renderer.AnomalyVisitorRenderer;
import net.mcreator.theanomaly.client.renderer.EntAttackAnimalRenderer;
import net.mcreator.theanomaly.client.renderer.EntTestRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where the client
 * rendering classes it references are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheAnomalyModEntityRenderers {
	/**
	 * Called by Forge on the mod bus during client setup; each method reference serves as the
	 * factory that Forge calls with a renderer context to build the renderer.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each .get() resolves the registered EntityType; the call would fail if entity
		// registration had not finished, which it has by the time this event is posted.
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_ESCAPE.get(), AnomalyEscapeRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_ATTACK.get(), AnomalyAttackRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_ATTACK_CRAWL.get(), AnomalyAttackCrawlRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_SHADOW_STALKER.get(), AnomalyShadowStalkerRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_TRAP.get(), AnomalyTrapRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_VISITOR.get(), AnomalyVisitorRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ENT_TEST.get(), EntTestRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ENT_ATTACK_ANIMAL.get(), EntAttackAnimalRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_BEHIND.get(), AnomalyBehindRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_SHADOW.get(), AnomalyShadowRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_VIEWER.get(), AnomalyViewerRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_VIEWER_ATTACK.get(), AnomalyViewerAttackRenderer::new);
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_DECEITFUL.get(), AnomalyDeceitfulRenderer::new);
		// A type registered in TheAnomalyModEntities without a line here has no renderer assigned
		// on the client.
		event.registerEntityRenderer(TheAnomalyModEntities.ANOMALY_VISITOR_2.get(), AnomalyVisitor2Renderer::new);
	}
}
