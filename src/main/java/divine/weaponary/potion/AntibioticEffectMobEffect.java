/*
 * Beneficial mob effect that hands the entity to AntibioticEffectEffectStartedappliedProcedure
 * once the base m_6385_ work is done. Its m_6584_ returns true for any duration and amplifier.
 */
package divine.weaponary.potion;

import divine.weaponary.procedures.AntibioticEffectEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class AntibioticEffectMobEffect extends MobEffect {
	public AntibioticEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// super runs first, so the base attribute handling is finished before the procedure sees
		// the entity.
		super.m_6385_(entity, attributeMap, amplifier);
		AntibioticEffectEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
