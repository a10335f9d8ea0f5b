/*
 * GeckoLib renderer for AnomalyVisitor2Entity. A fresh AnomalyVisitor2Model is passed to super,
 * and the inherited field f_114477_ is then set to 0.5.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.AnomalyVisitor2Entity;
import net.mcreator.theanomaly.entity.model.AnomalyVisitor2Model;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AnomalyVisitor2Renderer extends GeoEntityRenderer<AnomalyVisitor2Entity> {
	public AnomalyVisitor2Renderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AnomalyVisitor2Model());
		this.f_114477_ = 0.5f;
	}
}
