// Stand-in for Minecraft EntityType: makes entities of one kind; a few vanilla types the mod looks for.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.entity.vehicle.ChestBoat;
import net.minecraft.world.entity.vehicle.Minecart;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> f_20532_ = new EntityType<>((type, level) -> null, MobCategory.MISC, 0.6F, 1.8F);
	public static final EntityType<Pig> f_20510_ = new EntityType<>(Pig::new, MobCategory.CREATURE, 0.9F, 0.9F);
	public static final EntityType<Boat> f_20552_ = new EntityType<>(Boat::new, MobCategory.MISC, 1.375F, 0.5625F);
	public static final EntityType<ChestBoat> f_217016_ = new EntityType<>(ChestBoat::new, MobCategory.MISC, 1.375F, 0.5625F);
	public static final EntityType<Minecart> f_20469_ = new EntityType<>(Minecart::new, MobCategory.MISC, 0.98F, 0.7F);
	private final EntityFactory<T> factory;
	private final float width;
	private final float height;

	/**
	 * The category is ignored; the type keeps only its factory and size.
	 */
	public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * fireImmune marks nothing here; the call only returns the builder.
		 */
		public Builder<T> m_20719_() {
			return this;
		}

		/**
		 * These Forge networking settings are dropped; each call only returns the builder.
		 */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> customClientFactory) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, width, height);
		}
	}
}
