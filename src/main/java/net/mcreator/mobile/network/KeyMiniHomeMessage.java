/*
 * Sends the mini-home key as two ints, type and pressedms. On receipt it runs the teleport
 * procedure for the sending player on the main thread. Release events are decoded but ignored.
 */
package net.mcreator.mobile.network;

import java.util.function.Supplier;

import net.mcreator.mobile.MoobileMod;
import net.mcreator.mobile.procedures.KeyMiniHomeOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyMiniHomeMessage {
	/**
	 * pressedms is carried over the wire but pressAction ignores it.
	 */
	int type, pressedms;

	public KeyMiniHomeMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public KeyMiniHomeMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		// Must read in the same order buffer writes, type first.
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyMiniHomeMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyMiniHomeMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork defers the teleport to the main thread, where changing dimension can take
		// place.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Only a press, type 0, acts.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Types other than 0, including a release, fall through with no effect.
		if (type == 0) {
			KeyMiniHomeOnKeyPressedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The id depends on registration order, like the other messages.
		MoobileMod.addNetworkMessage(KeyMiniHomeMessage.class, KeyMiniHomeMessage::buffer, KeyMiniHomeMessage::new, KeyMiniHomeMessage::handler);
	}
}
