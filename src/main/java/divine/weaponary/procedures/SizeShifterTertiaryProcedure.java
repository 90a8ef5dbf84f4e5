package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

public class SizeShifterTertiaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF3 == 1) {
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
				_livingEntity2.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22122_().forEach(mod -> {
					if (mod.m_22214_().equals("divine_weaponry:big"))
						_livingEntity2.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22130_(mod);
				});
			}
			if (entity instanceof LivingEntity _livingEntity3) {
				_livingEntity3.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22122_().forEach(mod -> {
					if (mod.m_22214_().equals("divine_weaponry:big"))
						_livingEntity3.m_21051_(ForgeMod.ENTITY_REACH.get()).m_22130_(mod);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF3 = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
