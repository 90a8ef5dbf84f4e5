// Stand-in for Minecraft's BlockSetType: a door/trapdoor material set.
package net.minecraft.world.level.block.state.properties;

public class BlockSetType {
	public static final BlockSetType f_271198_ = new BlockSetType();
}
