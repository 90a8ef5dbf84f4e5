/*
 * Handles a press of the primary power key by reading the entity's player-variables capability and
 * routing on its PowerID. A LivingEntity under the STOP effect only gets a refusal message.
 * Otherwise PowerONOFF is set to 1 first, and then PowerID selects either a message (0 or -1) or a
 * power procedure (1 to 9). The Redfield and Plague Control powers bump a click counter just
 * before their procedure runs. Reads fall back to a fresh PlayerVariables when the capability is
 * absent, and writes are skipped in that case.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ActivePowerPrimaryOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call with no message and no capability change.
		if (entity == null)
			return;
		// Only a LivingEntity can carry the STOP effect, so any other entity skips this block and
		// goes straight to the power dispatch.
		if ((entity instanceof LivingEntity _livEnt20 && _livEnt20.m_21023_(DivineWeaponryModMobEffects.STOP.get()))) {
			// The message reaches a Player only when the player's level returns false from
			// m_5776_. A blocked press does nothing else, so PowerONOFF stays untouched.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You can't use your power now..."), true);
		} else {
			{
				// PowerONOFF becomes 1 on every unblocked press, before PowerID is read. It is
				// therefore set even when the branches below only report a missing or unusable
				// power, or when no PowerID branch matches.
				double _setval = 1;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF = _setval;
					capability.markSyncDirty();
				});
			}
			// Each branch re-reads the capability instead of caching it. If the capability is
			// absent, the default PowerID of a fresh PlayerVariables decides which branch runs.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 0) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You don't have a power (Call Sim)"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == -1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Your power doesn't work here"), true);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 1) {
				{
					// The new value is computed from the stored one, so a stored 2 becomes 3.
					// Because the write happens first, the stored count already includes this
					// press when RedfieldProcedure starts.
					double _setval = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldClic + 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.RedfieldClic = _setval;
						capability.markSyncDirty();
					});
				}
				RedfieldProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 2) {
				// Powers 2 to 9 hand off without touching any counter. WingedSPrimaryProcedure and
				// SizeShifterPrimaryProcedure receive only the entity, and
				// ExplosiveBloodPrimaryProcedure receives the world and the entity.
				IllusionarySummonsPrimaryProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 3) {
				WingedSPrimaryProcedure.execute(entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 4) {
				SizeShifterPrimaryProcedure.execute(entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 5) {
				ExplosiveBloodPrimaryProcedure.execute(world, entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 6) {
				ShadowLurkerPrimaryProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 7) {
				TeleportPrimaryProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 8) {
				{
					// PlagueControlClic follows the same pattern as the Redfield counter: it rises
					// by one, from 0 to 1 for example, before PlagueControlPrimaryProcedure runs.
					// It stays unchanged when the capability is absent.
					double _setval = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PlagueControlClic + 1;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.PlagueControlClic = _setval;
						capability.markSyncDirty();
					});
				}
				PlagueControlPrimaryProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 9) {
				SoldierSpiritPrimaryProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 10 || (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 11
					|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 12 || (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 13
					|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 14 || (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 15
					|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 16 || (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 17
					|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 18 || (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 19
					|| (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerID == 20) {
			}
		}
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).Passif == 0) {
		}
	}
}
