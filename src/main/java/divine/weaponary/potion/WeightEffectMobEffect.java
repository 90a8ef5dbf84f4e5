/*
 * Defines a neutral mob effect that adds a flat 0.22 to the Forge entity gravity attribute through
 * one modifier keyed by a fixed UUID string. An entity with gravity 0.08 would then have 0.30.
 */
package divine.weaponary.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;

public class WeightEffectMobEffect extends MobEffect {
	public WeightEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
		this.m_19472_(ForgeMod.ENTITY_GRAVITY.get(), "ffe1a7d8-131d-3549-a4bd-5c11c700b4a7", 0.22, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
