/*
 * Trapdoor block with SoundType.f_56736_, m_60913_ values 1.0 and 10.0, m_60955_,
 * PushReaction.DESTROY and the BlockSetType.f_271198_ set. Its m_7753_ returns 0.
 */
package divine.weaponary.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.PushReaction;

public class DeadTrapdoorBlock extends TrapDoorBlock {
	public DeadTrapdoorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1.0f, 10.0f).m_60955_().m_278166_(PushReaction.DESTROY)
				.m_60924_((bs, br, bp) -> {
					// The predicate given to m_60924_ ignores its state, getter and position and
					// returns false for every block.
					return false;
				}), BlockSetType.f_271198_);
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
