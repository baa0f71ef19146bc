/*
 * Adds the mod's items to two vanilla creative tabs when their contents are built, and declares a
 * creative-tab register under the mod id. Coins go into one tab, and the curios plus the angel
 * block into the other.
 */
package net.mcreator.mobile.init;

import net.mcreator.mobile.MoobileMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoobileModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, MoobileMod.MODID);
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Each event call covers one tab, so at most one branch runs; items appear in the order
		// they are added.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(MoobileModItems.ITEM_COPPER_COIN.get());
			tabData.m_246326_(MoobileModItems.ITEM_SILVER_COIN.get());
			tabData.m_246326_(MoobileModItems.ITEM_GOLD_COIN.get());
			tabData.m_246326_(MoobileModItems.ITEM_COPPER_COIN_2.get());
			tabData.m_246326_(MoobileModItems.ITEM_SILVER_COIN_2.get());
			tabData.m_246326_(MoobileModItems.ITEM_GOLD_COIN_2.get());
			tabData.m_246326_(MoobileModItems.ITEM_COPPER_COIN_3.get());
			tabData.m_246326_(MoobileModItems.ITEM_SILVER_COIN_3.get());
			tabData.m_246326_(MoobileModItems.ITEM_GOLD_COIN_3.get());
		}else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(MoobileModItems.CURIO_DOUBLE_JUMP.get());
			tabData.m_246326_(MoobileModItems.CURIO_DASH.get());
			tabData.m_246326_(MoobileModItems.CURIO_BLAST.get());
			tabData.m_246326_(MoobileModItems.CURIO_COPPER_BRACELET.get());
			// The block is passed through m_5456_ before being added, unlike the entries above,
			// which are already items.
			tabData.m_246326_(MoobileModBlocks.BLOCK_ANGEL_BLOCK.get().m_5456_());
		}
	}
}
