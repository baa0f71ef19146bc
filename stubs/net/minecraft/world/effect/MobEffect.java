// Stand-in for Minecraft 1.20.1 (not the real game): only the members the mod calls.
package net.minecraft.world.effect;

public record MobEffect(String name) {
	@Override
	public String toString() {
		return name;
	}
}
