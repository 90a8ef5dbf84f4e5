/*
 * Defines a block with m_60913_ given 4 and 9 plus m_60999_, using the two-value form where the
 * dead iron ore uses m_60978_.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class EnderistOreBlock extends Block {
	public EnderistOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(4f, 9f).m_60999_());
	}

	/**
	 * Returns 15 for every state and position.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
