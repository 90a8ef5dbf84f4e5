/*
 * Binds Power4Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power4Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power4Screen extends PowerScreen<Power4Menu> {
	public Power4Screen(Power4Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
