// Stand-in for Minecraft's ServerAdvancementManager: the advancements loaded from the data files.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	/**
	 * Fixed at construction, where the game's manager reloads with data packs.
	 */
	public ServerAdvancementManager(Map<ResourceLocation, List<String>> criteria) {
		criteria.forEach((id, names) -> advancements.put(id, new Advancement(id, names)));
	}

	public Advancement m_136041_(ResourceLocation id) {
		return advancements.get(id);
	}
}
