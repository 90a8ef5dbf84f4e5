/*
 * Opens the shared power menu with the tenth power menu type; all other behavior comes from
 * PowerMenu.
 */
package divine.weaponary.world.inventory;

import divine.weaponary.init.DivineWeaponryModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class Power10Menu extends PowerMenu {
	public Power10Menu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(DivineWeaponryModMenus.POWER_10.get(), id, inv, extraData);
	}
}
