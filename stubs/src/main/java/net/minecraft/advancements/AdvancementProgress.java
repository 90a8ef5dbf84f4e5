// Stand-in for Minecraft's AdvancementProgress: which criteria of one advancement a player has.
package net.minecraft.advancements;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();

	AdvancementProgress(List<String> names) {
		names.forEach(n -> criteria.put(n, false));
	}

	public boolean m_8196_(String name) {
		return criteria.replace(name, false, true);
	}

	public boolean m_8193_() {
		// The game needs one criterion per requirement group; this stub needs all.
		return !criteria.isEmpty() && !criteria.containsValue(false);
	}

	public Iterable<String> m_8219_() {
		return criteria.keySet().stream().filter(n -> !criteria.get(n)).toList();
	}

	public Iterable<String> m_8214_() {
		return criteria.keySet().stream().filter(criteria::get).toList();
	}
}
