// Stand-in for Minecraft's GameRenderer: only the item-activation animation, printed as one line.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public void m_109113_(ItemStack stack) {
		System.out.println("[item activation] " + stack);
	}
}
