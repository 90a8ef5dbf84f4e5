/*
 * Wall block with the same properties as the dead stone brick stairs (m_60913_ of 2.0 and 7.0,
 * then m_60999_). Its m_7753_ returns 0 in every case.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadStoneBricksWallBlock extends WallBlock {
	public DeadStoneBricksWallBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(2.0f, 7.0f).m_60999_());
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
