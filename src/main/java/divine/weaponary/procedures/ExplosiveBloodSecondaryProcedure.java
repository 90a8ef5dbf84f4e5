/*
 * Secondary power trigger. When PowerONOFF2 is 1 and ExplosiveBloodCooldown is 0, it sets off an
 * explosion ten blocks along the entity's m_20154_ vector, deals 5 damage to the entity itself and
 * starts a 1200 cooldown. PowerONOFF2 is cleared whenever it was 1, even while the power is on
 * cooldown, so each trigger is used up.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplosiveBloodSecondaryProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Reads go through orElseGet, so an entity without the capability is checked against a
		// fresh PlayerVariables; the writes below use ifPresent and are skipped for such an
		// entity.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF2 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).ExplosiveBloodCooldown == 0) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Example: at x 100, z 200 with vector (0, 0, 1), the blast lands at x
						// 100, z 210, with strength 4 and TNT interaction. It runs only when
						// m_5776_ is false.
						_level.m_254849_(null, entity.m_20185_() + entity.m_20154_().f_82479_ * 10, entity.m_20188_() + entity.m_20154_().f_82480_ * 10, entity.m_20189_() + entity.m_20154_().f_82481_ * 10, 4,
								Level.ExplosionInteraction.TNT);
					}
				}
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268530_)), 5);
				{
					double _setval = 1200;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.ExplosiveBloodCooldown = _setval;
						capability.markSyncDirty();
					});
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
