// Stand-in for Minecraft's EnchantmentCategory: which items an enchantment fits (Forge's create).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;

public class EnchantmentCategory {
	private final String name;
	private final Predicate<Item> predicate;

	private EnchantmentCategory(String name, Predicate<Item> predicate) {
		this.name = name;
		this.predicate = predicate;
	}

	public static EnchantmentCategory create(String name, Predicate<Item> predicate) {
		return new EnchantmentCategory(name, predicate);
	}

	public boolean m_7454_(Item item) {
		return predicate.test(item);
	}

	@Override
	public String toString() {
		return name;
	}
}
