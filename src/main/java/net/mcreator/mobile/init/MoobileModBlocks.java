/*
 * Declares the mod's block register and one block entry in it; the supplier builds a
 * BlockAngelBlockBlock only when Forge fires the block registry event for this register.
 */
package net.mcreator.mobile.init;

import net.mcreator.mobile.MoobileMod;
import net.mcreator.mobile.block.BlockAngelBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MoobileModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, MoobileMod.MODID);
	public static final RegistryObject<Block> BLOCK_ANGEL_BLOCK = REGISTRY.register("block_angel_block", () -> new BlockAngelBlockBlock());
}
