/*
 * Binds Power7Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power7Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power7Screen extends PowerScreen<Power7Menu> {
	public Power7Screen(Power7Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
