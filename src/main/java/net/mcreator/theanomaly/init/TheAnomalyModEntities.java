/*
 * Declares the fourteen entity types of the_anomaly and wires them into game startup in three
 * stages. Each type's builder is made when the class loads, but it only becomes an EntityType when
 * the deferred registry invokes the supplier made by register. Common setup then runs each entity
 * class's init in a queued task. Finally, the attribute event attaches each type's attribute set,
 * reading the now-registered types through RegistryObject.get().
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listens on the mod event bus, where both FMLCommonSetupEvent and EntityAttributeCreationEvent
 * are posted; the general Forge bus would not deliver them.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheAnomalyModEntities {
	/**
	 * Entries are only queued here; Forge builds them when the entity-type registry event reaches
	 * this DeferredRegister.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_anomaly");
	/**
	 * Builder chain that every entry follows: MONSTER category, velocity updates sent to clients,
	 * update interval 3, and the same constructor reused as the client factory, then m_20719_ and
	 * m_20699_ with a per-type float pair; this one uses tracking range 2048.
	 */
	public static final RegistryObject<EntityType<AnomalyEscapeEntity>> ANOMALY_ESCAPE = register("anomaly_escape",
			EntityType.Builder.<AnomalyEscapeEntity>m_20704_(AnomalyEscapeEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyEscapeEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Differs from the common pattern: tracking range 1024 and the pair 0.8F, 3.9F passed to
	 * m_20699_.
	 */
	public static final RegistryObject<EntityType<AnomalyAttackEntity>> ANOMALY_ATTACK = register("anomaly_attack",
			EntityType.Builder.<AnomalyAttackEntity>m_20704_(AnomalyAttackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1024).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyAttackEntity::new).m_20719_().m_20699_(0.8F, 3.9F));
	/**
	 * Tracking range 1024 and the pair 0.7F, 0.8F, the smallest values passed to m_20699_ in this
	 * list.
	 */
	public static final RegistryObject<EntityType<AnomalyAttackCrawlEntity>> ANOMALY_ATTACK_CRAWL = register("anomaly_attack_crawl",
			EntityType.Builder.<AnomalyAttackCrawlEntity>m_20704_(AnomalyAttackCrawlEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1024).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyAttackCrawlEntity::new).m_20719_().m_20699_(0.7F, 0.8F));
	/**
	 * Same settings as ANOMALY_ESCAPE; the chain is only broken across lines differently.
	 */
	public static final RegistryObject<EntityType<AnomalyShadowStalkerEntity>> ANOMALY_SHADOW_STALKER = register("anomaly_shadow_stalker",
			EntityType.Builder.<AnomalyShadowStalkerEntity>m_20704_(AnomalyShadowStalkerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048)
					.setUpdateInterval(3).setCustomClientFactory(AnomalyShadowStalkerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Uses tracking range 1000, the only value here that is not 64, 1024 or 2048.
	 */
	public static final RegistryObject<EntityType<AnomalyTrapEntity>> ANOMALY_TRAP = register("anomaly_trap",
			EntityType.Builder.<AnomalyTrapEntity>m_20704_(AnomalyTrapEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(1000).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyTrapEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AnomalyVisitorEntity>> ANOMALY_VISITOR = register("anomaly_visitor",
			EntityType.Builder.<AnomalyVisitorEntity>m_20704_(AnomalyVisitorEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyVisitorEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * ENT_TEST and ENT_ATTACK_ANIMAL use tracking range 64, far below the 2048 used by most types
	 * here.
	 */
	public static final RegistryObject<EntityType<EntTestEntity>> ENT_TEST = register("ent_test", EntityType.Builder.<EntTestEntity>m_20704_(EntTestEntity::new, MobCategory.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(EntTestEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<EntAttackAnimalEntity>> ENT_ATTACK_ANIMAL = register("ent_attack_animal",
			EntityType.Builder.<EntAttackAnimalEntity>m_20704_(EntAttackAnimalEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(EntAttackAnimalEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AnomalyBehindEntity>> ANOMALY_BEHIND = register("anomaly_behind",
			EntityType.Builder.<AnomalyBehindEntity>m_20704_(AnomalyBehindEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyBehindEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AnomalyShadowEntity>> ANOMALY_SHADOW = register("anomaly_shadow",
			EntityType.Builder.<AnomalyShadowEntity>m_20704_(AnomalyShadowEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyShadowEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AnomalyViewerEntity>> ANOMALY_VIEWER = register("anomaly_viewer",
			EntityType.Builder.<AnomalyViewerEntity>m_20704_(AnomalyViewerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyViewerEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AnomalyViewerAttackEntity>> ANOMALY_VIEWER_ATTACK = register("anomaly_viewer_attack",
			EntityType.Builder.<AnomalyViewerAttackEntity>m_20704_(AnomalyViewerAttackEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyViewerAttackEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<AnomalyDeceitfulEntity>> ANOMALY_DECEITFUL = register("anomaly_deceitful",
			EntityType.Builder.<AnomalyDeceitfulEntity>m_20704_(AnomalyDeceitfulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyDeceitfulEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
	/**
	 * Last entry; a new type follows this pattern and gets matching lines in init,
	 * registerAttributes and TheAnomalyModEntityRenderers.
	 */
	public static final RegistryObject<EntityType<AnomalyVisitor2Entity>> ANOMALY_VISITOR_2 = register("anomaly_visitor_2",
			EntityType.Builder.<AnomalyVisitor2Entity>m_20704_(AnomalyVisitor2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(2048).setUpdateInterval(3)
					.setCustomClientFactory(AnomalyVisitor2Entity::new).m_20719_().m_20699_(0.6f, 1.8f));

	/**
	 * Hands REGISTRY a supplier instead of a built type. The builder is captured now, and m_20712_
	 * is called with the same registryname only when Forge invokes the supplier, so the registry
	 * key and the name passed to m_20712_ always match.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs during common setup, after the registries have been filled.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the init calls to run on the main thread after the parallel setup
		// stage, so the entity init methods do not run concurrently with other mods' setup.
		event.enqueueWork(() -> {
			AnomalyEscapeEntity.init();
			AnomalyAttackEntity.init();
			AnomalyAttackCrawlEntity.init();
			AnomalyShadowStalkerEntity.init();
			AnomalyTrapEntity.init();
			AnomalyVisitorEntity.init();
			EntTestEntity.init();
			EntAttackAnimalEntity.init();
			AnomalyBehindEntity.init();
			AnomalyShadowEntity.init();
			AnomalyViewerEntity.init();
			AnomalyViewerAttackEntity.init();
			AnomalyDeceitfulEntity.init();
			AnomalyVisitor2Entity.init();
		});
	}

	/**
	 * Posted on the mod bus after registration, so each RegistryObject.get() here resolves;
	 * calling get() any earlier fails because the type does not exist yet.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each createAttributes() builder is finished with m_22265_ and stored for its type; a
		// living type left out of this list would get no attribute set from this event.
		event.put(ANOMALY_ESCAPE.get(), AnomalyEscapeEntity.createAttributes().m_22265_());
		event.put(ANOMALY_ATTACK.get(), AnomalyAttackEntity.createAttributes().m_22265_());
		event.put(ANOMALY_ATTACK_CRAWL.get(), AnomalyAttackCrawlEntity.createAttributes().m_22265_());
		event.put(ANOMALY_SHADOW_STALKER.get(), AnomalyShadowStalkerEntity.createAttributes().m_22265_());
		event.put(ANOMALY_TRAP.get(), AnomalyTrapEntity.createAttributes().m_22265_());
		event.put(ANOMALY_VISITOR.get(), AnomalyVisitorEntity.createAttributes().m_22265_());
		event.put(ENT_TEST.get(), EntTestEntity.createAttributes().m_22265_());
		event.put(ENT_ATTACK_ANIMAL.get(), EntAttackAnimalEntity.createAttributes().m_22265_());
		event.put(ANOMALY_BEHIND.get(), AnomalyBehindEntity.createAttributes().m_22265_());
		event.put(ANOMALY_SHADOW.get(), AnomalyShadowEntity.createAttributes().m_22265_());
		event.put(ANOMALY_VIEWER.get(), AnomalyViewerEntity.createAttributes().m_22265_());
		event.put(ANOMALY_VIEWER_ATTACK.get(), AnomalyViewerAttackEntity.createAttributes().m_22265_());
		event.put(ANOMALY_DECEITFUL.get(), AnomalyDeceitfulEntity.createAttributes().m_22265_());
		event.put(ANOMALY_VISITOR_2.get(), AnomalyVisitor2Entity.createAttributes().m_22265_());
	}
}
