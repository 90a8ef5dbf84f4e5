// Stand-in for Minecraft's MobEffectInstance: an effect with duration (-1 = infinite) and amplifier.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration, amplifier;
	private final boolean ambient, visible;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this(effect, duration, amplifier, false, true);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.visible = visible;
	}

	public MobEffect m_19544_() {
		return effect;
	}

	public int m_19557_() {
		return duration;
	}

	public int m_19564_() {
		return amplifier;
	}

	/**
	 * A weaker but longer effect is dropped in this stub, whereas Minecraft keeps it hidden
	 * beneath the stronger one and resumes it when that one ends.
	 */
	public boolean update(MobEffectInstance other) {
		boolean longer = other.duration == -1 ? duration != -1 : duration != -1 && other.duration > duration;
		if (other.amplifier > amplifier || other.amplifier == amplifier && longer) {
			amplifier = other.amplifier;
			duration = other.duration;
			return true;
		}
		return false;
	}

	public boolean tick(LivingEntity entity, int tickCount) {
		if (duration == 0)
			return false;
		if (effect.m_6584_(duration == -1 ? tickCount : duration, amplifier))
			effect.m_6742_(entity, amplifier);
		if (duration > 0)
			duration--;
		return duration != 0;
	}

	@Override
	public String toString() {
		return effect + " x" + (amplifier + 1) + (duration == -1 ? " infinite" : ", " + duration + " ticks") + (ambient ? ", ambient" : "") + (visible ? "" : ", hidden");
	}
}
