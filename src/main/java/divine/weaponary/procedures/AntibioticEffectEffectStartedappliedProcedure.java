/*
 * Clears a sickness from an entity by removing two mob effects, zeroing the Sick value in the
 * player-variables capability and stripping the sickness attribute modifiers from two attributes.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AntibioticEffectEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(MobEffects.f_19615_);
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_((DivineWeaponryModMobEffects.SICK.get()));
		// ifPresent leaves entities without the capability untouched, while the effect and
		// modifier removal around it still applies to any living entity.
		entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.Sick = 0;
			capability.markSyncDirty();
		});
		// Drop the attribute modifiers added by the sickness
		if (entity instanceof LivingEntity _entity) {
			// Modifiers are matched by their name string, not by id, so every modifier with
			// exactly that name is removed and differently named ones stay.
			_entity.m_21051_(Attributes.f_22276_).m_22122_().forEach(modifier -> {
				if (modifier.m_22214_().equals("divine_weaponry:sick"))
					_entity.m_21051_(Attributes.f_22276_).m_22130_(modifier);
			});
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_21051_(Attributes.f_22284_).m_22122_().forEach(modifier -> {
				if (modifier.m_22214_().equals("divine_weaponry:sick"))
					_entity.m_21051_(Attributes.f_22284_).m_22130_(modifier);
			});
		}
	}
}
