/*
 * Defines a brick block with m_60913_ given 1.5 and 7.0 plus m_60999_, sharing the second value
 * 7.0 with all three slab classes.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadStoneBricksBlock extends Block {
	public DeadStoneBricksBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1.5f, 7.0f).m_60999_());
	}

	/**
	 * Returns 15 for every state, while the brick slab returns 0.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
