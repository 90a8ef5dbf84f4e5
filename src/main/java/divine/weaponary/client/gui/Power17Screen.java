/*
 * Binds Power17Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power17Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power17Screen extends PowerScreen<Power17Menu> {
	public Power17Screen(Power17Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
