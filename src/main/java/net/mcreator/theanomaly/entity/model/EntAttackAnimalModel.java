/*
 * Supplies GeckoLib with the resources for EntAttackAnimalEntity. It reuses the same ent animation
 * and geometry files as EntTestModel, so editing those files changes both entities; only the
 * texture is chosen per entity.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.EntAttackAnimalEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EntAttackAnimalModel extends GeoModel<EntAttackAnimalEntity> {
	@Override
	public ResourceLocation getAnimationResource(EntAttackAnimalEntity entity) {
		return new ResourceLocation("the_anomaly", "animations/ent.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EntAttackAnimalEntity entity) {
		return new ResourceLocation("the_anomaly", "geo/ent.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EntAttackAnimalEntity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
