// Stand-in for Minecraft's TieredItem: an item made of a tool material; a held one adds its attack damage.
package net.minecraft.world.item;

import java.util.function.BiConsumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class TieredItem extends Item {
	private final Tier tier;
	protected float attackDamage;

	public TieredItem(Tier tier, Properties properties) {
		super(properties.defaultDurability(tier.m_6609_()));
		this.tier = tier;
	}

	public Tier m_43314_() {
		return tier;
	}

	@Override
	public void attributeBonuses(EquipmentSlot slot, BiConsumer<Attribute, Double> out) {
		// Unlike Minecraft, attack speed adds no bonus.
		if (slot == EquipmentSlot.MAINHAND && attackDamage != 0)
			out.accept(Attributes.f_22281_, (double) attackDamage);
	}
}
