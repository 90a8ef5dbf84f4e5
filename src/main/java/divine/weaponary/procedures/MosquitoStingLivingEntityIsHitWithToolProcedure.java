/*
 * When the attacker's m_146908_ value is at least the target's m_146909_ value, the target takes
 * 12 damage of the DamageTypes.f_268464_ type.
 */
package divine.weaponary.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MosquitoStingLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Both halves of the test compare the same two values. For example, an attacker value of
		// 90 against a target value of 30 passes, so the damage is applied.
		if (sourceentity.m_146908_() >= entity.m_146909_() && entity.m_146909_() <= sourceentity.m_146908_())
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268464_)), 12);
	}
}
