// Stand-in for Minecraft's CompoundTag: named double values, printed in SNBT form.
package net.minecraft.nbt;

import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

public class CompoundTag implements Tag {
	private final Map<String, Double> values = new TreeMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.getOrDefault(key, 0.0);
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	@Override
	public String toString() {
		StringJoiner j = new StringJoiner(",", "{", "}");
		values.forEach((k, v) -> j.add(k + ":" + v + "d"));
		return j.toString();
	}
}
