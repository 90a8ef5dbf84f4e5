/*
 * Handles a hit differently depending on whether the target carries the MARKED effect. A marked
 * target takes 13.5 damage from the attacker and adds one to the attacker's HitSim counter. On the
 * fifth such hit, MARKED is passed to m_21195_ on the target and HitSim returns to 0. An unmarked
 * target has a 10% chance of taking 9 damage and a separate 5% chance of gaining MARKED.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class GravefinderLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(DivineWeaponryModMobEffects.MARKED.get()) : false) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity), 13.5f);
			{
				// HitSim is kept on the attacker, not the target, so marked hits on different
				// targets add to one shared count.
				final double _tagValue = (sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
						.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HitSim + 1;
				sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.HitSim = _tagValue;
					capability.markSyncDirty();
				});
			}
			if ((sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HitSim >= 5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(DivineWeaponryModMobEffects.MARKED.get());
				{
					final double _tagValue = 0;
					sourceentity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.HitSim = _tagValue;
						capability.markSyncDirty();
					});
				}
			}
		} else {
			// The two rolls are independent, so one hit can both deal 9 damage and apply the mark,
			// with 0.5% odds.
			if (Math.random() < 0.1) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_), sourceentity), 9.0f);
			}
			if (Math.random() < 0.05) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(DivineWeaponryModMobEffects.MARKED.get(), 1800, 0));
			}
		}
	}
}
