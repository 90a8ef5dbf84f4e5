package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;

public class SizeShifterSecondaryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF2 == 1) {
			if (entity instanceof LivingEntity _livingEntity0) {
				_livingEntity0.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22122_().forEach(mod -> {
					if (mod.m_22214_().equals("divine_weaponry:small"))
						_livingEntity0.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22130_(mod);
				});
			}
			if (entity instanceof LivingEntity _livingEntity1) {
				_livingEntity1.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22122_().forEach(mod -> {
					if (mod.m_22214_().equals("divine_weaponry:small"))
						_livingEntity1.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22130_(mod);
				});
			}
			if (entity instanceof LivingEntity _livingEntity2) {
				AttributeModifier _am = new AttributeModifier("divine_weaponry:big", 1, AttributeModifier.Operation.MULTIPLY_BASE);
				if (_livingEntity2.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_am.m_22214_())))
					_livingEntity2.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22125_(_am);
			}
			if (entity instanceof LivingEntity _livingEntity3) {
				AttributeModifier _am = new AttributeModifier("divine_weaponry:big", 1, AttributeModifier.Operation.MULTIPLY_BASE);
				if (_livingEntity3.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_am.m_22214_())))
					_livingEntity3.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22125_(_am);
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
