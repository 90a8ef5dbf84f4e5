/*
 * Binds Power6Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power6Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power6Screen extends PowerScreen<Power6Menu> {
	public Power6Screen(Power6Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
