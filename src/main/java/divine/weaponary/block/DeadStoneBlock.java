/*
 * Defines the base stone block with m_60913_ given 1.0 and 6.0 plus m_60999_; its 1.0 is the
 * lowest first value among the stone variants.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadStoneBlock extends Block {
	public DeadStoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1.0f, 6.0f).m_60999_());
	}

	/**
	 * Constant 15, like the other full stone blocks; the stone slab returns 0.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
