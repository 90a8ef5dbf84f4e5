// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, in the block registry.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = of("minecraft:air"), f_220863_ = of("minecraft:f_220863_"), f_50626_ = of("minecraft:f_50626_"), f_50627_ = of("minecraft:f_50627_");

	private static Block of(String id) {
		Block block = new Block(BlockBehaviour.Properties.m_284310_());
		ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
		return block;
	}
}
