/*
 * Sets up a hostile GeckoLib mob that runs EntAttackAnimalOnEntityTickUpdateProcedure from its
 * m_6075_ override and can spawn naturally through a ground placement rule. Texture and animation
 * names are synced string entries defaulted in m_8097_. The model reads getTexture for the skin,
 * and the single controller plays whatever animationprocedure names.
 */
package net.mcreator.theanomaly.entity;

import net.mcreator.theanomaly.init.TheAnomalyModEntities;
import net.mcreator.theanomaly.procedures.EntAttackAnimalNaturalEntitySpawningConditionProcedure;
import net.mcreator.theanomaly.procedures.EntAttackAnimalOnEntityTickUpdateProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntAttackAnimalEntity extends Monster implements GeoEntity {
	/**
	 * Class-specific keys; their defaults come from m_8097_, which the getters depend on.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(EntAttackAnimalEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(EntAttackAnimalEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Controller input; it stays at the stop value "empty" unless other code assigns it.
	 */
	public String animationprocedure = "empty";

	/**
	 * Ignores the packet and delegates to the type constructor with the registered
	 * ENT_ATTACK_ANIMAL type.
	 */
	public EntAttackAnimalEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheAnomalyModEntities.ENT_ATTACK_ANIMAL.get(), world);
	}

	public EntAttackAnimalEntity(EntityType<EntAttackAnimalEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * The parent is called first, then ANIMATION is set to "undefined" and TEXTURE to
	 * "ent_attack_animal", making the skin textures/entities/ent_attack_animal.png.
	 */
	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "ent_attack_animal");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	/**
	 * The parent's m_6075_ runs before the procedure, so the procedure receives f_19853_, the
	 * values of m_20185_, m_20186_ and m_20189_, and this entity as the parent has just left them.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		EntAttackAnimalOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	/**
	 * Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap; the boolean from the condition
	 * procedure for the candidate position decides whether a natural spawn happens there.
	 */
	public static void init() {
		SpawnPlacements.m_21754_(TheAnomalyModEntities.ENT_ATTACK_ANIMAL.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			return EntAttackAnimalNaturalEntitySpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		});
	}

	/**
	 * Returns Mob.m_21552_'s builder with five attribute values set; reassigning each m_22268_
	 * call keeps the latest builder.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	/**
	 * CONTINUE with the named animation queued whenever the field is not "empty"; STOP otherwise.
	 */
	private PlayState procedurePredicate(AnimationState event) {
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	/**
	 * Only the synced value changes; the controller keeps reading animationprocedure.
	 */
	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Uses a 4-tick transition between animations on the single "procedure" controller.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
