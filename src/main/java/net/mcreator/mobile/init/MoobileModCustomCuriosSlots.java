/*
 * During inter-mod enqueue, on both sides, sends the Curios mod a register_type message describing
 * a slot type named curio_slot_jump with one slot and a star icon.
 */
package net.mcreator.mobile.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;

import top.theillusivec4.curios.api.SlotTypeMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoobileModCustomCuriosSlots {
	@SubscribeEvent
	public static void enqueueIMC(final InterModEnqueueEvent event) {
		// The message is given as a supplier, so it is built only when Curios reads it.
		InterModComms.sendTo("curios", "register_type", () -> new SlotTypeMessage.Builder("curio_slot_jump").icon(new ResourceLocation("curios:slot/star_empty")).size(1).build());
	}
}
