/*
 * Declares the copper bracelet curio with properties 1 and Rarity.COMMON and no equip hooks; the
 * roll procedure writes its NBT and the hit procedure reads it.
 */
package net.mcreator.mobile.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CurioCopperBraceletItem extends Item implements ICurioItem {
	public CurioCopperBraceletItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
