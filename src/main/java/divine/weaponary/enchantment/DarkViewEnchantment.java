/*
 * Defines an UNCOMMON enchantment bound to the head slot. Its category accepts an item only if a
 * new stack of it matches the Ingredient of seven Items constants plus the two mod helmets. No
 * compatibility or m_6586_ override exists here, so those come from the parent class.
 */
package divine.weaponary.enchantment;

import divine.weaponary.init.DivineWeaponryModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class DarkViewEnchantment extends Enchantment {
    /**
     * The Ingredient is rebuilt on every test call, so the mod items are resolved only when the
     * predicate runs.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
            "divine_weaponry_dark_view",
            item -> Ingredient.m_43927_(
                    new ItemStack(Items.f_42476_),
                    new ItemStack(Items.f_42407_),
                    new ItemStack(Items.f_42464_),
                    new ItemStack(Items.f_42354_),
                    new ItemStack(Items.f_42468_),
                    new ItemStack(Items.f_42472_),
                    new ItemStack(Items.f_42480_),
                    new ItemStack(DivineWeaponryModItems.DEAD_IRON_ARMOR_HELMET.get()),
                    new ItemStack(DivineWeaponryModItems.ENDERIST_ARMOR_HELMET.get())
            ).test(new ItemStack(item))
    );

    public DarkViewEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] {EquipmentSlot.HEAD});
    }

    @Override
    public int m_6183_(int level) {
        // Level 3 gives 31.
        return 1 + (level * 10);
    }

    @Override
    public int m_6175_(int level) {
        // Five above m_6183_, so level 3 gives 36.
        return m_6183_(level) + 5;
    }
}
