/*
 * Clears the entity's Sick capability value. It then removes every attribute modifier whose
 * m_22214_ equals "divine_weaponry:sick" from f_22276_ and f_22284_, and from f_22281_ when
 * m_22171_ reports that attribute present.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SickOnEntityDeathProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Uses ifPresent, so an entity without the capability skips this step but still has its
		// modifiers removed below.
		entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.Sick = 0;
			capability.markSyncDirty();
		});
		if (entity instanceof LivingEntity _entity) {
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
		// Only this attribute is guarded by m_22171_; the two above are read without that check.
		if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22281_)) {
			_entity.m_21051_(Attributes.f_22281_).m_22122_().forEach(modifier -> {
				if (modifier.m_22214_().equals("divine_weaponry:sick"))
					_entity.m_21051_(Attributes.f_22281_).m_22130_(modifier);
			});
		}
	}
}
