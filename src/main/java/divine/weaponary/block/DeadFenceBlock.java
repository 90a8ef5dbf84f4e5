/*
 * Fence block that uses SoundType.f_56736_ and m_60913_ values 2.0 and 3.0, the same as the dead
 * planks, slabs and stairs. m_7753_ returns 0 whatever its arguments.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DeadFenceBlock extends FenceBlock {
	public DeadFenceBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(2.0f, 3.0f));
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
