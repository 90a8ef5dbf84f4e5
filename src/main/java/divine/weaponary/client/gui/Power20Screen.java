/*
 * Binds Power20Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power20Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power20Screen extends PowerScreen<Power20Menu> {
	public Power20Screen(Power20Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
