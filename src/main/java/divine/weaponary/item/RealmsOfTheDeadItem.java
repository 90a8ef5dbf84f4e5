/*
 * Defines a rare item that, when used on a block, places the REALMS_OF_THE_DEAD_PORTAL block's
 * m_49966_ state at a position derived from the use context.
 */
package divine.weaponary.item;

import divine.weaponary.init.DivineWeaponryModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class RealmsOfTheDeadItem extends Item {
	public RealmsOfTheDeadItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		world.m_7731_(pos, DivineWeaponryModBlocks.REALMS_OF_THE_DEAD_PORTAL.get().m_49966_(), 3);
		// No condition guards the placement, so every call writes the block, on either side, and
		// returns SUCCESS.
		return InteractionResult.SUCCESS;
	}
}
