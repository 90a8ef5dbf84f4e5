/*
 * Targeted secondary power. When PowerONOFF2 is 1 and PlagueControlCooldown is 0, it searches
 * forward along the entity's m_20154_ vector for the first living entity within 20 steps. It gives
 * that entity SICK for 3600 ticks at amplifier 0. The 1200 cooldown starts only if a target was
 * hit on the server side, but PowerONOFF2 is reset whenever it was 1.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class PlagueControlSecondaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Target = null;
		double distance = 0;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF2 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PlagueControlCooldown == 0) {
				// distance is incremented before use, so the search boxes are centred 1 to 20
				// steps ahead, each 2 blocks wide on every axis. Example: with vector (1, 0, 0)
				// from x 0, step 3 checks x 2 to 4. The loop stops at the first LivingEntity or
				// after step 20.
				while (Target == null && distance < 20) {
					distance = distance + 1;
					for (Entity entityiterator : world.m_45933_(entity,
							new AABB(x + entity.m_20154_().f_82479_ * distance + 1, y + entity.m_20154_().f_82480_ * distance + 1, z + entity.m_20154_().f_82481_ * distance + 1, x + entity.m_20154_().f_82479_ * distance - 1,
									y + entity.m_20154_().f_82480_ * distance - 1, z + entity.m_20154_().f_82481_ * distance - 1))) {
						if (Target == null && entityiterator instanceof LivingEntity)
							Target = entityiterator;
					}
				}
				// With no target found, neither the effect nor the cooldown is applied.
				if (Target instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
					_entity.m_7292_(new MobEffectInstance(DivineWeaponryModMobEffects.SICK.get(), 3600, 0));
					{
						double _setval = 1200;
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.PlagueControlCooldown = _setval;
							capability.markSyncDirty();
						});
					}
				}
			}
			{
				double _setval = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF2 = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
