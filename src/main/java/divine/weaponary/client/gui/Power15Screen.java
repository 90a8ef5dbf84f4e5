/*
 * Binds Power15Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power15Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power15Screen extends PowerScreen<Power15Menu> {
	public Power15Screen(Power15Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
