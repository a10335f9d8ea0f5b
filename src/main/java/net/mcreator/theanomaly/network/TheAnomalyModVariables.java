/*
 * Holds the mod's shared game state in two SavedData classes and keeps clients in step with it.
 * WorldVariables is stored per ServerLevel, while MapVariables is always fetched from the level
 * that m_129880_ returns for Level.f_46428_, so one copy serves every level. Code changes a public
 * field on the instance get returns and then calls syncData, which calls m_77762_ and, on a level
 * whose m_5776_() is false, sends the whole object as NBT in a SavedDataSyncMessage. On the
 * receiving client the handler swaps in the static clientSide instance, which get returns whenever
 * it is not given a server level or accessor.
 */
package net.mcreator.theanomaly.network;

import java.util.function.Supplier;

import net.mcreator.theanomaly.TheAnomalyMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheAnomalyModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registers SavedDataSyncMessage with buffer as encoder, the FriendlyByteBuf constructor
		// as decoder and handler as consumer; every syncData send depends on this registration.
		TheAnomalyMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
	}

	/**
	 * Per-level state: each ServerLevel keeps its own instance under DATA_NAME, so a value set in
	 * one level is not seen in another.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "the_anomaly_worldvars";
		/**
		 * Every field starts at 0 or false, but only on a fresh instance, since read overwrites
		 * all of them.
		 */
		public double Phase = 0;
		public double FogPhase = 0;
		public double MoonPhase = 0;
		public double PlayersSleeping = 0;
		public double PlayerSpawnX = 0;
		public double PlayerSpawnY = 0;
		public double PlayerSpawnZ = 0;
		public double AnomalyHealth = 0;
		public double AnomalyRetreatTime = 0;
		public double WhenAnomalyDefeated = 0;
		public double AnomalyStrenghtBoost = 0;
		public boolean AnomalyFirstSpotted = false;
		public boolean AnomalyIsEscaping = false;
		public boolean AnomalyIsLookingAtPlayer = false;
		public boolean AnomalyUncrawlUnlocked = false;
		public boolean BookEvent = false;
		public boolean CanAnomalyUncrawl = false;
		public boolean CanChangePhase = false;
		public boolean CanShadowAnomalyWalk = false;
		public boolean CheckPlayerLook = false;
		public boolean Deathmode = false;
		public boolean FirstAnomalySpawned = false;
		public boolean HasAnomalyAttackSpawned = false;
		public boolean IsAnomalyBeingWatchedFar = false;
		public boolean IsAnomalyBeingWatchedMedium = false;
		public boolean IsAnomalyBeingWatchedNear = false;
		public boolean IsAnomalyBeingWatchedVeryNear = false;
		public boolean IsAnomalyOnRetreat = false;
		public boolean RespawnAnomaly = false;

		/**
		 * Builds a fresh instance and fills it from the tag; get hands this to m_164861_ together
		 * with the plain constructor.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Reads each field under a key equal to its name, and m_7176_ writes the same keys. A key
		 * renamed in only one of the two methods loses that value on reload and on every sync.
		 */
		public void read(CompoundTag nbt) {
			Phase = nbt.m_128459_("Phase");
			FogPhase = nbt.m_128459_("FogPhase");
			MoonPhase = nbt.m_128459_("MoonPhase");
			PlayersSleeping = nbt.m_128459_("PlayersSleeping");
			PlayerSpawnX = nbt.m_128459_("PlayerSpawnX");
			PlayerSpawnY = nbt.m_128459_("PlayerSpawnY");
			PlayerSpawnZ = nbt.m_128459_("PlayerSpawnZ");
			AnomalyHealth = nbt.m_128459_("AnomalyHealth");
			AnomalyRetreatTime = nbt.m_128459_("AnomalyRetreatTime");
			WhenAnomalyDefeated = nbt.m_128459_("WhenAnomalyDefeated");
			AnomalyStrenghtBoost = nbt.m_128459_("AnomalyStrenghtBoost");
			AnomalyFirstSpotted = nbt.m_128471_("AnomalyFirstSpotted");
			AnomalyIsEscaping = nbt.m_128471_("AnomalyIsEscaping");
			AnomalyIsLookingAtPlayer = nbt.m_128471_("AnomalyIsLookingAtPlayer");
			AnomalyUncrawlUnlocked = nbt.m_128471_("AnomalyUncrawlUnlocked");
			BookEvent = nbt.m_128471_("BookEvent");
			CanAnomalyUncrawl = nbt.m_128471_("CanAnomalyUncrawl");
			CanChangePhase = nbt.m_128471_("CanChangePhase");
			CanShadowAnomalyWalk = nbt.m_128471_("CanShadowAnomalyWalk");
			CheckPlayerLook = nbt.m_128471_("CheckPlayerLook");
			Deathmode = nbt.m_128471_("Deathmode");
			FirstAnomalySpawned = nbt.m_128471_("FirstAnomalySpawned");
			HasAnomalyAttackSpawned = nbt.m_128471_("HasAnomalyAttackSpawned");
			IsAnomalyBeingWatchedFar = nbt.m_128471_("IsAnomalyBeingWatchedFar");
			IsAnomalyBeingWatchedMedium = nbt.m_128471_("IsAnomalyBeingWatchedMedium");
			IsAnomalyBeingWatchedNear = nbt.m_128471_("IsAnomalyBeingWatchedNear");
			IsAnomalyBeingWatchedVeryNear = nbt.m_128471_("IsAnomalyBeingWatchedVeryNear");
			IsAnomalyOnRetreat = nbt.m_128471_("IsAnomalyOnRetreat");
			RespawnAnomaly = nbt.m_128471_("RespawnAnomaly");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("Phase", Phase);
			nbt.m_128347_("FogPhase", FogPhase);
			nbt.m_128347_("MoonPhase", MoonPhase);
			nbt.m_128347_("PlayersSleeping", PlayersSleeping);
			nbt.m_128347_("PlayerSpawnX", PlayerSpawnX);
			nbt.m_128347_("PlayerSpawnY", PlayerSpawnY);
			nbt.m_128347_("PlayerSpawnZ", PlayerSpawnZ);
			nbt.m_128347_("AnomalyHealth", AnomalyHealth);
			nbt.m_128347_("AnomalyRetreatTime", AnomalyRetreatTime);
			nbt.m_128347_("WhenAnomalyDefeated", WhenAnomalyDefeated);
			nbt.m_128347_("AnomalyStrenghtBoost", AnomalyStrenghtBoost);
			nbt.m_128379_("AnomalyFirstSpotted", AnomalyFirstSpotted);
			nbt.m_128379_("AnomalyIsEscaping", AnomalyIsEscaping);
			nbt.m_128379_("AnomalyIsLookingAtPlayer", AnomalyIsLookingAtPlayer);
			nbt.m_128379_("AnomalyUncrawlUnlocked", AnomalyUncrawlUnlocked);
			nbt.m_128379_("BookEvent", BookEvent);
			nbt.m_128379_("CanAnomalyUncrawl", CanAnomalyUncrawl);
			nbt.m_128379_("CanChangePhase", CanChangePhase);
			nbt.m_128379_("CanShadowAnomalyWalk", CanShadowAnomalyWalk);
			nbt.m_128379_("CheckPlayerLook", CheckPlayerLook);
			nbt.m_128379_("Deathmode", Deathmode);
			nbt.m_128379_("FirstAnomalySpawned", FirstAnomalySpawned);
			nbt.m_128379_("HasAnomalyAttackSpawned", HasAnomalyAttackSpawned);
			nbt.m_128379_("IsAnomalyBeingWatchedFar", IsAnomalyBeingWatchedFar);
			nbt.m_128379_("IsAnomalyBeingWatchedMedium", IsAnomalyBeingWatchedMedium);
			nbt.m_128379_("IsAnomalyBeingWatchedNear", IsAnomalyBeingWatchedNear);
			nbt.m_128379_("IsAnomalyBeingWatchedVeryNear", IsAnomalyBeingWatchedVeryNear);
			nbt.m_128379_("IsAnomalyOnRetreat", IsAnomalyOnRetreat);
			nbt.m_128379_("RespawnAnomaly", RespawnAnomaly);
			return nbt;
		}

		/**
		 * Changes reach clients only through this call. It calls m_77762_ on whichever side it
		 * runs, but only a Level whose m_5776_() is false sends the object, with type 1, to
		 * players in that level's m_46472_.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				TheAnomalyMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		/**
		 * Client copy that the sync handler replaces as a whole rather than updating, so a
		 * reference kept across a sync goes on reading the old values.
		 */
		static WorldVariables clientSide = new WorldVariables();

		/**
		 * Only a ServerLevel reaches stored data; any other accessor gets clientSide, even a
		 * server-side one that is not itself a ServerLevel.
		 */
		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Settings kept once for the whole server. Its fields start at 1 and true, but only on an
	 * instance made by the constructor, because read replaces them all from the tag.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "the_anomaly_mapvars";
		public double AnxietyDurationMultiplier = 1;
		public boolean AnxietyEnabled = true;
		public boolean AnomalyViewerSpawn = true;
		public boolean AnomalyDeceitfulSpawn = true;
		public boolean CrashEnabled = true;
		public boolean customclouds = true;
		public boolean custommoon = true;
		public boolean customsky = true;
		public boolean customweather = true;
		public boolean customweathersfx = true;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			AnxietyDurationMultiplier = nbt.m_128459_("AnxietyDurationMultiplier");
			AnxietyEnabled = nbt.m_128471_("AnxietyEnabled");
			AnomalyViewerSpawn = nbt.m_128471_("AnomalyViewerSpawn");
			AnomalyDeceitfulSpawn = nbt.m_128471_("AnomalyDeceitfulSpawn");
			CrashEnabled = nbt.m_128471_("CrashEnabled");
			customclouds = nbt.m_128471_("customclouds");
			custommoon = nbt.m_128471_("custommoon");
			customsky = nbt.m_128471_("customsky");
			customweather = nbt.m_128471_("customweather");
			customweathersfx = nbt.m_128471_("customweathersfx");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("AnxietyDurationMultiplier", AnxietyDurationMultiplier);
			nbt.m_128379_("AnxietyEnabled", AnxietyEnabled);
			nbt.m_128379_("AnomalyViewerSpawn", AnomalyViewerSpawn);
			nbt.m_128379_("AnomalyDeceitfulSpawn", AnomalyDeceitfulSpawn);
			nbt.m_128379_("CrashEnabled", CrashEnabled);
			nbt.m_128379_("customclouds", customclouds);
			nbt.m_128379_("custommoon", custommoon);
			nbt.m_128379_("customsky", customsky);
			nbt.m_128379_("customweather", customweather);
			nbt.m_128379_("customweathersfx", customweathersfx);
			return nbt;
		}

		/**
		 * Same steps as WorldVariables.syncData, but sent to every player with type 0, since the
		 * values are not tied to one level.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level && !world.m_5776_())
				TheAnomalyMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		static MapVariables clientSide = new MapVariables();

		/**
		 * Any ServerLevelAccessor resolves to the one shared copy through m_6018_(), m_7654_() and
		 * the level that m_129880_ gives for Level.f_46428_; other accessors get clientSide.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Carries one SavedData over the network: type 0 marks MapVariables and any other value
	 * WorldVariables, and the object travels as the tag its m_7176_ writes.
	 */
	public static class SavedDataSyncMessage {
		private final int type;
		private SavedData data;

		/**
		 * Decoding side: reads the int type, then a tag. A null tag leaves data null, which
		 * handler skips. Example: type 1 with a tag yields a new WorldVariables filled by read.
		 */
		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.type = buffer.readInt();
			CompoundTag nbt = buffer.m_130260_();
			if (nbt != null) {
				this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
				if (this.data instanceof MapVariables mapVariables)
					mapVariables.read(nbt);
				else if (this.data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt);
			}
		}

		/**
		 * Sending side: keeps a reference to the given instance, and buffer serializes it.
		 */
		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		/**
		 * Writes the type first and then the tag only when data is set, in the same order the
		 * decoding constructor reads them.
		 */
		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeInt(message.type);
			if (message.data != null)
				buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued through enqueueWork and happens only where the reception side is
			// not the server and data is present. Type 0 replaces MapVariables.clientSide and any
			// other type replaces WorldVariables.clientSide, so each cast matches what the decoder
			// built for that type.
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer() && message.data != null) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			// Marked handled at once, outside the queued work.
			context.setPacketHandled(true);
		}
	}
}
