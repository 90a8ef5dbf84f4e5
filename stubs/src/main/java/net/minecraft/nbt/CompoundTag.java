// Stand-in for Minecraft's CompoundTag: named double, string and compound values, printed in SNBT form.
package net.minecraft.nbt;

import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

/**
 * Only doubles, strings and compounds are stored; getDouble ignores other numbers and strings
 * print unescaped, unlike Minecraft.
 */
public class CompoundTag implements Tag {
	private final Map<String, Object> values = new TreeMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	public void m_128359_(String key, String value) {
		values.put(key, value);
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String value ? value : "";
	}

	public void m_128365_(String key, Tag value) {
		values.put(key, value);
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	@Override
	public String toString() {
		StringJoiner j = new StringJoiner(",", "{", "}");
		values.forEach((k, v) -> j.add(k + ":" + (v instanceof Double ? v + "d" : v instanceof String ? "\"" + v + "\"" : v)));
		return j.toString();
	}
}
