/*
 * Opens the shared power menu with the thirteenth power menu type; all other behavior comes from
 * PowerMenu.
 */
package divine.weaponary.world.inventory;

import divine.weaponary.init.DivineWeaponryModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class Power13Menu extends PowerMenu {
	public Power13Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DivineWeaponryModMenus.POWER_13.get(), id, inv, extraData);
	}
}
