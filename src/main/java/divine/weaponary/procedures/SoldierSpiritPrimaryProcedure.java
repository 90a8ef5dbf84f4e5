/*
 * Fires the Soldier Spirit primary ability when its toggle PowerONOFF is 1 and
 * SoldierSpiritCooldown1 is zero. It applies MORAL_BOOST to living entities around the given
 * position, then starts the 6000-tick cooldown that SoldierSpiritCooldownProcedure counts down.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

public class SoldierSpiritPrimaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// PowerONOFF is not cleared here, so while it stays 1, each call made after the cooldown
		// reaches 0 fires again.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerONOFF == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).SoldierSpiritCooldown1 == 0) {
				// The box spans 4 blocks on each axis around the given position. The effect is
				// applied to each living entity in the box, the caster included.
				for (Entity entityiterator : world.m_45933_(null, new AABB(x + 2, y + 2, z + 2, x - 2, y - 2, z - 2))) {
					// The effect lasts 3000 ticks at amplifier 1, half the cooldown, and is
					// skipped when m_5776_ of the entity's level is true.
					if (entityiterator instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(DivineWeaponryModMobEffects.MORAL_BOOST.get(), 3000, 1, (false), (false)));
				}
				// The cooldown is set after all effects are applied, and only on the capability
				// itself through ifPresent.
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.SoldierSpiritCooldown1 = 6000;
					capability.markSyncDirty();
				});
			}
		}
	}
}
