// Stand-in for Minecraft's RandomSource: a random number source; seeds come from one settable generator.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private static final Random SEEDS = new Random();
	private final Random random;

	private RandomSource(long seed) {
		random = new Random(seed);
	}

	public static synchronized void setSeed(long seed) {
		SEEDS.setSeed(seed);
	}

	public static synchronized RandomSource m_216327_() {
		return new RandomSource(SEEDS.nextLong());
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}
}
