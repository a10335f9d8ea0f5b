// Stand-in for Forge ModList: the ids of the loaded mods.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class ModList {
	static final List<String> MOD_IDS = new ArrayList<>();

	public static List<String> namespaces() {
		List<String> namespaces = new ArrayList<>(MOD_IDS);
		namespaces.add("minecraft");
		return namespaces;
	}
}
