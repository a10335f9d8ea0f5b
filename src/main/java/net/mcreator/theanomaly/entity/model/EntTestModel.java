/*
 * Maps EntTestEntity to its GeckoLib resources under the_anomaly: the shared ent animation and
 * geometry files, plus a texture path textures/entities/<name>.png, where the name comes from the
 * entity's getTexture() on each call.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.EntTestEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EntTestModel extends GeoModel<EntTestEntity> {
	@Override
	public ResourceLocation getAnimationResource(EntTestEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/ent.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EntTestEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/ent.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntTestEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
