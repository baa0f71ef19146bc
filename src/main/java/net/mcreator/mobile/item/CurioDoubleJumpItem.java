package net.mcreator.mobile.item;

import net.mcreator.mobile.procedures.CurioDoubleJumpBaubleIsEquippedProcedure;
import net.mcreator.mobile.procedures.CurioDoubleJumpBaubleIsUnequippedProcedure;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CurioDoubleJumpItem extends Item implements ICurioItem {
	public CurioDoubleJumpItem() {
		// Same property values as the other jump-related curios: 1 and Rarity.RARE.
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public void onEquip(SlotContext slotContext, ItemStack prevStack, ItemStack stack) {
		// Equip and unequip each pass only the wearer entity, so the procedures never see which
		// stack or slot was involved.
		CurioDoubleJumpBaubleIsEquippedProcedure.execute(slotContext.entity());
	}

	@Override
	public void onUnequip(SlotContext slotContext, ItemStack newStack, ItemStack stack) {
		CurioDoubleJumpBaubleIsUnequippedProcedure.execute(slotContext.entity());
	}
}
