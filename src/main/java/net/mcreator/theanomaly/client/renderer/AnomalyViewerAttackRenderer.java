/*
 * GeckoLib renderer for AnomalyViewerAttackEntity. It hands a new AnomalyViewerAttackModel to the
 * superclass, then sets the inherited f_114477_ field to 0.5.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyViewerAttackEntity;
import net.mcreator.theanomaly.entity.model.AnomalyViewerAttackModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyViewerAttackRenderer extends GeoEntityRenderer<AnomalyViewerAttackEntity> {
	public AnomalyViewerAttackRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyViewerAttackModel());
		this.f_114477_ = 0.5f;
	}
}
