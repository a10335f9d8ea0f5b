/*
 * Gives GeckoLib the fixed anomaly_attack animation and geometry files for AnomalyAttackEntity,
 * and takes the texture name from the entity itself.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyAttackModel extends GeoModel<AnomalyAttackEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyAttackEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_attack.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyAttackEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_attack.geo.json");
	}

	/**
	 * Wraps whatever getTexture returns as textures/entities/<name>.png, so the skin follows the
	 * entity's texture name rather than a fixed file.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyAttackEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
