/*
 * Advances a sickness counter and steps up stat penalties at fixed counts. Each call adds one to
 * the Sick variable. Only on the call where Sick equals 12000, 24000, 84000 or 168000, it removes
 * the existing modifiers named "divine_weaponry:sick" from certain attributes and adds stronger
 * ADDITION modifiers under that name. Between and after those counts the modifiers stay as they
 * are while Sick keeps rising.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SickOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The increment happens before the stage checks, so a counter starting at 11999 triggers
		// the 12000 stage on this same call.
		entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.Sick = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).Sick + 1;
			capability.markSyncDirty();
		});
		// Stages are matched with ==, so each fires on exactly one call, and a counter that skips
		// past a value never applies that stage.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).Sick == 12000) {
			if (entity instanceof LivingEntity _entity) {
				// Removal matches each modifier's m_22214_ value against the name string, clearing
				// the earlier penalty so the new value can be added.
				_entity.m_21051_(Attributes.f_22276_).m_22122_().forEach(modifier -> {
					if (modifier.m_22214_().equals("divine_weaponry:sick"))
						_entity.m_21051_(Attributes.f_22276_).m_22130_(modifier);
				});
			}
			if (entity instanceof LivingEntity _ent) {
				AttributeModifier _amval = new AttributeModifier("divine_weaponry:sick", -4, AttributeModifier.Operation.ADDITION);
				// The noneMatch guard adds the modifier only if no modifier with the same name is
				// already on the attribute, so repeated adds never stack.
				if (_ent.m_21051_(Attributes.f_22276_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_amval.m_22214_())))
					_ent.m_21051_(Attributes.f_22276_).m_22125_(_amval);
			}
			// This stage does not first remove from f_22284_, so an existing
			// "divine_weaponry:sick" modifier there would block this -1.
			if (entity instanceof LivingEntity _ent) {
				AttributeModifier _amval = new AttributeModifier("divine_weaponry:sick", -1, AttributeModifier.Operation.ADDITION);
				if (_ent.m_21051_(Attributes.f_22284_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_amval.m_22214_())))
					_ent.m_21051_(Attributes.f_22284_).m_22125_(_amval);
			}
		} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).Sick == 24000) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21051_(Attributes.f_22276_).m_22122_().forEach(modifier -> {
					if (modifier.m_22214_().equals("divine_weaponry:sick"))
						_entity.m_21051_(Attributes.f_22276_).m_22130_(modifier);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21051_(Attributes.f_22276_).m_22122_().forEach(modifier -> {
					if (modifier.m_22214_().equals("divine_weaponry:sick"))
						_entity.m_21051_(Attributes.f_22276_).m_22130_(modifier);
				});
			}
			// At 24000, f_22276_ becomes -6 and f_22281_ gets -2, while the f_22284_ -1 from 12000
			// stays in place.
			if (entity instanceof LivingEntity _ent) {
				AttributeModifier _amval = new AttributeModifier("divine_weaponry:sick", -6, AttributeModifier.Operation.ADDITION);
				if (_ent.m_21051_(Attributes.f_22276_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_amval.m_22214_())))
					_ent.m_21051_(Attributes.f_22276_).m_22125_(_amval);
			}
			if (entity instanceof LivingEntity _ent) {
				AttributeModifier _amval = new AttributeModifier("divine_weaponry:sick", -2, AttributeModifier.Operation.ADDITION);
				if (_ent.m_21051_(Attributes.f_22281_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_amval.m_22214_())))
					_ent.m_21051_(Attributes.f_22281_).m_22125_(_amval);
			}
		} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).Sick == 84000) {
			// Clearing f_22284_ here drops the -1 from 12000 before the -2 is added; the f_22281_
			// -2 from 24000 is not touched.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21051_(Attributes.f_22284_).m_22122_().forEach(modifier -> {
					if (modifier.m_22214_().equals("divine_weaponry:sick"))
						_entity.m_21051_(Attributes.f_22284_).m_22130_(modifier);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21051_(Attributes.f_22276_).m_22122_().forEach(modifier -> {
					if (modifier.m_22214_().equals("divine_weaponry:sick"))
						_entity.m_21051_(Attributes.f_22276_).m_22130_(modifier);
				});
			}
			// Example: after this stage the entity carries f_22276_ -8, f_22284_ -2 and f_22281_
			// -2.
			if (entity instanceof LivingEntity _ent) {
				AttributeModifier _amval = new AttributeModifier("divine_weaponry:sick", -8, AttributeModifier.Operation.ADDITION);
				if (_ent.m_21051_(Attributes.f_22276_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_amval.m_22214_())))
					_ent.m_21051_(Attributes.f_22276_).m_22125_(_amval);
			}
			if (entity instanceof LivingEntity _ent) {
				AttributeModifier _amval = new AttributeModifier("divine_weaponry:sick", -2, AttributeModifier.Operation.ADDITION);
				if (_ent.m_21051_(Attributes.f_22284_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_amval.m_22214_())))
					_ent.m_21051_(Attributes.f_22284_).m_22125_(_amval);
			}
		} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).Sick == 168000) {
			// The final stage replaces f_22276_ with -10 and f_22284_ with -3; nothing after
			// 168000 changes the modifiers.
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21051_(Attributes.f_22284_).m_22122_().forEach(modifier -> {
					if (modifier.m_22214_().equals("divine_weaponry:sick"))
						_entity.m_21051_(Attributes.f_22284_).m_22130_(modifier);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21051_(Attributes.f_22276_).m_22122_().forEach(modifier -> {
					if (modifier.m_22214_().equals("divine_weaponry:sick"))
						_entity.m_21051_(Attributes.f_22276_).m_22130_(modifier);
				});
			}
			if (entity instanceof LivingEntity _ent) {
				AttributeModifier _amval = new AttributeModifier("divine_weaponry:sick", -10, AttributeModifier.Operation.ADDITION);
				if (_ent.m_21051_(Attributes.f_22276_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_amval.m_22214_())))
					_ent.m_21051_(Attributes.f_22276_).m_22125_(_amval);
			}
			if (entity instanceof LivingEntity _ent) {
				AttributeModifier _amval = new AttributeModifier("divine_weaponry:sick", -3, AttributeModifier.Operation.ADDITION);
				if (_ent.m_21051_(Attributes.f_22284_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_amval.m_22214_())))
					_ent.m_21051_(Attributes.f_22284_).m_22125_(_amval);
			}
		}
	}
}
