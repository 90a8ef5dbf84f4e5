/*
 * Handles the tertiary power key press. Unless the entity has the STOP effect, it marks
 * PowerONOFF3 in the player-variables capability. It then branches on the stored PowerID and calls
 * that power's tertiary procedure once PowerLevel reaches the power's threshold. Failures are
 * shown to players as action-bar messages, sent only when the level is not client side. Every read
 * goes through getCapability(...).orElseGet(PlayerVariables::new), so an entity without the
 * capability is judged by a freshly built PlayerVariables instead of failing, and the single
 * if/else chain lets at most one branch run per press.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ActivePowerTertiaryOnKeyPressedProcedure {
	/**
	 * The coordinates are passed through unchanged to the chosen tertiary procedure, and some
	 * targets take only part of them.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// STOP blocks the whole press: the flag below is not set and no power is checked. A
		// non-living entity cannot carry effects, so it always goes to the else branch.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(DivineWeaponryModMobEffects.STOP.get()) : false) {
			// The true argument sends the text to the action bar, and the side check keeps it from
			// being sent from the client-side level.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can't use your power now..."), true);
		} else {
			// The flag is set before any PowerID or level check, so it becomes 1 even when the
			// press only ends in an error message. ifPresent makes this a no-op for entities
			// without the capability, and markSyncDirty flags the changed value for sync.
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.PowerONOFF3 = 1;
				capability.markSyncDirty();
			});
			// PowerID 0 and -1 only produce a message and call no procedure.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a power"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == -1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Your power doesn't work here"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 1) {
				// Most powers need PowerLevel 3 for the tertiary: PowerID 1 at level 2 gets the
				// message below, and at level 3 or higher RedfieldTertiaryProcedure runs.
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3) {
					RedfieldTertiaryProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 2) {
				// PowerID 2 has the lower threshold of 2, so level 2 already reaches the summon
				// procedure.
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 2) {
					// This call takes no y coordinate.
					IllusionarySummonTertiaryProcedure.execute(world, x, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 3) {
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3) {
					// PowerIDs 3, 4, 5 and 8 follow the same pattern as PowerID 1: at level 3 or
					// higher the procedure gets the world and all three coordinates.
					WingedTertiaryProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 4) {
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3) {
					SizeShifterTertiaryProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 5) {
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3) {
					ExplosiveBloodTertiaryProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 6) {
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3) {
					// ShadowLurkerTertiaryProcedure receives only the entity, with neither world
					// nor coordinates.
					ShadowLurkerTertiaryProcedure.execute(entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 7) {
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3) {
					// TeleportTertiaryProcedure gets the coordinates but not the world.
					TeleportTertiaryProcedure.execute(x, y, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 8) {
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3) {
					PlagueControlTertiaryProcedure.execute(world, x, y, z, entity);
				} else if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 9) {
				// For PowerID 9 the only action is the message below level 3. At level 3 or above
				// nothing is called, so the PowerONOFF3 flag set above is the sole effect.
				if (!((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3)) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
				}
			} else if (!((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 10
					|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 11)) {
				// Reached for any PowerID not matched above except 10 and 11, which skip this
				// block and get neither a message nor a call. IDs 12 to 15 only report a missing
				// tertiary, while 16 to 20 and any other value, such as 21 or -2, fall through
				// with nothing done.
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 12) {
					// PowerID 12 uses threshold 2 like PowerID 2, while 13, 14 and 15 use 3.
					if (!((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 2)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
					}
				} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 13) {
					if (!((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
					}
				} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 14) {
					if (!((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
					}
				} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 15) {
					if (!((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerLevel >= 3)) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("You don't have a tertiary capacity"), true);
					}
				} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 16
						|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 17
						|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 18
						|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 19
						|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 20) {
				}
			}
		}
	}
}
