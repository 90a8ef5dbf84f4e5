/*
 * Enderist pickaxe: a PickaxeItem on its own anonymous Tier returning 2500, 10f, 5f, 4 and 15,
 * with 1, -2.8f and default Properties passed on.
 */
package divine.weaponary.item;

import divine.weaponary.init.DivineWeaponryModItems;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class EnderistPickaxeItem extends PickaxeItem {
	public EnderistPickaxeItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2500;
			}

			public float m_6624_() {
				return 10f;
			}

			public float m_6631_() {
				return 5f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				// Reads ENDERIST_PERFECT_INGOTS on every call, so that RegistryObject must be
				// filled first or get() throws when asked.
				return Ingredient.m_43927_(new ItemStack(DivineWeaponryModItems.ENDERIST_PERFECT_INGOTS.get()));
			}
		}, 1, -2.8f, new Item.Properties());
	}
}
