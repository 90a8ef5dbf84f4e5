/*
 * Dying eclipse: an epic-rarity SwordItem on its own Tier, returning 2000, 8f, 4f, 4 and 15, whose
 * repair Ingredient is built from no items. Its m_7579_ override hands the entity argument to
 * DyingEclipseLivingEntityIsHitWithToolProcedure after the SwordItem handling.
 */
package divine.weaponary.item;

import divine.weaponary.procedures.DyingEclipseLivingEntityIsHitWithToolProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class DyingEclipseItem extends SwordItem {
	public DyingEclipseItem() {
		super(new Tier() {
			public int m_6609_() {
				return 2000;
			}

			public float m_6624_() {
				return 8f;
			}

			public float m_6631_() {
				return 4f;
			}

			public int m_6604_() {
				return 4;
			}

			public int m_6601_() {
				return 15;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_();
			}
		}, 3, -2.4f, new Item.Properties().m_41497_(Rarity.EPIC));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The superclass runs first, and its boolean is returned unchanged whatever the procedure
		// does.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		DyingEclipseLivingEntityIsHitWithToolProcedure.execute(entity);
		return retval;
	}
}
