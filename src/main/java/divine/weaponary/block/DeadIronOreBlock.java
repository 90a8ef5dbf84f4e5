/*
 * Defines a block that, unlike every other block class here, passes a single value, 3.0, to
 * m_60978_ instead of an m_60913_ pair.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadIronOreBlock extends Block {
	public DeadIronOreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(3.0f).m_60999_());
	}

	/**
	 * Returns 15 for every state and position.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
