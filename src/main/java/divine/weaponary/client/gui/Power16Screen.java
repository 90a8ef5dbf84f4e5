/*
 * Binds Power16Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power16Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power16Screen extends PowerScreen<Power16Menu> {
	public Power16Screen(Power16Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
