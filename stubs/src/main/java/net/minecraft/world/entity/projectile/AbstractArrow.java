// Stand-in for Minecraft's AbstractArrow: flies by its motion (no gravity), stops in a block, hurts the first living entity it reaches.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	public Pickup f_36705_ = Pickup.DISALLOWED;
	protected boolean f_36703_;
	private double baseDamage = 2;
	private boolean crit;
	private int knockback;
	private byte pierceLevel;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
		this(type, level);
		m_6034_(x, y, z);
	}

	protected abstract ItemStack m_7941_();

	public void m_36781_(double damage) {
		baseDamage = damage;
	}

	public double m_36789_() {
		return baseDamage;
	}

	public void m_36762_(boolean crit) {
		this.crit = crit;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	public void m_36767_(byte pierceLevel) {
		this.pierceLevel = pierceLevel;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_() || f_36703_)
			return;
		moveByMotion();
		if (!isAir(m_20183_())) {
			f_36703_ = true;
			m_20256_(new Vec3(0, 0, 0));
			return;
		}
		LivingEntity target = m_9236_().m_5776_() ? null : hitEntity();
		if (target != null) {
			// Damage here is the base value alone, while Minecraft scales it by speed and adds a
			// crit bonus; knockback and pierce level are stored but never applied here.
			target.m_6469_(DamageSource.of(this, DamageTypes.ARROW, this, m_19749_()), (float) baseDamage);
			m_146870_();
		}
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
