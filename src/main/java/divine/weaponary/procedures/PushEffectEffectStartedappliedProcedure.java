package divine.weaponary.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Runs when the push effect is applied.
 */
public class PushEffectEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Adds the look vector, a unit vector, to the velocity, so the push is one block per tick
		// in the facing direction.
		entity.m_5997_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
	}
}
