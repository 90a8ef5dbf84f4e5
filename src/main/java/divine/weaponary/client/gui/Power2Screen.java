/*
 * Binds Power2Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power2Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power2Screen extends PowerScreen<Power2Menu> {
	public Power2Screen(Power2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
