/*
 * Binds Power1Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power1Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power1Screen extends PowerScreen<Power1Menu> {
	public Power1Screen(Power1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
