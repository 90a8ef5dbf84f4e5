/*
 * Handles the secondary-power key for an entity. Unless a STOP effect blocks it, it switches the
 * secondary power flag on in the entity's player-variables capability, then dispatches on the
 * stored PowerID to the matching secondary procedure. Some powers need a PowerLevel of at least 2,
 * and refusals reach players only as action-bar messages sent when the level is not client-side.
 * The capability is re-read for every comparison, each time falling back to a fresh
 * PlayerVariables when the entity has none.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ActivePowerSecondaryOnKeyPressedProcedure {
	/**
	 * The world and coordinates are only passed through to the secondary procedures that accept
	 * them; this method reads neither.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity under the STOP effect gets only a refusal: the flag is not set and no
		// procedure runs. Entities that are not living cannot match this check, so they always
		// take the else branch.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((DivineWeaponryModMobEffects.STOP.get())))) {
			// Sending only on the server side means a call made on both sides shows the message
			// once; the true argument asks for the action-bar overlay rather than chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
				_player.m_5661_(Component.m_237113_("You can't use your power now..."), true);
			}
		} else {
			// Mark the secondary power as switched on
			{
				double _setval = 1.0;
				// For an entity without the capability, ifPresent skips the write, so no flag is
				// stored for it.
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF2 = _setval;
					// Marks the capability as changed for syncing right after the write, so the
					// new value is not left unsynced.
					capability.markSyncDirty();
				});
			}
			// The flag is already set before this check, so PowerONOFF2 ends up 1.0 even when the
			// player has no power (ID 0) or the power is disabled here (ID -1).
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 0.0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("You don't have a power"), true);
				}
			} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == -1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
					_player.m_5661_(Component.m_237113_("Your power doesn't work here"), true);
				}
			} else {
				// From here each PowerID selects at most one procedure. For example, PowerID 3
				// with PowerLevel 1 gets the "no secondary capacity" message, while PowerLevel 2
				// runs the winged procedure.
				if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 1.0) {
					RedfieldSecondaryProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 2.0) {
					IllusionarySummonsSecondaryProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 3.0) {
					// PowerID values 3, 5, 6 and 9 share this gate: a level of 2 or more runs the
					// procedure, and anything lower sends the refusal.
					if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerLevel >= 2) {
						WingedSecondaryProcedure.execute(world, x, y, z, entity);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("You don't have a secondary capacity"), true);
						}
					}
				} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 4.0) {
					// Unlike its neighbours, this call takes only the entity.
					SizeShifterSecondaryProcedure.execute(entity);
				} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 5.0) {
					if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerLevel >= 2) {
						// This call takes only the world and the entity.
						ExplosiveBloodSecondaryProcedure.execute(world, entity);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("You don't have a secondary capacity"), true);
						}
					}
				} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 6.0) {
					if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerLevel >= 2) {
						ShadowLurkerSecondaryProcedure.execute(world, x, y, z, entity);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("You don't have a secondary capacity"), true);
						}
					}
				} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 7.0) {
					TeleportSecondaryProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 8.0) {
					PlagueControlSecondaryProcedure.execute(world, x, y, z, entity);
				} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 9.0) {
					if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerLevel >= 2) {
						SoldierSpiritSecondaryProcedure.execute(world, x, y, z, entity);
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
							_player.m_5661_(Component.m_237113_("You don't have a secondary capacity"), true);
						}
					}
				} else if (!(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 10.0)) {
					if (!(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 11.0)) {
						if (!(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 12.0)) {
							if (!(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 13.0)) {
								// For IDs 14 and 15 the only action is the refusal when PowerLevel
								// is below 2. At level 2 or above nothing happens and no message
								// is sent.
								if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 14.0) {
									if (!(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerLevel >= 2)) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
											_player.m_5661_(Component.m_237113_("You don't have a secondary capacity"), true);
										}
									}
								} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 15.0) {
									// Same level check as for ID 14, applied to ID 15.
									if (!(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerLevel >= 2)) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_()) {
											_player.m_5661_(Component.m_237113_("You don't have a secondary capacity"), true);
										}
									}
								} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 16.0) {
								} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 17.0) {
								} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 18.0) {
								} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 19.0) {
								} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PowerID == 20.0) {
								}
							}
						}
					}
				}
			}
		}
	}
}
