/*
 * Arrow-based projectile that returns LIGHTNING_ORB from both m_7846_, the ItemSupplier method,
 * and m_7941_. Each call builds a new ItemStack, so changing one returned stack does not affect
 * later calls. One constructor takes only type and level, and the other also takes a starting x,
 * y, z. Both pass their arguments straight to AbstractArrow.
 */
package divine.weaponary.entity;

import divine.weaponary.init.DivineWeaponryModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LightingOrbEntity extends AbstractArrow implements ItemSupplier {
	public LightingOrbEntity(EntityType<? extends LightingOrbEntity> type, Level world) {
		super(type, world);
	}

	public LightingOrbEntity(EntityType<? extends LightingOrbEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(DivineWeaponryModItems.LIGHTNING_ORB.get());
	}
}
