/*
 * GeckoLib renderer for AnomalyShadowStalkerEntity. The superclass receives a new
 * AnomalyShadowStalkerModel, and the inherited f_114477_ is then assigned 0.5.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyShadowStalkerEntity;
import net.mcreator.theanomaly.entity.model.AnomalyShadowStalkerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyShadowStalkerRenderer extends GeoEntityRenderer<AnomalyShadowStalkerEntity> {
	public AnomalyShadowStalkerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyShadowStalkerModel());
		this.f_114477_ = 0.5f;
	}
}
