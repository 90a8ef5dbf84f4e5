// Stand-in for Minecraft's Display entities (block display, with the block it shows).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Display extends Entity {
	protected Display(EntityType<?> type, Level level) {
		super(type, level);
	}

	public static class BlockDisplay extends Display {
		private BlockState blockState = Blocks.f_50016_.m_49966_();

		public BlockDisplay(EntityType<?> type, Level level) {
			super(type, level);
		}

		public BlockState getBlockState() {
			return blockState;
		}

		// An unknown block name shows air.
		@Override
		public void m_20258_(CompoundTag tag) {
			if (tag.m_128441_("block_state")) {
				Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(tag.m_128469_("block_state").m_128461_("Name")));
				// Properties saved with the block are ignored and the block's default state is
				// used, unlike Minecraft, which reads the full state from the tag.
				blockState = (block != null ? block : Blocks.f_50016_).m_49966_();
			}
		}
	}
}
