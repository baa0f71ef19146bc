/*
 * Declares the mod's item register and its entries: thirteen standalone items, each built by its
 * own class, and one BlockItem for the angel block. Each supplier runs only when the item registry
 * event fires, which comes after blocks are registered, so block lookups inside suppliers succeed.
 */
package net.mcreator.mobile.init;

import net.mcreator.mobile.MoobileMod;
import net.mcreator.mobile.item.CurioBlastItem;
import net.mcreator.mobile.item.CurioCopperBraceletItem;
import net.mcreator.mobile.item.CurioDashItem;
import net.mcreator.mobile.item.CurioDoubleJumpItem;
import net.mcreator.mobile.item.ItemCopperCoin2Item;
import net.mcreator.mobile.item.ItemCopperCoin3Item;
import net.mcreator.mobile.item.ItemCopperCoinItem;
import net.mcreator.mobile.item.ItemGoldCoin2Item;
import net.mcreator.mobile.item.ItemGoldCoin3Item;
import net.mcreator.mobile.item.ItemGoldCoinItem;
import net.mcreator.mobile.item.ItemSilverCoin2Item;
import net.mcreator.mobile.item.ItemSilverCoin3Item;
import net.mcreator.mobile.item.ItemSilverCoinItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MoobileModItems {
	/**
	 * Must stay declared above every register call below: static fields initialise in source
	 * order, so a REGISTRY declared later would still be null there.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, MoobileMod.MODID);
	/**
	 * Names must be unique within this register; registering a second entry under an existing name
	 * throws.
	 */
	public static final RegistryObject<Item> CURIO_DOUBLE_JUMP = REGISTRY.register("curio_double_jump", () -> new CurioDoubleJumpItem());
	public static final RegistryObject<Item> CURIO_DASH = REGISTRY.register("curio_dash", () -> new CurioDashItem());
	public static final RegistryObject<Item> CURIO_BLAST = REGISTRY.register("curio_blast", () -> new CurioBlastItem());
	public static final RegistryObject<Item> ITEM_COPPER_COIN = REGISTRY.register("item_copper_coin", () -> new ItemCopperCoinItem());
	public static final RegistryObject<Item> ITEM_SILVER_COIN = REGISTRY.register("item_silver_coin", () -> new ItemSilverCoinItem());
	public static final RegistryObject<Item> ITEM_GOLD_COIN = REGISTRY.register("item_gold_coin", () -> new ItemGoldCoinItem());
	public static final RegistryObject<Item> ITEM_COPPER_COIN_2 = REGISTRY.register("item_copper_coin_2", () -> new ItemCopperCoin2Item());
	public static final RegistryObject<Item> ITEM_SILVER_COIN_2 = REGISTRY.register("item_silver_coin_2", () -> new ItemSilverCoin2Item());
	public static final RegistryObject<Item> ITEM_GOLD_COIN_2 = REGISTRY.register("item_gold_coin_2", () -> new ItemGoldCoin2Item());
	public static final RegistryObject<Item> ITEM_COPPER_COIN_3 = REGISTRY.register("item_copper_coin_3", () -> new ItemCopperCoin3Item());
	public static final RegistryObject<Item> ITEM_SILVER_COIN_3 = REGISTRY.register("item_silver_coin_3", () -> new ItemSilverCoin3Item());
	public static final RegistryObject<Item> ITEM_GOLD_COIN_3 = REGISTRY.register("item_gold_coin_3", () -> new ItemGoldCoin3Item());
	public static final RegistryObject<Item> CURIO_COPPER_BRACELET = REGISTRY.register("curio_copper_bracelet", () -> new CurioCopperBraceletItem());

	/**
	 * Reading MoobileModBlocks here loads that class, so its register and block entry exist before
	 * this BlockItem is declared.
	 */
	public static final RegistryObject<Item> BLOCK_ANGEL_BLOCK=block(MoobileModBlocks.BLOCK_ANGEL_BLOCK);

	/**
	 * Registers a plain BlockItem for a block, naming it with the string m_135815_ returns for the
	 * block's id, so the item's name comes from the block rather than a second literal.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		// block.get() sits inside the supplier because calling it at class load would throw, as
		// the block is not yet registered then.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
