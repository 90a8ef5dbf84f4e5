/*
 * Fires a shadow slash projectile as a one-shot ability. When the PowerONOFF3 request flag is 1
 * and ShadowLurkerCooldown is 0, execute builds the slash through applyKnockbackAndPiercing and
 * then initArrowProjectile, places it at the shooter, aims it along the shooter's m_20154_ vector,
 * spawns it and sets the cooldown to 6000. While a cooldown is still running, a player gets a rest
 * message instead. PowerONOFF3 is cleared on both paths, so each request is handled once.
 */
package divine.weaponary.procedures;

import divine.weaponary.entity.ShadowSlashEntity;
import divine.weaponary.init.DivineWeaponryModEntities;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

public class ShadowLurkerTertiaryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Reads use orElseGet with a fresh PlayerVariables, while every write below uses ifPresent
		// and does nothing for an entity without the capability.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF3 == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
					.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).ShadowLurkerCooldown == 0) {
				{
					Entity _shootFrom = entity;
					Level projectileLevel = _shootFrom.m_9236_();
					if (!projectileLevel.m_5776_()) {
						// Knockback 5 and piercing 2 are applied first, then damage 9 with the
						// silent flag on and fire and particles off. The constructor's 0, 0, 0
						// position is replaced on the next lines.
						Projectile _entityToSpawn = initArrowProjectile(applyKnockbackAndPiercing(
								new ShadowSlashEntity(DivineWeaponryModEntities.SHADOW_SLASH.get(), 0,
										0, 0, projectileLevel),
								5, (byte) 2), entity, (float) 9,
								true, false, false,
								AbstractArrow.Pickup.DISALLOWED);
						// The slash starts at the shooter's x and z, 0.1 below its m_20188_
						// height.
						_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
						_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 0.5f, 0);
						projectileLevel.m_7967_(_entityToSpawn);
					}
				}
				// The cooldown is set even when the m_5776_ check skipped the spawn.
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.ShadowLurkerCooldown = (double) 6000;
					capability.markSyncDirty();
				});
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("The shadow need to rest..."), true);
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.PowerONOFF3 = (double) 0;
				capability.markSyncDirty();
			});
		}
	}

	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire,
			boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.m_5602_(shooter);
		entityToSpawn.m_36781_(damage);
		if (silent)
			entityToSpawn.m_20225_(true);
		if (fire)
			entityToSpawn.m_20254_(100);
		if (particles)
			entityToSpawn.m_36762_(true);
		entityToSpawn.f_36705_ = pickup;
		return entityToSpawn;
	}

	/**
	 * Knockback and piercing are set only when positive, so passing 0 leaves the projectile's own
	 * values.
	 */
	private static AbstractArrow applyKnockbackAndPiercing(AbstractArrow entityToSpawn, int knockback, byte piercing) {
		if (knockback > 0)
			entityToSpawn.m_36735_(knockback);
		if (piercing > 0)
			entityToSpawn.m_36767_(piercing);
		return entityToSpawn;
	}
}
