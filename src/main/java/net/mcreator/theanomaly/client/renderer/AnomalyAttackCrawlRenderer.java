/*
 * GeckoLib renderer for AnomalyAttackCrawlEntity. It passes a new AnomalyAttackCrawlModel to the
 * superclass, then sets the inherited f_114477_ to 0.5 once the super constructor has finished.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyAttackCrawlEntity;
import net.mcreator.theanomaly.entity.model.AnomalyAttackCrawlModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyAttackCrawlRenderer extends GeoEntityRenderer<AnomalyAttackCrawlEntity> {
	public AnomalyAttackCrawlRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyAttackCrawlModel());
		this.f_114477_ = 0.5f;
	}
}
