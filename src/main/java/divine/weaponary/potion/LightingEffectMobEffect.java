/*
 * Neutral mob effect whose only override, m_6584_, returns true for any duration and amplifier.
 */
package divine.weaponary.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LightingEffectMobEffect extends MobEffect {
	public LightingEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -256);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
