// Stand-in for Minecraft's ItemStack: an item with count, damage and enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	/**
	 * Enchantments and damage live in plain fields rather than in the stack's NBT tag as in
	 * Minecraft.
	 */
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private int count, damage;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.AIR : item;
	}

	public boolean m_41619_() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public int m_41613_() {
		return count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	public int m_41776_() {
		return m_41720_().maxDamage;
	}

	public int getMaxStackSize() {
		return m_41720_().maxStackSize;
	}

	public boolean canStackWith(ItemStack other) {
		return item == other.item && damage == other.damage && enchantments.equals(other.enchantments);
	}

	public void m_41663_(Enchantment enchantment, int level) {
		// This replaces any level already set for the enchantment, while Minecraft's stack appends
		// another entry to its list.
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return tag.values.contains(m_41720_());
	}

	@Override
	public String toString() {
		return count + "x " + m_41720_() + (damage > 0 ? " damage " + damage + "/" + m_41776_() : "") + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}
