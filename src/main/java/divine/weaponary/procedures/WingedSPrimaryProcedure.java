/*
 * When PowerONOFF is 1, pushes the entity: m_20256_ gets a fixed (0, 1, 0) if m_20096_ holds.
 * Otherwise, for a LivingEntity with m_21255_, it gets its m_20154_ vector with 0.7 added to or
 * subtracted from one component. PowerONOFF is then set back to 0 in every outcome.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class WingedSPrimaryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerONOFF == 1) {
			if (entity.m_20096_()) {
				entity.m_20256_(new Vec3(0, 1, 0));
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21255_() : false)) {
				// boost along the axis the look vector leans toward
				if (entity.m_20154_().m_7096_() > entity.m_20154_().m_7094_() && entity.m_20154_().m_7096_() > entity.m_20154_().m_7098_()) {
					// Each branch replaces velocity with the look vector plus or minus 0.7 on one axis; for
					// look (0.8, 0.1, 0.2) the result is (1.5, 0.1, 0.2).
					entity.m_20256_(new Vec3((entity.m_20154_().m_7096_() + 0.7), entity.m_20154_().m_7098_(), entity.m_20154_().m_7094_()));
				} else if (entity.m_20154_().m_7096_() < entity.m_20154_().m_7094_() && entity.m_20154_().m_7096_() < entity.m_20154_().m_7098_()) {
					// Comparisons are signed and tried in order, so the first matching branch
					// wins: for (0.6, 0.5, -0.6) the x branch above gives 1.3, even though z is
					// also the smallest.
					entity.m_20256_(new Vec3((entity.m_20154_().m_7096_() - 0.7), entity.m_20154_().m_7098_(), entity.m_20154_().m_7094_()));
				} else if (entity.m_20154_().m_7094_() > entity.m_20154_().m_7096_() && entity.m_20154_().m_7094_() > entity.m_20154_().m_7098_()) {
					entity.m_20256_(new Vec3(entity.m_20154_().m_7096_(), entity.m_20154_().m_7098_(), (entity.m_20154_().m_7094_() + 0.7)));
				} else if (entity.m_20154_().m_7094_() < entity.m_20154_().m_7096_() && entity.m_20154_().m_7094_() < entity.m_20154_().m_7098_()) {
					// Ties can skip earlier branches: (0.5, 0.5, 0) fails both x tests and reaches
					// this branch, giving z = -0.7.
					entity.m_20256_(new Vec3(entity.m_20154_().m_7096_(), entity.m_20154_().m_7098_(), (entity.m_20154_().m_7094_() - 0.7)));
				} else if (entity.m_20154_().m_7098_() > entity.m_20154_().m_7096_() && entity.m_20154_().m_7098_() > entity.m_20154_().m_7094_()) {
					entity.m_20256_(new Vec3(entity.m_20154_().m_7096_(), (entity.m_20154_().m_7098_() + 0.7), entity.m_20154_().m_7094_()));
				} else if (entity.m_20154_().m_7098_() < entity.m_20154_().m_7096_() && entity.m_20154_().m_7098_() < entity.m_20154_().m_7094_()) {
					// When all three components are equal, no branch matches and m_20256_ is not
					// called.
					entity.m_20256_(new Vec3(entity.m_20154_().m_7096_(), (entity.m_20154_().m_7098_() - 0.7), entity.m_20154_().m_7094_()));
				}
			}
			// Also reached when the entity has neither m_20096_ nor m_21255_, so the activation is
			// consumed without any push.
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				capability.PowerONOFF = 0;
				capability.markSyncDirty();
			});
		}
	}
}
