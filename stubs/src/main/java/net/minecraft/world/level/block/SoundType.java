// Stand-in for Minecraft's SoundType: a block's sound set (plain distinct constants).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56736_ = new SoundType(), f_56742_ = new SoundType(), f_56749_ = new SoundType(), f_154676_ = new SoundType();
}
