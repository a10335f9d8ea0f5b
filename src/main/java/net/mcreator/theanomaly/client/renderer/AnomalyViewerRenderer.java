/*
 * Renders AnomalyViewerEntity through GeoEntityRenderer with a newly created AnomalyViewerModel,
 * then assigns 0.5 to the inherited f_114477_.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyViewerEntity;
import net.mcreator.theanomaly.entity.model.AnomalyViewerModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyViewerRenderer extends GeoEntityRenderer<AnomalyViewerEntity> {
	public AnomalyViewerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyViewerModel());
		this.f_114477_ = 0.5f;
	}
}
