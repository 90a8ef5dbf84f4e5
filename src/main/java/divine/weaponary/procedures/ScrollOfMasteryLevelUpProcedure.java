/*
 * When the player has a power (PowerID nonzero) and PowerLevel is not 3, raises PowerLevel by one,
 * takes one item from the stack, resets Passif to 0 and then calls PassifProcedure.execute.
 * Otherwise it only sends a chat message saying why nothing changed.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ScrollOfMasteryLevelUpProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID != 0) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel != 3) {
				// This client-only call receives the stack before m_41774_ below reduces it.
				if (world.m_5776_()) {
					Minecraft.m_91087_().f_91063_.m_109113_(itemstack);
				}
				{
					double _setval = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel + 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.PowerLevel = _setval;
						capability.markSyncDirty();
					});
				}
				itemstack.m_41774_(1);
				{
					// Passif is zeroed before PassifProcedure.execute runs, so that procedure
					// starts from the reset value.
					double _setval = 0;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.Passif = _setval;
						capability.markSyncDirty();
					});
				}
				PassifProcedure.execute(entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel <= 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You're cannot master this power beyond this point."), false);
			}
		} else {
			// Only players get this message when PowerID is 0; other entities get nothing.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have no power to master."), false);
		}
	}
}
