/*
 * Plain coin item with properties 64 and Rarity.EPIC, the top copper tier.
 */
package net.mcreator.mobile.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ItemCopperCoin3Item extends Item {
	public ItemCopperCoin3Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC));
	}
}
