/*
 * Points the GeckoLib model for AnomalyDeceitfulEntity at its animation, geometry and texture
 * files in the the_anomaly namespace; only the texture varies per entity.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyDeceitfulEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyDeceitfulModel extends GeoModel<AnomalyDeceitfulEntity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyDeceitfulEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/deceitful_anomaly.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyDeceitfulEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/deceitful_anomaly.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AnomalyDeceitfulEntity entity) {
		// Built on each call from getTexture(), so a name "foo" gives textures/entities/foo.png;
		// the name carries no folder or extension.
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
