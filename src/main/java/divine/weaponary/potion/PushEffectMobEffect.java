/*
 * Neutral mob effect that runs PushEffectEffectStartedappliedProcedure on the entity after
 * super.m_6385_ completes. Its m_6584_ returns true for any arguments.
 */
package divine.weaponary.potion;

import divine.weaponary.procedures.PushEffectEffectStartedappliedProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class PushEffectMobEffect extends MobEffect {
	public PushEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3355444);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The base method runs first, so the procedure acts on the entity after the base attribute
		// work.
		super.m_6385_(entity, attributeMap, amplifier);
		PushEffectEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
