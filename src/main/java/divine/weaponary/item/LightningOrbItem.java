/*
 * Common-rarity item with m_41487_(64) that calls LightningOrbEntitySwingsItemProcedure with the
 * swinging entity and the stack whenever Forge reports a swing.
 */
package divine.weaponary.item;

import divine.weaponary.procedures.LightningOrbEntitySwingsItemProcedure;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class LightningOrbItem extends Item {
	public LightningOrbItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The superclass result is kept and returned, so the procedure cannot change whether the
		// swing counts as handled.
		boolean retval = super.onEntitySwing(itemstack, entity);
		LightningOrbEntitySwingsItemProcedure.execute(entity, itemstack);
		return retval;
	}
}
