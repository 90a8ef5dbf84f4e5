/*
 * Defines a RARE feet-slot enchantment with the same eight-stack category as
 * RedstoneFeetEnchantment. The predicate tests a new stack of the candidate Item against that
 * Ingredient. The level methods rise by 10 per level, with m_6175_ five above m_6183_, and m_6586_
 * returns 2.
 */
package divine.weaponary.enchantment;

import divine.weaponary.init.DivineWeaponryModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class SpeedEnchantment extends Enchantment {
    /**
     * The entries match RedstoneFeetEnchantment's in order, so changing one list and not the other
     * makes the two enchantments accept different items.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
            "divine_weaponry_speed",
            item -> Ingredient.m_43927_(
                    new ItemStack(Items.f_42463_),
                    new ItemStack(Items.f_42467_),
                    new ItemStack(Items.f_42471_),
                    new ItemStack(Items.f_42479_),
                    new ItemStack(Items.f_42475_),
                    new ItemStack(Items.f_42483_),
                    new ItemStack(DivineWeaponryModItems.DEAD_IRON_ARMOR_BOOTS.get()),
                    new ItemStack(DivineWeaponryModItems.ENDERIST_ARMOR_BOOTS.get())
            ).test(new ItemStack(item))
    );

    public SpeedEnchantment() {
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[] {EquipmentSlot.FEET});
    }

    @Override
    public int m_6183_(int level) {
        // Level 2 gives 21.
        return 1 + (level * 10);
    }

    @Override
    public int m_6175_(int level) {
        // Five above m_6183_: level 2 gives 26.
        return m_6183_(level) + 5;
    }

    @Override
    public int m_6586_() {
        // Fixed at 2, the same value ClimbEnchantment and TillEnchantment return.
        return 2;
    }
}
