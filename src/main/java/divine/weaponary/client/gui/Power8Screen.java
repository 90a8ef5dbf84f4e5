/*
 * Binds Power8Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power8Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power8Screen extends PowerScreen<Power8Menu> {
	public Power8Screen(Power8Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
