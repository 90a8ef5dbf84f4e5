/*
 * Binds Power9Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power9Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power9Screen extends PowerScreen<Power9Menu> {
	public Power9Screen(Power9Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
