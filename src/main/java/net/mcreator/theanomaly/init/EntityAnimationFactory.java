/*
 * On every living-entity tick, hands a pending animation name from each of fourteen entity types
 * over to that entity's animationprocedure field. The string "undefined" marks that nothing is
 * pending. A differing synced value is captured, the synced slot is reset to "undefined", and the
 * captured name is then stored. Because the check compares only against "undefined", asking for
 * the same animation twice is still seen as a new request once the slot has been cleared.
 */
package net.mcreator.theanomaly.init;

import net.mcreator.theanomaly.entity.AnomalyAttackCrawlEntity;
import net.mcreator.theanomaly.entity.AnomalyAttackEntity;
import net.mcreator.theanomaly.entity.AnomalyBehindEntity;
import net.mcreator.theanomaly.entity.AnomalyDeceitfulEntity;
import net.mcreator.theanomaly.entity.AnomalyEscapeEntity;
import net.mcreator.theanomaly.entity.AnomalyShadowEntity;
import net.mcreator.theanomaly.entity.AnomalyShadowStalkerEntity;
import net.mcreator.theanomaly.entity.AnomalyTrapEntity;
import net.mcreator.theanomaly.entity.AnomalyViewerAttackEntity;
import net.mcreator.theanomaly.entity.AnomalyViewerEntity;
import net.mcreator.theanomaly.entity.AnomalyVisitor2Entity;
import net.mcreator.theanomaly.entity.AnomalyVisitorEntity;
import net.mcreator.theanomaly.entity.EntAttackAnimalEntity;
import net.mcreator.theanomaly.entity.EntTestEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument, this registers on the general Forge event bus, which is where
 * LivingTickEvent is posted; the mod bus would never deliver it.
 */
@Mod.EventBusSubscriber
public class EntityAnimationFactory {

	// Moves a pending synced animation into animationprocedure and clears the synced value
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The branches below are separate ifs, each with its own pattern cast, because
		// getSyncedAnimation, setAnimation and animationprocedure are reached through each
		// concrete type.
		if (event != null && event.getEntity() != null) {
			if (event.getEntity() instanceof AnomalyEscapeEntity syncable) {
				// Captured into a local before the reset below; reading it after
				// setAnimation("undefined") would lose the requested name.
				String animation = syncable.getSyncedAnimation();
				// A value of "undefined" means no request is pending, so the entity's current
				// animationprocedure is left untouched.
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					// Assigned last, so by the end of this tick the request lives only in
					// animationprocedure; for example, a synced "walk" leaves the synced value at
					// "undefined" and animationprocedure at "walk".
					syncable.animationprocedure = animation;
				}
			}
			// The same handoff, applied to AnomalyAttackEntity; a new entity type needs its own
			// copy of this block to get the handoff.
			if (event.getEntity() instanceof AnomalyAttackEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyAttackCrawlEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyShadowStalkerEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyTrapEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyVisitorEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof EntTestEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof EntAttackAnimalEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyBehindEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyShadowEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyViewerEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyViewerAttackEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AnomalyDeceitfulEntity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
			// Last of the fourteen handoffs; an entity that is none of these types passes through
			// the handler unchanged.
			if (event.getEntity() instanceof AnomalyVisitor2Entity syncable) {
				String animation = syncable.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					syncable.setAnimation("undefined");
					syncable.animationprocedure = animation;
				}
			}
		}
	}
}
