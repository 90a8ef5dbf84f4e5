/*
 * Binds Power18Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power18Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power18Screen extends PowerScreen<Power18Menu> {
	public Power18Screen(Power18Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
