/*
 * Renders AnomalyBehindEntity through GeoEntityRenderer using a new AnomalyBehindModel per
 * renderer, and sets the inherited f_114477_ to 0.5 after super runs.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyBehindEntity;
import net.mcreator.theanomaly.entity.model.AnomalyBehindModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyBehindRenderer extends GeoEntityRenderer<AnomalyBehindEntity> {
	public AnomalyBehindRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyBehindModel());
		this.f_114477_ = 0.5f;
	}
}
