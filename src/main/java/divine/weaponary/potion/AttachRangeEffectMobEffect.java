/*
 * Defines a neutral mob effect that, while active, adds a flat 2 to the Forge entity reach
 * attribute through a single modifier keyed by a fixed UUID string.
 */
package divine.weaponary.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.common.ForgeMod;

public class AttachRangeEffectMobEffect extends MobEffect {
	public AttachRangeEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066330);
		this.m_19472_(ForgeMod.ENTITY_REACH.get(), "65e4eee9-2b40-3fb2-9523-aa5caebb6383", 2, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
