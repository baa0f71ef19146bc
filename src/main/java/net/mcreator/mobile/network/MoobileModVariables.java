/*
 * Keeps a per-player set of values as a Forge capability. Every Player gets a provider holding one
 * PlayerVariables, which is saved and loaded through NBT. PlayerVariablesSyncMessage copies it to
 * that player's client. The server sends a copy on login and whenever code calls
 * syncPlayerVariables. The client handler overwrites its local copy field by field, so client
 * values lag until the next sync.
 */
package net.mcreator.mobile.network;

import java.util.function.Supplier;

import net.mcreator.mobile.MoobileMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MoobileModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Takes the next id on the shared channel through MoobileMod.addNetworkMessage, like the
		// key messages.
		MoobileMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registration lets CapabilityManager resolve PLAYER_VARIABLES_CAPABILITY for this type.
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the player lacks the capability, orElse yields a fresh instance holding zeros and
			// false, so the client receives defaults rather than nothing.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the data, so other living entities passing through the tick
			// procedure have no capability to write.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(MoobileMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One LazyOptional per provider, so repeated lookups return the same PlayerVariables
		 * object and writes through it persist.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, so this provider answers for this one
			// type only.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Procedures read and write these public fields directly, and changes reach the client
		 * only when syncPlayerVariables runs.
		 */
		public double Coin = 0;
		public double JumpSkillNumber = 0;
		public double JumpDoubleNumber = 0;
		public double JumpCoolDown = 0;
		public boolean JumpHeld = false;
		public boolean WorldSurface = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer is sent to; for any other entity the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				MoobileMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			// Keys written here must match those in readNBT exactly, or the value is lost on save
			// and sync.
			nbt.m_128347_("Coin", Coin);
			nbt.m_128347_("JumpSkillNumber", JumpSkillNumber);
			nbt.m_128347_("JumpDoubleNumber", JumpDoubleNumber);
			nbt.m_128347_("JumpCoolDown", JumpCoolDown);
			nbt.m_128379_("JumpHeld", JumpHeld);
			nbt.m_128379_("WorldSurface", WorldSurface);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// Expects a CompoundTag. A key that is absent reads as 0 or false, so a tag missing a
			// field loads that field's default.
			CompoundTag nbt = (CompoundTag) Tag;
			Coin = nbt.m_128459_("Coin");
			JumpSkillNumber = nbt.m_128459_("JumpSkillNumber");
			JumpDoubleNumber = nbt.m_128459_("JumpDoubleNumber");
			JumpCoolDown = nbt.m_128459_("JumpCoolDown");
			JumpHeld = nbt.m_128471_("JumpHeld");
			WorldSurface = nbt.m_128471_("WorldSurface");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Reads exactly one compound, mirroring buffer(), which writes one.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A null sender means the packet arrived on the client, the only direction
				// syncPlayerVariables sends in.
				if (context.getSender() == null) {
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					// Round-tripping through NBT copies every field into the object the client's
					// capability already holds, so that instance stays the same.
					variables.readNBT(message.data.writeNBT());
				}
			});
			context.setPacketHandled(true);
		}
	}
}
