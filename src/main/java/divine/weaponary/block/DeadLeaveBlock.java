package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;

/**
 * Leaves with hardness 1.0 and resistance 10.0, non-occluding and destroyed by pistons. The three
 * false lambdas keep them from conducting redstone, suffocating, or blocking view.
 */
public class DeadLeaveBlock extends LeavesBlock {
	public DeadLeaveBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_154676_).m_60913_(1.0f, 10.0f).m_60955_().m_278166_(PushReaction.DESTROY)
				.m_60924_((bs, br, bp) -> {
					return false;
				}).m_278183_().m_60960_((bs, br, bp) -> {
					return false;
				}).m_60971_((bs, br, bp) -> {
					return false;
				}));
	}

	/**
	 * Returns 1, so light loses one extra level per block of these leaves instead of being
	 * stopped.
	 */
	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 1;
	}
}
