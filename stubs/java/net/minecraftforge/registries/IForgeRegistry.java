// Stand-in for Forge IForgeRegistry: entries by id, in both directions.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	Set<ResourceLocation> getKeys();

	void register(ResourceLocation key, V value);

	static <V> IForgeRegistry<V> create() {
		return new IForgeRegistry<>() {
			private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

			public V getValue(ResourceLocation key) {
				return entries.get(key);
			}

			public ResourceLocation getKey(V value) {
				return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
			}

			public Set<ResourceLocation> getKeys() {
				// Returns the live key set, open to removal, where Forge hands back an
				// unmodifiable view.
				return entries.keySet();
			}

			public void register(ResourceLocation key, V value) {
				if (entries.putIfAbsent(key, value) != null)
					throw new IllegalStateException("Duplicate registration " + key);
			}
		};
	}
}
