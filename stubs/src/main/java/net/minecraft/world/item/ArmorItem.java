// Stand-in for Minecraft's ArmorItem: a worn piece that adds its material's armor while worn.
package net.minecraft.world.item;

import java.util.function.BiConsumer;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ArmorItem extends Item {
	private final ArmorMaterial material;
	private final Type type;

	public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
		super(properties.defaultDurability(material.m_266425_(type)));
		this.material = material;
		this.type = type;
	}

	public EquipmentSlot m_40402_() {
		return type.m_266308_();
	}

	@Override
	public void attributeBonuses(EquipmentSlot slot, BiConsumer<Attribute, Double> out) {
		if (slot == m_40402_()) {
			out.accept(Attributes.f_22284_, (double) material.m_7366_(type));
			out.accept(Attributes.f_22285_, (double) material.m_6651_());
			// This is added even when the material's value is zero, whereas Minecraft's ArmorItem
			// adds this modifier only when that value is above zero.
			out.accept(Attributes.f_22278_, (double) material.m_6649_());
		}
	}

	public enum Type {
		HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

		private final EquipmentSlot slot;

		Type(EquipmentSlot slot) {
			this.slot = slot;
		}

		public EquipmentSlot m_266308_() {
			return slot;
		}
	}
}
