// Stand-in for Forge's ForgeRegistry: two-way maps between ids and objects; ids compare by their text.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
	private final ResourceLocation name;
	private final Function<ResourceLocation, T> missing;
	private final Map<String, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

	public ForgeRegistry(String name, Function<ResourceLocation, T> missing) {
		this.name = new ResourceLocation(name);
		this.missing = missing;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return name;
	}

	@Override
	public void register(ResourceLocation key, T value) {
		if (byId.containsKey(key.toString()))
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		byId.put(key.toString(), value);
		byValue.put(value, key);
	}

	@Override
	public T getValue(ResourceLocation key) {
		T v = byId.get(key.toString());
		// An unknown id gives null, or a new entry from the factory that is then registered;
		// Forge's defaulted registries, such as blocks and items, return their default.
		if (v == null && missing != null)
			register(key, v = missing.apply(key));
		return v;
	}

	@Override
	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return byId.containsKey(key.toString());
	}

	@Override
	public Collection<T> getValues() {
		return byId.values();
	}

	public int count(String namespace) {
		return (int) byId.keySet().stream().filter(k -> k.startsWith(namespace + ":")).count();
	}
}
