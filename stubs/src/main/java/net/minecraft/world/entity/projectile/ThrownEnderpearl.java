// Stand-in for Minecraft's ThrownEnderpearl: flies by its motion; where it meets a block or a living entity it brings its owner, then goes.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ThrownEnderpearl extends Projectile {
	public ThrownEnderpearl(EntityType<? extends ThrownEnderpearl> type, Level level) {
		super(type, level);
	}

	public ThrownEnderpearl(Level level, LivingEntity owner) {
		this(EntityType.ENDER_PEARL, level);
		m_5602_(owner);
		m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_() || m_9236_().m_5776_())
			return;
		double x = m_20185_(), y = m_20186_(), z = m_20189_();
		moveByMotion();
		boolean block = !isAir(m_20183_());
		if (!block && hitEntity() == null)
			return;
		Entity owner = m_19749_();
		// Unlike Minecraft, the teleported owner takes no fall damage here.
		if (owner != null && owner.m_9236_() == m_9236_()) {
			if (block)
				owner.m_6021_(x, y, z);
			else
				owner.m_6021_(m_20185_(), m_20186_(), m_20189_());
		}
		m_146870_();
	}
}
