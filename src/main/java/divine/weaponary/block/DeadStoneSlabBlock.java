/*
 * Defines a slab with m_60913_ given 2.0 and 7.0 plus m_60999_, a higher first value than the full
 * stone block's 1.0.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadStoneSlabBlock extends SlabBlock {
	public DeadStoneSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2.0f, 7.0f).m_60999_());
	}

	/**
	 * Constant 0 whatever the state, against 15 for the full stone block.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
