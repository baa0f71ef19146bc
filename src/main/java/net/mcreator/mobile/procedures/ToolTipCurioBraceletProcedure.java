/*
 * Builds the client tooltip of the copper bracelet from values stored in its tag. An unrolled
 * bracelet shows only a right-click prompt. Once the roll flag is set, the tooltip lists the
 * active triggers with their chance, the harmful effect named by the effect number and the helpful
 * one named by effect2. Every line is inserted at index 1, so each new line pushes the earlier
 * ones down, and the tooltip shows them in reverse order of the checks.
 */
package net.mcreator.mobile.procedures;

import java.text.DecimalFormat;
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
public class ToolTipCurioBraceletProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		// A null list adds nothing, and any item other than CURIO_COPPER_BRACELET is left as it
		// is.
		if (tooltip == null)
			return;
		if (itemstack.m_41720_() == MoobileModItems.CURIO_COPPER_BRACELET.get()) {
			// The roll flag, read with m_128471_, chooses between the rolled listing and the
			// prompt in the else branch.
			if (itemstack.m_41784_().m_128471_("roll")) {
				if (itemstack.m_41784_().m_128471_("hit")) {
					// All three triggers share the single chance value, formatted with at most two
					// decimals and no trailing zeros: 12.5 shows as 12.5, 3.14159 as 3.14 and 5.0
					// as 5.
					tooltip.add(1, Component.m_237113_("When attacking " + new DecimalFormat("#.##").format(itemstack.m_41784_().m_128459_("chance"))));
				}
				if (itemstack.m_41784_().m_128471_("hurt")) {
					tooltip.add(1, Component.m_237113_("When Hurt " + new DecimalFormat("#.##").format(itemstack.m_41784_().m_128459_("chance"))));
				}
				if (itemstack.m_41784_().m_128471_("tick")) {
					tooltip.add(1, Component.m_237113_("Tick " + new DecimalFormat("#.##").format(itemstack.m_41784_().m_128459_("chance"))));
				}
				// Effect numbers 1 to 7 each name one harmful effect. The numbers are compared as
				// doubles with ==, so 0, 8 or a fractional value adds no line.
				if (itemstack.m_41784_().m_128459_("effect") == 1) {
					tooltip.add(1, Component.m_237113_("Mining fatigue"));
				}
				if (itemstack.m_41784_().m_128459_("effect") == 2) {
					tooltip.add(1, Component.m_237113_("Poison"));
				}
				if (itemstack.m_41784_().m_128459_("effect") == 3) {
					tooltip.add(1, Component.m_237113_("Slowness"));
				}
				if (itemstack.m_41784_().m_128459_("effect") == 4) {
					tooltip.add(1, Component.m_237113_("Weakness"));
				}
				if (itemstack.m_41784_().m_128459_("effect") == 5) {
					tooltip.add(1, Component.m_237113_("Wither"));
				}
				if (itemstack.m_41784_().m_128459_("effect") == 6) {
					tooltip.add(1, Component.m_237113_("Fire"));
				}
				if (itemstack.m_41784_().m_128459_("effect") == 7) {
					tooltip.add(1, Component.m_237113_("Cobweb"));
				}
				// With hit set, effect 2 and effect2 3, the finished order under the first line is
				// Night Vision, then Poison, then When attacking, because the effect2 line is
				// added last.
				if (itemstack.m_41784_().m_128459_("effect2") == 1) {
					tooltip.add(1, Component.m_237113_("Water breathing"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 2) {
					tooltip.add(1, Component.m_237113_("Regeneration"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 3) {
					tooltip.add(1, Component.m_237113_("Night Vision"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 4) {
					tooltip.add(1, Component.m_237113_("Fire Resistance"));
				}
				// Number 9 is tested between 4 and 5. Since effect2 holds one value, at most one
				// of these lines can match, so the test order does not change the result.
				if (itemstack.m_41784_().m_128459_("effect2") == 9) {
					tooltip.add(1, Component.m_237113_("Resistance"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 5) {
					tooltip.add(1, Component.m_237113_("Haste"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 6) {
					tooltip.add(1, Component.m_237113_("Invisabiliy"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 7) {
					tooltip.add(1, Component.m_237113_("Jump Boost"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 8) {
					tooltip.add(1, Component.m_237113_("Luck"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 10) {
					tooltip.add(1, Component.m_237113_("Speed"));
				}
				if (itemstack.m_41784_().m_128459_("effect2") == 11) {
					tooltip.add(1, Component.m_237113_("Strength"));
				}
			} else {
				// Shown only while the roll flag is false.
				tooltip.add(1, Component.m_237113_(" \u00a77\u25c7 Right click me"));
			}
		}
	}
}
