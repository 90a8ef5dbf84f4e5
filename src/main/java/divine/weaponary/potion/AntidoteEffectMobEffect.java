/*
 * Beneficial mob effect with no behaviour of its own beyond m_6584_ answering true for any
 * duration and amplifier.
 */
package divine.weaponary.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AntidoteEffectMobEffect extends MobEffect {
	public AntidoteEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13369447);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
