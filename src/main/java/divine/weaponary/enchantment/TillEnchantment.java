/*
 * Defines an UNCOMMON enchantment whose category holds eight stacks: six Items constants and the
 * two mod hoes. All eight also appear in ReachEnchantment's list. The predicate tests a new stack
 * of the candidate Item against that Ingredient. It shares the 10-per-level scale of the other
 * enchantments, and m_6586_ returns 2.
 */
package divine.weaponary.enchantment;

import divine.weaponary.init.DivineWeaponryModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class TillEnchantment extends Enchantment {
    /**
     * The mod items' get() runs inside the lambda, so it is called only when the category is
     * tested.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
            "divine_weaponry_till",
            item -> Ingredient.m_43927_(
                    new ItemStack(Items.f_42424_),
                    new ItemStack(Items.f_42429_),
                    new ItemStack(Items.f_42387_),
                    new ItemStack(Items.f_42434_),
                    new ItemStack(Items.f_42392_),
                    new ItemStack(Items.f_42397_),
                    new ItemStack(DivineWeaponryModItems.DEAD_IRON_HOE.get()),
                    new ItemStack(DivineWeaponryModItems.ENDERIST_HOE.get())
            ).test(new ItemStack(item))
    );

    public TillEnchantment() {
        // EquipmentSlot.values() passes every slot, so no slot is left out, unlike the single-slot
        // arrays of the other enchantments.
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, EquipmentSlot.values());
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 11, level 2 gives 21.
        return 1 + (level * 10);
    }

    @Override
    public int m_6175_(int level) {
        // Level 2 gives 26, five above m_6183_.
        return m_6183_(level) + 5;
    }

    @Override
    public int m_6586_() {
        return 2;
    }
}
