/*
 * Plain coin item with properties 64 and Rarity.RARE, the middle silver tier.
 */
package net.mcreator.mobile.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ItemSilverCoin2Item extends Item {
	public ItemSilverCoin2Item() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE));
	}
}
