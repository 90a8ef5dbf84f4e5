/*
 * Opens the shared power menu with the fourteenth power menu type; all other behavior comes from
 * PowerMenu.
 */
package divine.weaponary.world.inventory;

import divine.weaponary.init.DivineWeaponryModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class Power14Menu extends PowerMenu {
	public Power14Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DivineWeaponryModMenus.POWER_14.get(), id, inv, extraData);
	}
}
