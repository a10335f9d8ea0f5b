/*
 * GeckoLib renderer for AnomalyEscapeEntity. A new AnomalyEscapeModel goes to the superclass, and
 * f_114477_ is set to 0.5 after the super constructor returns.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyEscapeEntity;
import net.mcreator.theanomaly.entity.model.AnomalyEscapeModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyEscapeRenderer extends GeoEntityRenderer<AnomalyEscapeEntity> {
	public AnomalyEscapeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyEscapeModel());
		this.f_114477_ = 0.5f;
	}
}
