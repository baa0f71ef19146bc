// Stand-in for Forge 1.20.1 (not the real Forge): only the members the mod calls.
package net.minecraftforge.network.simple;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The channel between the one client and the integrated server: each message is encoded into
 * bytes when sent, and decoded and handed to its handler on the other side when the network
 * delivers it (deliverAll).
 */
public class SimpleChannel {
	private record Registration<M>(int index, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private static final Queue<Runnable> IN_FLIGHT = new ArrayDeque<>();
	public final ResourceLocation name;
	private final Map<Class<?>, Registration<?>> registrations = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
		if (registrations.values().stream().anyMatch(registration -> registration.index == index))
			throw new IllegalArgumentException("Message index " + index + " is taken on " + name);
		registrations.put(messageType, new Registration<>(index, encoder, decoder, messageConsumer));
	}

	/** To the server, as the client's player; the server sees the ServerPlayer with that profile. */
	public void sendToServer(Object message) {
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer sender = minecraft.server.players.stream().filter(player -> player.m_36316_().equals(minecraft.f_91074_.m_36316_())).findFirst().orElseThrow();
		deliver(message, new NetworkEvent.Context(sender));
	}

	/** To the client of the target player, while that player is on the server. */
	public void send(PacketDistributor.PacketTarget target, Object message) {
		if (Minecraft.m_91087_().server.players.contains(target.target()))
			deliver(message, new NetworkEvent.Context(null));
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, NetworkEvent.Context context) {
		Registration<M> registration = (Registration<M>) registrations.get(message.getClass());
		if (registration == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		registration.encoder.accept(message, buffer);
		IN_FLIGHT.add(() -> registration.handler.accept(registration.decoder.apply(buffer), () -> context));
	}

	/** Hands every message sent so far, and those its handlers send, to its receiver. */
	public static void deliverAll() {
		for (Runnable delivery; (delivery = IN_FLIGHT.poll()) != null;)
			delivery.run();
	}
}
