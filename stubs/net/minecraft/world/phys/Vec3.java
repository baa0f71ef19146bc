// Stand-in for Minecraft 1.20.1 (not the real game): only the members the mod calls.
package net.minecraft.world.phys;

import java.util.Locale;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) {
		this.f_82479_ = x;
		this.f_82480_ = y;
		this.f_82481_ = z;
	}

	public double m_7096_() {
		return f_82479_;
	}

	public double m_7098_() {
		return f_82480_;
	}

	public double m_7094_() {
		return f_82481_;
	}

	public Vec3 multiply(Vec3 by) {
		return new Vec3(f_82479_ * by.f_82479_, f_82480_ * by.f_82480_, f_82481_ * by.f_82481_);
	}

	/**
	 * Rounds each coordinate to three decimals, where Minecraft prints each one in full.
	 */
	@Override
	public String toString() {
		return String.format(Locale.ROOT, "(%.3f, %.3f, %.3f)", f_82479_, f_82480_, f_82481_);
	}
}
