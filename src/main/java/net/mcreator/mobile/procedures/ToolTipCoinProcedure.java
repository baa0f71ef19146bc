/*
 * Adds a line to the client tooltip of each of nine coin items, stating how many coin a right
 * click gives. The values grow by a factor of nine per item, from 1 for ITEM_COPPER_COIN through 9
 * and 81 up to 43046721 for ITEM_GOLD_COIN_3, which is 9 to the eighth power.
 */
package net.mcreator.mobile.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.mobile.init.MoobileModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ToolTipCoinProcedure {
   /**
    * Client-only. The event supplies the hovered stack and the tooltip list that the line is
    * inserted into.
    */
   @OnlyIn(Dist.CLIENT)
   @SubscribeEvent
   public static void onItemTooltip(ItemTooltipEvent event) {
      execute(event, event.getItemStack(), event.getToolTip());
   }

   /**
    * Public overload for direct callers that have no event.
    */
   public static void execute(ItemStack itemstack, List<Component> tooltip) {
      execute(null, itemstack, tooltip);
   }

   private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
      // A null list skips every line.
      if (tooltip != null) {
         // Inserting at index 1 puts the line directly under the first tooltip line. The list must
         // already hold at least one entry, because add at index 1 on an empty list throws
         // IndexOutOfBoundsException.
         if (itemstack.m_41720_() == (MoobileModItems.ITEM_COPPER_COIN.get())) {
            // §7 is the Minecraft formatting code for gray text.
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (1) + " coin"));
         }

         if (itemstack.m_41720_() == (MoobileModItems.ITEM_SILVER_COIN.get())) {
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (9) + " coin"));
         }

         if (itemstack.m_41720_() == (MoobileModItems.ITEM_GOLD_COIN.get())) {
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (81) + " coin"));
         }


         // The second tier starts at 729, nine times the gold coin's 81.
         if (itemstack.m_41720_() == (MoobileModItems.ITEM_COPPER_COIN_2.get())) {
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (729) + " coin"));
         }

         if (itemstack.m_41720_() == (MoobileModItems.ITEM_SILVER_COIN_2.get())) {
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (6561) + " coin"));
         }

         if (itemstack.m_41720_() == (MoobileModItems.ITEM_GOLD_COIN_2.get())) {
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (59049) + " coin"));
         }


         // The third tier starts at 531441, which is 729 times 729.
         if (itemstack.m_41720_() == (MoobileModItems.ITEM_COPPER_COIN_3.get())) {
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (531441) + " coin"));
         }

         if (itemstack.m_41720_() == (MoobileModItems.ITEM_SILVER_COIN_3.get())) {
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (4782969) + " coin"));
         }

         if (itemstack.m_41720_() == (MoobileModItems.ITEM_GOLD_COIN_3.get())) {
            tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click to gain " + (43046721) + " coin"));
         }



      }
   }
}
