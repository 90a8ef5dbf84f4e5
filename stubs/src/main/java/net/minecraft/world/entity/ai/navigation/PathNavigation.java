// Stand-in for Minecraft's PathNavigation: walks its mob straight toward a target point.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;

public class PathNavigation {
	private final Mob mob;
	private double tx, ty, tz, speed;
	private boolean moving;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	/**
	 * This stub always accepts the target, while Minecraft returns false when it finds no path.
	 */
	public boolean m_26519_(double x, double y, double z, double speed) {
		tx = x;
		ty = y;
		tz = z;
		this.speed = speed;
		return moving = true;
	}

	public void tick() {
		if (!moving)
			return;
		double dx = tx - mob.m_20185_(), dy = ty - mob.m_20186_(), dz = tz - mob.m_20189_();
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		double f = d <= speed ? 1 : speed / d;
		mob.m_6034_(mob.m_20185_() + dx * f, mob.m_20186_() + dy * f, mob.m_20189_() + dz * f);
		moving = d > speed;
	}
}
