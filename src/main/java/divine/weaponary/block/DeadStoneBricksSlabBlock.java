/*
 * Defines a slab whose properties match the plain stone slab exactly, m_60913_ given 2.0 and 7.0
 * with m_60999_; only the class differs.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadStoneBricksSlabBlock extends SlabBlock {
	public DeadStoneBricksSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2.0f, 7.0f).m_60999_());
	}

	/**
	 * Returns 0 for each state, where the full brick block returns 15.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
