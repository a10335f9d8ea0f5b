/*
 * Defines a GeckoLib-animated monster that reports being hurt and its initial spawn to procedures,
 * each given the level and the entity. It registers a ground spawn placement whose condition,
 * unlike the plain world-only checks, receives three values taken from the candidate pos. The
 * string keys ANIMATION and TEXTURE are kept in f_19804_. The animation controller plays the name
 * held in the animationprocedure field, which setAnimation does not write.
 */
package net.mcreator.theanomaly.entity;

import net.mcreator.theanomaly.init.TheAnomalyModEntities;
import net.mcreator.theanomaly.procedures.AnomalyShadowStalkerIsHurtProcedure;
import net.mcreator.theanomaly.procedures.AnomalyShadowStalkerNaturalEntitySpawningConditionProcedure;
import net.mcreator.theanomaly.procedures.AnomalyShadowStalkerOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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

import javax.annotation.Nullable;

public class AnomalyShadowStalkerEntity extends Monster implements GeoEntity {
	/**
	 * Class-specific string keys made by m_135353_ with serializer f_135030_.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(AnomalyShadowStalkerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(AnomalyShadowStalkerEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Animation name for procedurePredicate; the default "empty" means nothing plays.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet goes unused; the registered ANOMALY_SHADOW_STALKER type is passed on.
	 */
	public AnomalyShadowStalkerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheAnomalyModEntities.ANOMALY_SHADOW_STALKER.get(), world);
	}

	public AnomalyShadowStalkerEntity(EntityType<AnomalyShadowStalkerEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void m_8097_() {
		// After the superclass entries, ANIMATION starts as "undefined" and TEXTURE as
		// "anomaly_shadow_stalker".
		super.m_8097_();
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "anomaly_shadow_stalker");
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Called before the superclass processes the hit, so the procedure runs even if the
		// superclass then rejects it; the boolean from super is returned.
		AnomalyShadowStalkerIsHurtProcedure.execute(this.f_19853_, this);
		return super.m_6469_(source, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass finishes first and its group data is returned unchanged once the
		// procedure has run.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		AnomalyShadowStalkerOnInitialEntitySpawnProcedure.execute(world, this);
		return retval;
	}

	public static void init() {
		// Ground placement on the MOTION_BLOCKING_NO_LEAVES heightmap. The procedure receives the
		// world plus pos.m_123341_, m_123342_ and m_123343_, so its answer can vary with the
		// candidate spot; the type, reason and random source are ignored.
		SpawnPlacements.m_21754_(TheAnomalyModEntities.ANOMALY_SHADOW_STALKER.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (entityType, world, reason, pos, random) -> {
			return AnomalyShadowStalkerNaturalEntitySpawningConditionProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_ and passes five attributes to m_22268_ with 0.3, 10, 0, 3 and
		// 16.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// For any value other than "empty", that name is played once and the result is CONTINUE;
		// for example "stalk" gives thenPlay("stalk"). "empty" yields STOP, and null throws at
		// equals.
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	public String getSyncedAnimation() {
		// Returns the ANIMATION value, "undefined" by default.
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		// Only the ANIMATION key changes; procedurePredicate is unaffected.
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Single controller, "procedure", with a 4-tick transition.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
