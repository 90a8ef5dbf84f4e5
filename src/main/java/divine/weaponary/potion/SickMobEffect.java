/*
 * Neutral mob effect that calls SickOnEffectActiveTickProcedure on each m_6742_ call, without
 * calling super. Its m_6584_ returns true for any duration and amplifier.
 */
package divine.weaponary.potion;

import divine.weaponary.procedures.SickOnEffectActiveTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class SickMobEffect extends MobEffect {
	public SickMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10053376);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		SickOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
