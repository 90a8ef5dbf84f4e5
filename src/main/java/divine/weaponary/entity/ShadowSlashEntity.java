/*
 * Arrow-based projectile that returns SHADE_SLASH as its item from both m_7846_ and m_7941_. On
 * every m_8119_ call it runs the superclass update, then
 * ShadowSlashWhileProjectileFlyingTickProcedure with its position and itself, then m_146870_ once
 * f_36703_ is set.
 */
package divine.weaponary.entity;

import divine.weaponary.init.DivineWeaponryModItems;
import divine.weaponary.procedures.ShadowSlashWhileProjectileFlyingTickProcedure;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShadowSlashEntity extends AbstractArrow implements ItemSupplier {
	public ShadowSlashEntity(EntityType<? extends ShadowSlashEntity> type, Level world) {
		super(type, world);
	}

	public ShadowSlashEntity(EntityType<? extends ShadowSlashEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(DivineWeaponryModItems.SHADE_SLASH.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(DivineWeaponryModItems.SHADE_SLASH.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The procedure runs after super, so it reads m_20185_, m_20186_ and m_20189_ as they
		// stand once the superclass has finished.
		ShadowSlashWhileProjectileFlyingTickProcedure.execute(this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// f_36703_ is checked after the procedure, so the procedure still runs on the call in
		// which the flag becomes set.
		if (this.f_36703_)
			this.m_146870_();
	}
}
