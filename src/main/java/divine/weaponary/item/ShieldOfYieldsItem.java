/*
 * Defines an abstract ArmorItem whose constructor builds a new anonymous ArmorMaterial, named
 * "shield_of_yields", for each piece. Per-type values come from four-slot arrays indexed through
 * the armor type, and the only concrete subclass shown is Chestplate.
 */
package divine.weaponary.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ShieldOfYieldsItem extends ArmorItem {
	public ShieldOfYieldsItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// The table value is multiplied by 35, so index 0 gives 13 * 35 = 455, index 1
				// gives 525, index 2 gives 560 and index 3 gives 385.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 35;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{3, 6, 8, 3}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				return "shield_of_yields";
			}

			@Override
			public float m_6651_() {
				return 3f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	/**
	 * Uses the CHESTPLATE type and Rarity.EPIC, and is the only instantiable class here since the
	 * outer class is abstract.
	 */
	public static class Chestplate extends ShieldOfYieldsItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41497_(Rarity.EPIC));
		}
	}
}
