/*
 * GeckoLib renderer for AnomalyAttackEntity. The superclass gets a fresh AnomalyAttackModel, and
 * the inherited field f_114477_ is then set to 0.5.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.mcreator.theanomaly.entity.model.AnomalyAttackModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyAttackRenderer extends GeoEntityRenderer<AnomalyAttackEntity> {
	public AnomalyAttackRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyAttackModel());
		this.f_114477_ = 0.5f;
	}
}
