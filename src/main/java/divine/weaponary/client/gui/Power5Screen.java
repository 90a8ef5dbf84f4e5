/*
 * Binds Power5Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power5Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power5Screen extends PowerScreen<Power5Menu> {
	public Power5Screen(Power5Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
