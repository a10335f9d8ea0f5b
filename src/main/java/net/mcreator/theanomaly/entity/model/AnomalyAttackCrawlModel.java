/*
 * Maps AnomalyAttackCrawlEntity to fixed animation and geometry files in the the_anomaly
 * namespace, and picks the texture file from the entity on each call.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyAttackCrawlEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyAttackCrawlModel extends GeoModel<AnomalyAttackCrawlEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyAttackCrawlEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_attack_crawl.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyAttackCrawlEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_attack_crawl.geo.json");
	}

	/**
	 * The path is rebuilt from getTexture on every call, so a name "x" gives
	 * the_anomaly:textures/entities/x.png; changing the name swaps the skin.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyAttackCrawlEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
