/*
 * Defines a Block subclass with fixed properties and a constant m_7753_ result shared by every
 * state and position.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CobbledDeadStoneBlock extends Block {
	public CobbledDeadStoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2.5f, 6.0f));
	}

	/**
	 * Always 15; the matching cobbled slab class returns 0 instead.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
