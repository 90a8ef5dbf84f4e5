// Stand-in for Minecraft's Projectile: an entity with an owner, shot along a direction; gone after 1200 ticks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	private int life;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public void m_5602_(Entity owner) {
		this.owner = owner;
	}

	public Entity m_19749_() {
		return owner;
	}

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		// Inaccuracy is ignored here; the game adds random spread scaled by it.
		double length = Math.sqrt(x * x + y * y + z * z), f = length == 0 ? 0 : velocity / length;
		m_20256_(new Vec3(x * f, y * f, z * f));
		m_146922_((float) Math.toDegrees(Math.atan2(x, z)));
		m_146926_((float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z))));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (++life >= 1200)
			m_146870_();
	}

	// The first living entity other than the owner within a block of its body, or null.
	protected LivingEntity hitEntity() {
		double x = m_20185_(), y = m_20186_(), z = m_20189_();
		for (Entity e : m_9236_().m_45933_(this, new AABB(x - 1, y - 4, z - 1, x + 1, y + 1, z + 1)))
			if (e instanceof LivingEntity living && e != owner && !e.m_213877_() && y <= e.m_20186_() + e.m_6095_().height + 1)
				return living;
		return null;
	}
}
