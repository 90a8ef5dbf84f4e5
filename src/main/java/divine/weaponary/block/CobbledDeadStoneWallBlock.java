/*
 * Wall block built with the same m_60913_ arguments (2.5 and 7.0) as the cobbled dead stone
 * stairs. Its m_7753_ returns 0 for every state and position.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CobbledDeadStoneWallBlock extends WallBlock {
	public CobbledDeadStoneWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2.5f, 7.0f));
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
