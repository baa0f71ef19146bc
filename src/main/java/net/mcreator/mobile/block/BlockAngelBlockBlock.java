package net.mcreator.mobile.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block with no behaviour; its item is made by MoobileModItems.block().
 */
public class BlockAngelBlockBlock extends Block {
	public BlockAngelBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60913_(1f, 10f));
	}
}
