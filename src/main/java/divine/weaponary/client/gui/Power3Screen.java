/*
 * Binds Power3Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power3Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power3Screen extends PowerScreen<Power3Menu> {
	public Power3Screen(Power3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
