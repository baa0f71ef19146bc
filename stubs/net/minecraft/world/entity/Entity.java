// Stand-in for Minecraft 1.20.1 (not the real game): only the members the mod calls.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public final String name;
	/** The providers that AttachCapabilitiesEvent handlers added when the entity was made. */
	public final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
	private Level level;
	/**
	 * New entities start at ground height here, whereas the game places them at 0, 0, 0.
	 */
	private double x, y = Level.GROUND, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.ZERO;
	private Vec3 stuckSpeedMultiplier;
	private boolean onGround = true;
	private boolean inWater;
	private int remainingFireTicks;

	public Entity(Level level, String name) {
		this.level = level;
		this.name = name;
		MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(Entity.class, this));
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public Level m_9236_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public MinecraftServer m_20194_() {
		return level.getServer();
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void setRot(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	/**
	 * Always false here, since nothing sets it, whereas the game reports contact with water.
	 */
	public boolean m_20069_() {
		return inWater;
	}

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	/** The unit vector the entity looks along, from its yaw and pitch. */
	public Vec3 m_20154_() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	/**
	 * Fire protection armour never shortens the burn here, as it does for living entities in the
	 * game.
	 */
	public void m_20254_(int seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
	}

	public void m_7601_(BlockState state, Vec3 speedMultiplier) {
		stuckSpeedMultiplier = speedMultiplier;
	}

	public Vec3 getStuckSpeedMultiplier() {
		return stuckSpeedMultiplier;
	}

	/** One game tick: fire burns down, then the entity moves. */
	public void tick() {
		// Here fire only counts down, whereas the game also deals burn damage every 20 ticks and
		// puts fire out in water.
		if (remainingFireTicks > 0)
			remainingFireTicks--;
		move();
	}

	/**
	 * Moves by the motion (scaled while stuck), then falls: gravity 0.08 and drag 0.98 in the
	 * air, landing on the ground at y 64.
	 */
	protected void move() {
		Vec3 step = stuckSpeedMultiplier == null ? deltaMovement : deltaMovement.multiply(stuckSpeedMultiplier);
		if (stuckSpeedMultiplier != null)
			deltaMovement = Vec3.ZERO;
		stuckSpeedMultiplier = null;
		x += step.f_82479_;
		y += step.f_82480_;
		z += step.f_82481_;
		onGround = y <= Level.GROUND;
		if (onGround) {
			y = Level.GROUND;
			deltaMovement = new Vec3(deltaMovement.f_82479_ * 0.6, 0, deltaMovement.f_82481_ * 0.6);
		} else {
			deltaMovement = new Vec3(deltaMovement.f_82479_ * 0.91, (deltaMovement.f_82480_ - 0.08) * 0.98, deltaMovement.f_82481_ * 0.91);
		}
	}
}
