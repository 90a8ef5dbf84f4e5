/*
 * Binds Power14Menu to PowerScreen and passes the menu, inventory and title straight through, so
 * all behaviour comes from PowerScreen.
 */
package divine.weaponary.client.gui;

import divine.weaponary.world.inventory.Power14Menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class Power14Screen extends PowerScreen<Power14Menu> {
	public Power14Screen(Power14Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}
}
