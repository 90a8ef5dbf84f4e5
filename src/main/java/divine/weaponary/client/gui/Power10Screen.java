/*
 * Binds Power10Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power10Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power10Screen extends PowerScreen<Power10Menu> {
	public Power10Screen(Power10Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
