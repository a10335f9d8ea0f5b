/*
 * GeckoLib renderer for EntAttackAnimalEntity. The superclass gets a new EntAttackAnimalModel, and
 * the inherited f_114477_ is then assigned 0.5.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.EntAttackAnimalEntity;
import net.mcreator.theanomaly.entity.model.EntAttackAnimalModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EntAttackAnimalRenderer extends GeoEntityRenderer<EntAttackAnimalEntity> {
	public EntAttackAnimalRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EntAttackAnimalModel());
		this.f_114477_ = 0.5f;
	}
}
