/*
 * Sets GUIQuest to 1 only while it is still 0; any other value, including 1, is left unchanged, so
 * repeated calls do nothing.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class RealmsOfTheDeadQuestGUIThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).GUIQuest == 0) {
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.GUIQuest = 1;
				capability.markSyncDirty();
			});
		}
	}
}
