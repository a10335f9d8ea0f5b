/*
 * Renders EntTestEntity through GeoEntityRenderer with a fresh EntTestModel, then sets the
 * inherited f_114477_ field to 0.5.
 */
package net.mcreator.theanomaly.client.renderer;

import net.mcreator.theanomaly.entity.EntTestEntity;
import net.mcreator.theanomaly.entity.model.EntTestModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EntTestRenderer extends GeoEntityRenderer<EntTestEntity> {
	public EntTestRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EntTestModel());
		this.f_114477_ = 0.5f;
	}
}
