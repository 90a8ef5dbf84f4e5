// Stand-in for Minecraft's Items: the vanilla items the mod names (plain items) and a lookup by id.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	private static final Map<String, Item> BY_ID = new HashMap<>();
	public static final Item AIR = reg("air");
	public static final Item f_42354_ = reg("f_42354_"), f_42383_ = reg("f_42383_"), f_42384_ = reg("f_42384_"), f_42385_ = reg("f_42385_");
	public static final Item f_42386_ = reg("f_42386_"), f_42387_ = reg("f_42387_"), f_42388_ = reg("f_42388_"), f_42389_ = reg("f_42389_");
	public static final Item f_42390_ = reg("f_42390_"), f_42391_ = reg("f_42391_"), f_42392_ = reg("f_42392_"), f_42394_ = reg("f_42394_");
	public static final Item f_42395_ = reg("f_42395_"), f_42396_ = reg("f_42396_"), f_42397_ = reg("f_42397_"), f_42407_ = reg("f_42407_");
	public static final Item f_42421_ = reg("f_42421_"), f_42422_ = reg("f_42422_"), f_42423_ = reg("f_42423_"), f_42424_ = reg("f_42424_");
	public static final Item f_42426_ = reg("f_42426_"), f_42427_ = reg("f_42427_"), f_42428_ = reg("f_42428_"), f_42429_ = reg("f_42429_");
	public static final Item f_42431_ = reg("f_42431_"), f_42432_ = reg("f_42432_"), f_42433_ = reg("f_42433_"), f_42434_ = reg("f_42434_");
	public static final Item f_42463_ = reg("f_42463_"), f_42464_ = reg("f_42464_"), f_42467_ = reg("f_42467_"), f_42468_ = reg("f_42468_");
	public static final Item f_42469_ = reg("f_42469_"), f_42470_ = reg("f_42470_"), f_42471_ = reg("f_42471_"), f_42472_ = reg("f_42472_");
	public static final Item f_42473_ = reg("f_42473_"), f_42474_ = reg("f_42474_"), f_42475_ = reg("f_42475_"), f_42476_ = reg("f_42476_");
	public static final Item f_42479_ = reg("f_42479_"), f_42480_ = reg("f_42480_"), f_42483_ = reg("f_42483_"), f_42580_ = reg("f_42580_");
	public static final Item f_42616_ = reg("emerald");

	private static Item reg(String name) {
		// Default properties give every item here a stack size of 64 and no durability, even where
		// Minecraft's item is a tool or armor.
		Item item = new Item(new Item.Properties());
		// Ids are built from the field names as written, so most of them are not Minecraft's own
		// item ids.
		item.id = "minecraft:" + name;
		BY_ID.put(item.id, item);
		return item;
	}

	public static Item byId(String id) {
		String full = id.contains(":") ? id : "minecraft:" + id;
		Item item = BY_ID.get(full);
		return item != null ? item : ForgeRegistries.ITEMS.getValue(new ResourceLocation(full));
	}
}
