/*
 * Defines two client key mappings, registers them on the mod bus and polls them each client tick.
 * Each mapping overrides m_7249_ to act only when its down state changes: a press sends a message
 * to the server and runs the same pressAction on the local player, so both sides react; the jump
 * key also times how long it was held.
 */
package net.mcreator.mobile.init;

import net.mcreator.mobile.MoobileMod;
import net.mcreator.mobile.network.KeyJumpMessage;
import net.mcreator.mobile.network.KeyMiniHomeMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class MoobileModKeyMappings {
	public static final KeyMapping KEY_JUMP = new KeyMapping("key.moobile.key_jump", 32, "key.categories.creative") {
		// Last state seen, so repeated calls with the same value do nothing.
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if(this.isDownOld==isDown) {

			}else if(isDown) {
				MoobileMod.PACKET_HANDLER.sendToServer(new KeyJumpMessage(0,0));
				KeyJumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				// Start time for the hold measured on release; a release can only follow a
				// recorded press, since isDownOld starts false.
				KEY_JUMP_LASTPRESS = System.currentTimeMillis();
			}else{
				// Milliseconds held, e.g. a press at 1000 and release at 1250 gives dt 250, sent
				// with action 1.
				int dt = (int) (System.currentTimeMillis() - KEY_JUMP_LASTPRESS);
				MoobileMod.PACKET_HANDLER.sendToServer(new KeyJumpMessage(1,dt));
				KeyJumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping KEY_MINI_HOME = new KeyMapping("key.moobile.key_mini_home", -1, "key.categories.multiplayer") {
		private boolean isDownOld = false;
		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if(this.isDownOld==isDown) {
			}else if(isDown) {
				MoobileMod.PACKET_HANDLER.sendToServer(new KeyMiniHomeMessage(0,0));
				KeyMiniHomeMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}else{
				//up
			}
			this.isDownOld = isDown;
		}
	};
	private static long KEY_JUMP_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(KEY_JUMP);
		event.register(KEY_MINI_HOME);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Runs for both tick phases; while f_91080_ is null, m_90859_ is called on each
			// mapping.
			if (Minecraft.m_91087_().f_91080_ == null) {
				KEY_JUMP.m_90859_();
				KEY_MINI_HOME.m_90859_();
			}
		}
	}
}
