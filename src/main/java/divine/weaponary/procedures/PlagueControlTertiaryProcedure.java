/*
 * Area secondary power. When PowerONOFF3 is 1 and PlagueControleCooldown is 0, every LivingEntity
 * that m_45933_ returns for a box reaching 10 blocks each way from (x, y, z) receives SICK for
 * 3600 ticks at amplifier 0. The cooldown then becomes 6000. PowerONOFF3 is reset to 0 whenever it
 * was 1.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class PlagueControlTertiaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF3 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PlagueControleCooldown == 0) {
				// The box spans 20 blocks per axis; AABB orders the corners itself, so listing the
				// larger corner first works the same.
				for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 10, y + 10, z + 10, x - 10, y - 10, z - 10))) {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(DivineWeaponryModMobEffects.SICK.get(), 3600, 0));
				}
				{
					// This is set even if no entity was found in the box.
					double _setval = 6000;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.PlagueControleCooldown = _setval;
						capability.markSyncDirty();
					});
				}
			}
			{
				double _setval = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF3 = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
