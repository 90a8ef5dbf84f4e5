/*
 * Binds Power11Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power11Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power11Screen extends PowerScreen<Power11Menu> {
	public Power11Screen(Power11Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
