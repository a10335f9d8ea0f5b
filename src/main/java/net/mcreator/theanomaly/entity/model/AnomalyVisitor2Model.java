/*
 * Gives GeckoLib the fixed anomaly_visitor_2 animation and geometry files for
 * AnomalyVisitor2Entity, and derives the texture from its synced TEXTURE value.
 */
package net.mcreator.theanomaly.entity.model;

import net.mcreator.theanomaly.entity.AnomalyVisitor2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AnomalyVisitor2Model extends GeoModel<AnomalyVisitor2Entity> {
	@Override
	public ResourceLocation getAnimationResource(AnomalyVisitor2Entity entity) {
		return new ResourceLocation("the_anomaly", "animations/anomaly_visitor_2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AnomalyVisitor2Entity entity) {
		return new ResourceLocation("the_anomaly", "geo/anomaly_visitor_2.geo.json");
	}

	/**
	 * The default name "anomaly_visitor_2" yields
	 * the_anomaly:textures/entities/anomaly_visitor_2.png; the path follows any later change to
	 * that synced value.
	 */
	@Override
	public ResourceLocation getTextureResource(AnomalyVisitor2Entity entity) {
		return new ResourceLocation("the_anomaly", "textures/entities/" + entity.getTexture() + ".png");
	}
}
