/*
 * Renders AnomalyVisitorEntity with GeckoLib using its own AnomalyVisitorModel instance, and sets
 * the inherited f_114477_ to 0.5 after super.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyVisitorEntity;
import net.mcreator.theanomaly.entity.model.AnomalyVisitorModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyVisitorRenderer extends GeoEntityRenderer<AnomalyVisitorEntity> {
	public AnomalyVisitorRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyVisitorModel());
		this.f_114477_ = 0.5f;
	}
}
