/*
 * Adds rising bonus damage to hits while the attacker's CooldownJobber is 0 and its HitJobber
 * count is at most 10. The target takes 5 plus HitJobber damage, credited to the attacker, and the
 * count rises by one. Once the count passes 10, a 1200-tick CooldownJobber starts and the count
 * resets. Both counters live on the attacker's player variables, so a streak carries across
 * different targets.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GentlePersuasionLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).CooldownJobber == 0
				&& (sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HitJobber <= 10) {
			// The damage uses HitJobber before the increment: the first hit of a streak deals 5
			// and the eleventh deals 15.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity), (float) (5 + (sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HitJobber));
			{
				final double _tagValue = (sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HitJobber + 1;
				sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.HitJobber = _tagValue;
					capability.markSyncDirty();
				});
			}
			// The count is read again after the write. Going from 10 to 11 here ends the streak,
			// so each cycle gives 11 bonus hits before the cooldown.
			if ((sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HitJobber > 10) {
				{
					final double _tagValue = 1200;
					sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.CooldownJobber = _tagValue;
						capability.markSyncDirty();
					});
				}
				{
					final double _tagValue = 0;
					sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.HitJobber = _tagValue;
						capability.markSyncDirty();
					});
				}
			}
		}
	}
}
