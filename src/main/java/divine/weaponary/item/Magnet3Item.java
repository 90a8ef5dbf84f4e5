/*
 * Defines a rare Item whose m_6883_ override runs Magnet3ItemInHandTickProcedure, passing the
 * world and the holder's three position values, but only when the selected flag is true.
 */
package divine.weaponary.item;

import divine.weaponary.procedures.Magnet3ItemInHandTickProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class Magnet3Item extends Item {
	public Magnet3Item() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The procedure runs only while selected is true, so a stack in any other slot goes
		// through the superclass handling alone.
		if (selected)
			Magnet3ItemInHandTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}
}
