// Stand-in for Minecraft BlockTags: block tags, whose members come from data/<namespace>/tags/blocks/<path>.json on the class path.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	private static final Map<ResourceLocation, Set<ResourceLocation>> MEMBERS = new HashMap<>();

	public static TagKey<Block> create(ResourceLocation location) {
		return TagKey.m_203882_(Registries.f_256747_, location);
	}

	/**
	 * Minecraft fills tags from loaded data packs; this stub reads the JSON from the class path on
	 * first request and caches it.
	 */
	public static synchronized Set<ResourceLocation> members(ResourceLocation tag) {
		Set<ResourceLocation> members = MEMBERS.get(tag);
		if (members == null) {
			members = new HashSet<>();
			MEMBERS.put(tag, members);
			try (InputStream in = BlockTags.class.getResourceAsStream("/data/" + tag.m_135827_() + "/tags/blocks/" + tag.m_135815_() + ".json")) {
				if (in != null)
					for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
						String id = value.getAsString();
						if (id.startsWith("#"))
							members.addAll(members(new ResourceLocation(id.substring(1))));
						else
							members.add(new ResourceLocation(id));
					}
			} catch (java.io.IOException e) {
				throw new java.io.UncheckedIOException(e);
			}
		}
		return members;
	}
}
