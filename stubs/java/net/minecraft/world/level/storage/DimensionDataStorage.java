// Stand-in for Minecraft DimensionDataStorage: saved data kept in memory and written as <name>.dat files in the level's data folder.
package net.minecraft.world.level.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final File dataFolder;

	public DimensionDataStorage(File dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		T data = (T) cache.get(name);
		if (data == null) {
			File file = new File(dataFolder, name + ".dat");
			if (file.exists()) {
				try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
					data = load.apply(CompoundTag.read(in));
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			} else {
				data = create.get();
			}
			cache.put(name, data);
		}
		return data;
	}

	public void m_78151_() {
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				dataFolder.mkdirs();
				try (DataOutputStream out = new DataOutputStream(new FileOutputStream(new File(dataFolder, name + ".dat")))) {
					data.m_7176_(new CompoundTag()).write(out);
				} catch (IOException e) {
					// A write failure throws and stops the remaining saves, unlike Minecraft,
					// which logs it.
					throw new UncheckedIOException(e);
				}
				data.m_77760_(false);
			}
		});
	}
}
