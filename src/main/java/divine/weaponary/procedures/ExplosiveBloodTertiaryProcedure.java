/*
 * Sets off a barrage of random explosions around a given point and hurts the entity that triggered
 * it. This happens only when PowerONOFF3 is 1 and ExplosiveBloodCooldown2 has run down to 0. After
 * a barrage, a 12000-tick cooldown starts, which ExplosiveBloodTickProcedure counts down.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplosiveBloodTertiaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Explosion = 0;
		double time = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF3 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).ExplosiveBloodCooldown2 == 0) {
				// The explosion count is drawn between 50 and 200. It is a whole number, so the
				// loop's != test on doubles is met exactly; a draw of 120 gives 120 explosions.
				Explosion = Mth.m_216271_(RandomSource.m_216327_(), 50, 200);
				for (time = 0; time != Explosion; time += 1) {
					// Each axis offset lies between -50 and 50. It is added to the x, y and z
					// arguments, not to the entity's own position.
					X = Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
					Y = Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
					Z = Mth.m_216271_(RandomSource.m_216327_(), -50, 50);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, X + x, Y + y, Z + z, 4, Level.ExplosionInteraction.TNT);
						}
					}
				}
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268530_)), 12);
				{
					final double _tagValue = 12000;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.ExplosiveBloodCooldown2 = _tagValue;
						capability.markSyncDirty();
					});
				}
			}
			{
				// This reset runs even while on cooldown, so a trigger during the cooldown is used
				// up with no effect.
				final double _tagValue = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF3 = _tagValue;
					capability.markSyncDirty();
				});
			}
		}
	}
}
