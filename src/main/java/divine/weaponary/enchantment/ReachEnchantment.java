/*
 * Defines a RARE enchantment bound to the main hand, with the widest category among these
 * enchantments. The predicate checks a new stack of the candidate item against an Ingredient of 32
 * stacks: eight mod tools from the dead iron and enderist sets and 24 Items constants in six runs
 * of four. The level methods follow the same 10-per-level scale as the others, and m_6586_ returns
 * 3 instead of the parent's value.
 */
package divine.weaponary.enchantment;

import divine.weaponary.init.DivineWeaponryModItems;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ReachEnchantment extends Enchantment {
    /**
     * Each predicate call builds the full 32-entry Ingredient again, and the mod entries' get()
     * runs only then. Adding an item to this enchantment means adding one ItemStack line here.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
            "divine_weaponry_reach",
            item -> Ingredient.m_43927_(
                    new ItemStack(DivineWeaponryModItems.DEAD_IRON_PICKAXE.get()),
                    new ItemStack(DivineWeaponryModItems.DEAD_IRON_AXE.get()),
                    new ItemStack(DivineWeaponryModItems.DEAD_IRON_SHOVELS.get()),
                    new ItemStack(DivineWeaponryModItems.DEAD_IRON_HOE.get()),
                    new ItemStack(DivineWeaponryModItems.ENDERIST_PICKAXE.get()),
                    new ItemStack(DivineWeaponryModItems.ENDERIST_AXE.get()),
                    new ItemStack(DivineWeaponryModItems.ENDERIST_SHOVEL.get()),
                    new ItemStack(DivineWeaponryModItems.ENDERIST_HOE.get()),
                    new ItemStack(Items.f_42384_),
                    new ItemStack(Items.f_42385_),
                    new ItemStack(Items.f_42386_),
                    new ItemStack(Items.f_42387_),
                    new ItemStack(Items.f_42431_),
                    new ItemStack(Items.f_42432_),
                    new ItemStack(Items.f_42433_),
                    new ItemStack(Items.f_42434_),
                    new ItemStack(Items.f_42421_),
                    new ItemStack(Items.f_42422_),
                    new ItemStack(Items.f_42423_),
                    new ItemStack(Items.f_42424_),
                    new ItemStack(Items.f_42426_),
                    new ItemStack(Items.f_42427_),
                    new ItemStack(Items.f_42428_),
                    new ItemStack(Items.f_42429_),
                    new ItemStack(Items.f_42389_),
                    new ItemStack(Items.f_42390_),
                    new ItemStack(Items.f_42391_),
                    new ItemStack(Items.f_42392_),
                    new ItemStack(Items.f_42395_),
                    new ItemStack(Items.f_42394_),
                    new ItemStack(Items.f_42396_),
                    new ItemStack(Items.f_42397_)
            ).test(new ItemStack(item))
    );

    public ReachEnchantment() {
        // MAINHAND is the only slot listed, so a matching item in the other hand is outside the
        // slots passed to the parent.
        super(Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6183_(int level) {
        // Linear in level: 1 gives 11, 2 gives 21, 3 gives 31.
        return 1 + (level * 10);
    }

    @Override
    public int m_6175_(int level) {
        // Five more than m_6183_, so level 3 gives 36.
        return m_6183_(level) + 5;
    }

    @Override
    public int m_6586_() {
        // The constant 3 here sits above the 2 that ClimbEnchantment, SpeedEnchantment and
        // TillEnchantment return.
        return 3;
    }
}
