/*
 * Links AnomalyViewerAttackEntity to the fixed anomaly_viewer_attack animation and geometry files,
 * with a texture path built from the entity's texture name.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyViewerAttackEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyViewerAttackModel extends GeoModel<AnomalyViewerAttackEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyViewerAttackEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_viewer_attack.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyViewerAttackEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_viewer_attack.geo.json");
	}

	/**
	 * Whatever name getTexture returns becomes textures/entities/<name>.png, so the entity, not
	 * this model, decides which skin is drawn.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyViewerAttackEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
