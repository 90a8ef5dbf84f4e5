package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SoldierSpiritSecondaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerONOFF2 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).SoldierSpiritCooldown2 == 0) {
				// The strictly largest look component picks the dash axis, always in its positive
				// direction. A tie gives no dash and no damage, though the toggle below is still
				// cleared.
				if (entity.m_20154_().m_7096_() > entity.m_20154_().m_7094_() && entity.m_20154_().m_7096_() > entity.m_20154_().m_7098_()) {
					entity.m_20256_(new Vec3(2, 0, 0));
					// Each dash sets the 1200-tick cooldown, which SoldierSpiritCooldownProcedure
					// counts back to zero.
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.SoldierSpiritCooldown2 = 1200;
						capability.markSyncDirty();
					});
					// The damage box runs 7 blocks ahead of the position along the dash axis and 2
					// blocks to each side. The caster is left out.
					for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 7, y + 3, z + 2, x, y - 1, z - 2))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
					}
				} else if (entity.m_20154_().m_7094_() > entity.m_20154_().m_7096_() && entity.m_20154_().m_7094_() > entity.m_20154_().m_7098_()) {
					entity.m_20256_(new Vec3(0, 0, 2));
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.SoldierSpiritCooldown2 = 1200;
						capability.markSyncDirty();
					});
					for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 2, y + 3, z + 7, x - 2, y - 1, z))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
					}
				} else if (entity.m_20154_().m_7098_() > entity.m_20154_().m_7096_() && entity.m_20154_().m_7098_() > entity.m_20154_().m_7094_()) {
					entity.m_20256_(new Vec3(0, 2, 0));
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.SoldierSpiritCooldown2 = 1200;
						capability.markSyncDirty();
					});
					for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 2, y + 7, z + 2, x - 2, y - 1, z - 2))) {
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
					}
				}
			}
			// PowerONOFF2 is reset whether or not the cooldown allowed the dash, so each
			// activation is used once.
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.PowerONOFF2 = 0;
				capability.markSyncDirty();
			});
		}
	}
}
