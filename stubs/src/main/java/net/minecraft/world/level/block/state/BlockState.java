// Stand-in for Minecraft's BlockState: the single state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public int getLightEmission(BlockGetter level, BlockPos pos) {
		return block.properties.lightEmission.applyAsInt(this);
	}

	// A block's own predicate, else a solid block that stops movement; air never suffocates.
	public boolean m_60828_(BlockGetter level, BlockPos pos) {
		if (block.properties.isSuffocating != null)
			return block.properties.isSuffocating.m_61035_(this, level, pos);
		return block != Blocks.f_50016_ && block.properties.hasCollision && block.properties.canOcclude;
	}

	public String toString() {
		return "Block{" + block + "}";
	}
}
