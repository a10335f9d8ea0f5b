/*
 * Renders AnomalyDeceitfulEntity with GeckoLib using a newly built AnomalyDeceitfulModel, then
 * assigns 0.5 to the inherited field f_114477_.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyDeceitfulEntity;
import net.mcreator.theanomaly.entity.model.AnomalyDeceitfulModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyDeceitfulRenderer extends GeoEntityRenderer<AnomalyDeceitfulEntity> {
	public AnomalyDeceitfulRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyDeceitfulModel());
		this.f_114477_ = 0.5f;
	}
}
