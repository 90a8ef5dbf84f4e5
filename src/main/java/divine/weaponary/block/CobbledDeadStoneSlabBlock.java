/*
 * Defines a slab block whose m_60913_ pair matches the full cobbled block's except the second
 * value, 7.0 instead of 6.0.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CobbledDeadStoneSlabBlock extends SlabBlock {
	public CobbledDeadStoneSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2.5f, 7.0f));
	}

	/**
	 * Returns 0 for every state, whereas the full cobbled block returns 15.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
