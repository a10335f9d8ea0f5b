/*
 * Maps AnomalyViewerEntity to fixed anomaly_viewer animation and geometry files, and builds the
 * texture path from the entity's synced TEXTURE value.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyViewerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyViewerModel extends GeoModel<AnomalyViewerEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyViewerEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_viewer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyViewerEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_viewer.geo.json");
	}

	/**
	 * With the entity's default TEXTURE of "anomaly_viewer" this resolves to
	 * the_anomaly:textures/entities/anomaly_viewer.png; a new synced name changes the file.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyViewerEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
