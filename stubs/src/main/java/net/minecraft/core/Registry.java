// Stand-in for Minecraft's Registry: holders by key, made on first use by the registry's factory.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;

/**
 * Entries are made on first lookup by a factory, unlike Minecraft, whose registries are filled
 * beforehand.
 */
public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Function<ResourceKey<T>, T> factory;
	private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, Function<ResourceKey<T>, T> factory) {
		this.key = key;
		this.factory = factory;
	}

	public synchronized Holder.Reference<T> m_246971_(ResourceKey<T> id) {
		Holder.Reference<T> h = holders.get(id);
		if (h == null) {
			T value = factory == null ? null : factory.apply(id);
			if (value == null)
				throw new IllegalStateException("Missing key in " + key + ": " + id);
			holders.put(id, h = new Holder.Reference<>(value));
		}
		return h;
	}
}
