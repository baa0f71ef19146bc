// Stand-in for Minecraft 1.20.1 (not the real game): only the members the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

/** Named doubles, booleans and nested tags, printed as the game's SNBT (names other than plain words quoted). */
public class CompoundTag implements Tag {
	public final Map<String, Object> values = new LinkedHashMap<>();

	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	public double m_128459_(String key) {
		return values.get(key) instanceof Double value ? value : 0;
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	public boolean m_128471_(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public void put(String key, Tag value) {
		values.put(key, value);
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag value ? value : new CompoundTag();
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
		return copy;
	}

	@Override
	public String toString() {
		return values.entrySet().stream().map(e -> (e.getKey().matches("[\\w.+-]+") ? e.getKey() : "\"" + e.getKey() + "\"") + ":" + (e.getValue() instanceof Double d ? d + "d" : e.getValue() instanceof Boolean b ? (b ? "1b" : "0b") : e.getValue()))
				.collect(Collectors.joining(",", "{", "}"));
	}
}
