/*
 * Defines an UNCOMMON enchantment bound to the feet slot and limited to the items in its own
 * category. The category predicate wraps a candidate Item in a fresh ItemStack and tests it
 * against an Ingredient of eight stacks, two mod boots and six Items constants, so only the item
 * decides a match. The two level methods grow by 10 per level, and m_5975_ narrows what the parent
 * accepts.
 */
package divine.weaponary.enchantment;

import divine.weaponary.init.DivineWeaponryModItems;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class ClimbEnchantment extends Enchantment {
    /**
     * The get() calls sit inside the lambda, so they run each time the predicate is tested, not
     * when this class loads.
     */
    private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create(
            "divine_weaponry_climb",
            item -> Ingredient.m_43927_(
                    new ItemStack(DivineWeaponryModItems.DEAD_IRON_ARMOR_BOOTS.get()),
                    new ItemStack(DivineWeaponryModItems.ENDERIST_ARMOR_BOOTS.get()),
                    new ItemStack(Items.f_42463_),
                    new ItemStack(Items.f_42467_),
                    new ItemStack(Items.f_42471_),
                    new ItemStack(Items.f_42479_),
                    new ItemStack(Items.f_42475_),
                    new ItemStack(Items.f_42483_)
            ).test(new ItemStack(item))
    );

    public ClimbEnchantment() {
        super(Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[] {EquipmentSlot.FEET});
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 11, level 2 gives 21.
        return 1 + (level * 10);
    }

    @Override
    public int m_6175_(int level) {
        // Always 5 above m_6183_: level 1 gives 16, level 2 gives 26.
        return m_6183_(level) + 5;
    }

    @Override
    public int m_6586_() {
        return 2;
    }

    @Override
    protected boolean m_5975_(Enchantment enchantment) {
        // Both parts must hold, so an enchantment the parent accepts is still refused if it is
        // either listed constant.
        return super.m_5975_(enchantment) && !List.of(Enchantments.f_44973_, Enchantments.f_44974_).contains(enchantment);
    }
}
