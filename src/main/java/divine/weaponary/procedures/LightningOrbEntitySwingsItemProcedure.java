/*
 * Spawns a LightingOrbEntity projectile from the swinging entity and uses up one of the held item
 * stack. The projectile is built at the origin, then gets knockback 1 and no piercing. Its shooter
 * is set to the entity, with damage 0, the silent flag and pickup ALLOWED. It is then moved to the
 * entity's x and z at the m_20188_ height less 0.1. Finally it is given the entity's look vector
 * with arguments 1 and 0, and added to the level.
 */
package divine.weaponary.procedures;

import divine.weaponary.entity.LightingOrbEntity;
import divine.weaponary.init.DivineWeaponryModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LightningOrbEntitySwingsItemProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		{
			Entity _shootFrom = entity;
			Level projectileLevel = _shootFrom.m_9236_();
			// The projectile is only created when the level's m_5776_ returns false.
			if (!projectileLevel.m_5776_()) {
				Projectile _entityToSpawn = initArrowProjectile(
						applyKnockbackAndPiercing(new LightingOrbEntity(DivineWeaponryModEntities.LIGHTING_ORB.get(), 0, 0, 0, projectileLevel), 1, (byte) 0),
						entity, 0, true, false, false, AbstractArrow.Pickup.ALLOWED);
				_entityToSpawn.m_6034_(_shootFrom.m_20185_(), _shootFrom.m_20188_() - 0.1, _shootFrom.m_20189_());
				_entityToSpawn.m_6686_(_shootFrom.m_20154_().f_82479_, _shootFrom.m_20154_().f_82480_, _shootFrom.m_20154_().f_82481_, 1, 0);
				projectileLevel.m_7967_(_entityToSpawn);
			}
			// This sits outside the level check, so m_41774_(1) runs on every call, even where no
			// projectile is spawned.
			itemstack.m_41774_(1);
		}
	}

	/**
	 * Shooter, damage and pickup mode are always applied; silent, fire (a value of 100 to
	 * m_20254_) and particles only when their flag is true.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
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
	 * Only positive values are applied, so a piercing of 0 leaves the projectile's own default
	 * untouched.
	 */
	private static AbstractArrow applyKnockbackAndPiercing(AbstractArrow entityToSpawn, int knockback, byte piercing) {
		if (knockback > 0)
			entityToSpawn.m_36735_(knockback);
		if (piercing > 0)
			entityToSpawn.m_36767_(piercing);
		return entityToSpawn;
	}
}
