// Stand-in for Minecraft's ItemTags: item tags by id (Forge's create), one TagKey per id.
package net.minecraft.tags;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	private static final Map<ResourceLocation, TagKey<Item>> TAGS = new ConcurrentHashMap<>();

	public static TagKey<Item> create(ResourceLocation id) {
		return TAGS.computeIfAbsent(id, TagKey::new);
	}
}
