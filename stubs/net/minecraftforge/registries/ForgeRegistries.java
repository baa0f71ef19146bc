// Stand-in for Forge 1.20.1 (not the real Forge): only the members the mod calls.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Unlike Forge, this stub preloads only one sound and four iron armor items.
 */
public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
	static {
		ResourceLocation beacon = new ResourceLocation("block.beacon.deactivate");
		SOUND_EVENTS.register(beacon, new SoundEvent(beacon));
		for (String piece : new String[] { "helmet", "chestplate", "leggings", "boots" })
			ITEMS.register(new ResourceLocation("iron_" + piece), new Item(new Item.Properties().m_41487_(1)));
	}
}
