// Stand-in for Minecraft's Enchantments: the two vanilla boot enchantments the mod names, and a lookup by id.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	private static final EnchantmentCategory FEET = EnchantmentCategory.create("armor_feet", i -> i instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.FEET);
	public static final Enchantment f_44973_ = reg("f_44973_"), f_44974_ = reg("f_44974_");
	private static final Map<String, Enchantment> BY_ID = Map.of(f_44973_.id, f_44973_, f_44974_.id, f_44974_);

	private static Enchantment reg(String name) {
		// Each one takes the base class's max level of one, which is below that of every Minecraft
		// enchantment limited to boots.
		Enchantment e = new Enchantment(Enchantment.Rarity.RARE, FEET, new EquipmentSlot[] {EquipmentSlot.FEET});
		e.id = "minecraft:" + name;
		return e;
	}

	public static Enchantment byId(String id) {
		String full = id.contains(":") ? id : "minecraft:" + id;
		Enchantment e = BY_ID.get(full);
		return e != null ? e : ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(full));
	}
}
