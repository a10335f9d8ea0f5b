/*
 * Supplies fixed anomaly_visitor animation and geometry locations for AnomalyVisitorEntity, and a
 * texture location taken from its synced TEXTURE value.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyVisitorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyVisitorModel extends GeoModel<AnomalyVisitorEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyVisitorEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_visitor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyVisitorEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_visitor.geo.json");
	}

	/**
	 * With the default "anomaly_visitor" the result is
	 * the_anomaly:textures/entities/anomaly_visitor.png; the path is rebuilt from getTexture on
	 * each call.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyVisitorEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
