/*
 * Points AnomalyShadowEntity at fixed anomaly_shadow animation and geometry files, and at a
 * texture file named after the entity's texture value.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyShadowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyShadowModel extends GeoModel<AnomalyShadowEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyShadowEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_shadow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyShadowEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_shadow.geo.json");
	}

	/**
	 * Turns the getTexture result "n" into the_anomaly:textures/entities/n.png, so the skin is
	 * chosen by the entity rather than fixed here.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyShadowEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
