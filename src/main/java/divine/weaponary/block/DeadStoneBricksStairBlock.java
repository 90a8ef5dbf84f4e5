/*
 * Stair block based on the registered DEAD_STONE_BRICKS block, which it reaches through a deferred
 * supplier. It takes m_60913_ values 2.0 and 7.0 plus m_60999_, and m_7753_ returns 0 for every
 * state and position.
 */
package divine.weaponary.block;

import divine.weaponary.init.DivineWeaponryModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadStoneBricksStairBlock extends StairBlock {
	public DeadStoneBricksStairBlock() {
		super(() -> DivineWeaponryModBlocks.DEAD_STONE_BRICKS.get().m_49966_(), BlockBehaviour.Properties.m_284310_().m_60913_(2.0f, 7.0f).m_60999_());
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
