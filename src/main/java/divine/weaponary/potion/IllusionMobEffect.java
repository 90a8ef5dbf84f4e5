/*
 * Defines a neutral mob effect with one MULTIPLY_BASE modifier of -0.7 on Attributes.f_22277_.
 * With no other modifiers, a base of 10 becomes 10 + 10 × -0.7 = 3.
 */
package divine.weaponary.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class IllusionMobEffect extends MobEffect {
	public IllusionMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
		this.m_19472_(Attributes.f_22277_, "bdeaa467-7810-39d9-a4e3-45ac51da2ec7", -0.7, AttributeModifier.Operation.MULTIPLY_BASE);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
