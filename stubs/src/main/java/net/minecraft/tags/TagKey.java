// Stand-in for Minecraft's TagKey: a named tag holding its members (empty unless something adds them).
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
	public final ResourceLocation location;
	public final Set<T> values = new HashSet<>();

	TagKey(ResourceLocation location) {
		this.location = location;
	}

	public String toString() {
		return "TagKey[" + location + "]";
	}
}
