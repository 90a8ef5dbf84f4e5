/*
 * Fires a one-shot blast when the player's PowerONOFF flag is 1. It then clears the flag, so later
 * calls do nothing until other code sets the flag to 1 again.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplosiveBloodPrimaryProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF == 1) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Creates an explosion of power 4 centred two blocks above the entity, using
					// TNT-style block interaction, and only when m_5776_ returns false.
					_level.m_254849_(null, entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_(), 4, Level.ExplosionInteraction.TNT);
				}
			}
			// The entity itself also takes 5 damage with no attacker set. This step sits outside
			// the level check, so it runs whatever m_5776_ returns.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268530_)), 5);
			{
				final double _tagValue = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF = _tagValue;
					capability.markSyncDirty();
				});
			}
		}
	}
}
