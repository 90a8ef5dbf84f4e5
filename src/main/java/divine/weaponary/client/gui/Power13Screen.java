/*
 * Binds Power13Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power13Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power13Screen extends PowerScreen<Power13Menu> {
	public Power13Screen(Power13Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
