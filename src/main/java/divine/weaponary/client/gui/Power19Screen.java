/*
 * Binds Power19Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power19Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power19Screen extends PowerScreen<Power19Menu> {
	public Power19Screen(Power19Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
