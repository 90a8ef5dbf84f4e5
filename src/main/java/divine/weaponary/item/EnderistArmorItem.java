/*
 * Enderist armor: an abstract ArmorItem on an anonymous ArmorMaterial, with four nested subclasses
 * that each fix one ArmorItem.Type and pass default Properties. Each piece builds its own material
 * instance, and the repair Ingredient reads ENDERIST_PERFECT_INGOTS on every call, so that
 * RegistryObject must already be filled. The two float values are 4f and 0.2f, where dead iron
 * armor uses 1f and 0f.
 */
package divine.weaponary.item;

import divine.weaponary.init.DivineWeaponryModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EnderistArmorItem extends ArmorItem {
	public EnderistArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Four-entry tables indexed by type.m_266308_().m_20749_(), which must be 0 to 3;
				// index 1 gives 15 * 40 = 600 here, against 15 * 25 = 375 for dead iron armor, and
				// 7 from the next table.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 40;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				return new int[]{4, 7, 9, 4}[type.m_266308_().m_20749_()];
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(DivineWeaponryModItems.ENDERIST_PERFECT_INGOTS.get()));
			}

			@Override
			public String m_6082_() {
				return "enderist_armor";
			}

			@Override
			public float m_6651_() {
				return 4f;
			}

			@Override
			public float m_6649_() {
				return 0.2f;
			}
		}, type, properties);
	}

	public static class Helmet extends EnderistArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends EnderistArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends EnderistArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends EnderistArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
