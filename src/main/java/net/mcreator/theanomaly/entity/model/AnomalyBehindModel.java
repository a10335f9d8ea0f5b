/*
 * Supplies fixed anomaly_behind animation and geometry locations for AnomalyBehindEntity, plus a
 * texture location built from the entity's texture name.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyBehindEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyBehindModel extends GeoModel<AnomalyBehindEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyBehindEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_behind.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyBehindEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_behind.geo.json");
	}

	/**
	 * The name from getTexture is placed between "textures/entities/" and ".png"; for example "a"
	 * gives the_anomaly:textures/entities/a.png.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyBehindEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
