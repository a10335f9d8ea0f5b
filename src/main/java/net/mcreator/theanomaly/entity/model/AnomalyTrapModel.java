/*
 * Provides AnomalyTrapEntity with fixed anomaly_trap animation and geometry paths and a texture
 * path taken from the entity's texture name.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyTrapEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyTrapModel extends GeoModel<AnomalyTrapEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyTrapEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_trap.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyTrapEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_trap.geo.json");
	}

	/**
	 * The texture is resolved per call from getTexture, so "t" becomes
	 * the_anomaly:textures/entities/t.png.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyTrapEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
