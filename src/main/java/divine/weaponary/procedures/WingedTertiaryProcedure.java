/*
 * When PowerONOFF3 is 1 and WingedCooldown2 is 0, applies m_6469_ with amount 7 and a DamageSource
 * of DamageTypes.f_268464_ to every entity m_45933_ returns near (x, y, z). It then sets
 * WingedCooldown2 to 3600, and resets PowerONOFF3 either way.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class WingedTertiaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerONOFF3 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).WingedCooldown2 == 0) {
				// The box spans 10 blocks across on x and z but only 4 on y, from y - 2 to y + 2.
				for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 5, y + 2, z + 5, x - 5, y - 2, z - 5))) {
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 7);
				}
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.WingedCooldown2 = 3600;
					capability.markSyncDirty();
				});
			}
			// This sits outside the cooldown check, so an activation during cooldown is still
			// consumed without dealing damage.
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.PowerONOFF3 = 0;
				capability.markSyncDirty();
			});
		}
	}
}
