/*
 * Stair block that reaches the registered COBBLED_DEAD_STONE block only through a supplier, so
 * that registry lookup waits until the supplier runs. m_7753_ returns 0 whatever the state or
 * position.
 */
package divine.weaponary.block;

import divine.weaponary.init.DivineWeaponryModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CobbledDeadStoneStairBlock extends StairBlock {
	public CobbledDeadStoneStairBlock() {
		super(() -> DivineWeaponryModBlocks.COBBLED_DEAD_STONE.get().m_49966_(), BlockBehaviour.Properties.m_284310_().m_60913_(2.5f, 7.0f));
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
}
