/*
 * Renders AnomalyTrapEntity with GeckoLib using a fresh AnomalyTrapModel, and sets the inherited
 * f_114477_ to 0.5 after super.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyTrapEntity;
import net.mcreator.theanomaly.entity.model.AnomalyTrapModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyTrapRenderer extends GeoEntityRenderer<AnomalyTrapEntity> {
	public AnomalyTrapRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyTrapModel());
		this.f_114477_ = 0.5f;
	}
}
