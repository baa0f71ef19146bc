// Stand-in for Minecraft 1.20.1 (not the real game): only the members the mod calls.
package net.minecraft.util;

public class Mth {
	/** From min to max, both included. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : min + random.nextInt(max - min + 1);
	}

	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : min + random.nextDouble() * (max - min);
	}
}
