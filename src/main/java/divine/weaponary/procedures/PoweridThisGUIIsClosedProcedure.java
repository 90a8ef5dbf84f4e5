/*
 * Parses the "PowerID" text held in a player's open menu state and stores the number in
 * powerIDTemp, marking it for sync; PowerID itself is not changed.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMenus;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PoweridThisGUIIsClosedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
			var o = new Object() {
				// Trims the text before parsing and turns any exception into 0, so text such as
				// "abc" stores 0.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			};
			// Only a Player whose f_36096_ menu implements MenuAccessor is read; any other entity
			// or menu parses the empty fallback.
			String retval = entity instanceof Player _plr && _plr.f_36096_ instanceof DivineWeaponryModMenus.MenuAccessor ma ? ma.getMenuState(0, "PowerID", "") : "";
			capability.powerIDTemp = o.convert(retval);
			capability.markSyncDirty();
		});
	}
}
