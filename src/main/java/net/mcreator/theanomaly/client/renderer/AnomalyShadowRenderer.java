/*
 * Renders AnomalyShadowEntity through GeoEntityRenderer with its own AnomalyShadowModel instance,
 * then sets the inherited f_114477_ field to 0.5.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyShadowEntity;
import net.mcreator.theanomaly.entity.model.AnomalyShadowModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyShadowRenderer extends GeoEntityRenderer<AnomalyShadowEntity> {
	public AnomalyShadowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyShadowModel());
		this.f_114477_ = 0.5f;
	}
}
