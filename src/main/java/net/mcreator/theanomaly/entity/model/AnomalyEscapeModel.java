/*
 * Tells GeckoLib where the anomaly_escape animation and geometry files live for
 * AnomalyEscapeEntity, and derives the texture from the entity's own name.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyEscapeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyEscapeModel extends GeoModel<AnomalyEscapeEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyEscapeEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_escape.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyEscapeEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_escape.geo.json");
	}

	/**
	 * Built fresh from getTexture on each call, so a different texture name on the entity points
	 * to a different .png under textures/entities.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyEscapeEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
