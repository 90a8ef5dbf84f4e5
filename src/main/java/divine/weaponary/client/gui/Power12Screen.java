/*
 * Binds Power12Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power12Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power12Screen extends PowerScreen<Power12Menu> {
	public Power12Screen(Power12Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
