// Stand-in for Minecraft's ClientLevel: the client's level (client side), following the player's dimension.
package net.minecraft.client.multiplayer;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private ResourceKey<Level> dimension;

	public ClientLevel(ResourceKey<Level> dimension) {
		super(dimension, true);
		this.dimension = dimension;
	}

	/**
	 * Minecraft makes a new level instead.
	 */
	public void setDimension(ResourceKey<Level> dimension) {
		this.dimension = dimension;
	}

	@Override
	public ResourceKey<Level> m_46472_() {
		return dimension;
	}
}
