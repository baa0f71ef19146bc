/*
 * Sends a jump-key event as two ints, type and pressedms. On receipt it runs the press or release
 * procedure for the sending player on the main thread. The receiving side must be the server,
 * since getSender supplies the player.
 */
package net.mcreator.mobile.network;

import java.util.function.Supplier;

import net.mcreator.mobile.MoobileMod;
import net.mcreator.mobile.procedures.JumpKeyReleasedProcedure;
import net.mcreator.mobile.procedures.KeyJumpPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyJumpMessage {
	/**
	 * pressedms is sent and read but pressAction does not use it.
	 */
	int type, pressedms;

	public KeyJumpMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public KeyJumpMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		// Read order must match the write order in buffer, or the two values swap.
		this.pressedms = buffer.readInt();
	}

	public static void buffer(KeyJumpMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(KeyJumpMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// enqueueWork moves the call off the network thread onto the main game thread.
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is a press, type 1 a release.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 or 1 does nothing.
		if (type == 0) {
			KeyJumpPressedProcedure.execute(entity);
		}
		if (type == 1) {
			JumpKeyReleasedProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs at common setup and takes its id from the order of calls to
		// MoobileMod.addNetworkMessage.
		MoobileMod.addNetworkMessage(KeyJumpMessage.class, KeyJumpMessage::buffer, KeyJumpMessage::new, KeyJumpMessage::handler);
	}
}
