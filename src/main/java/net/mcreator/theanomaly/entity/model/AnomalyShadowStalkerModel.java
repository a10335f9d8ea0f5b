/*
 * Resolves the fixed anomaly_shadow_stalker animation and geometry files for
 * AnomalyShadowStalkerEntity, while the texture file comes from the name the entity reports.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyShadowStalkerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyShadowStalkerModel extends GeoModel<AnomalyShadowStalkerEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyShadowStalkerEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_shadow_stalker.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyShadowStalkerEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_shadow_stalker.geo.json");
	}

	/**
	 * getTexture supplies the file stem: the result is textures/entities/<stem>.png in the
	 * the_anomaly namespace, rebuilt on every call.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyShadowStalkerEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
