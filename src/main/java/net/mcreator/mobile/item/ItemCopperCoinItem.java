/*
 * Plain coin item with properties 64 and Rarity.UNCOMMON, the base copper tier.
 */
package net.mcreator.mobile.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ItemCopperCoinItem extends Item {
	public ItemCopperCoinItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON));
	}
}
