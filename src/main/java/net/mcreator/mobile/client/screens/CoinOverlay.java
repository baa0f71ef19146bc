/*
 * Client-only HUD hook that, before the game GUI is drawn each frame, writes the text from
 * GetCoinsProcedure for the local player at pixel (6, 6).
 */
package net.mcreator.mobile.client.screens;

import net.mcreator.mobile.procedures.GetCoinsProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Draws the player's coin balance near the top left corner of the HUD.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class CoinOverlay {
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		Player entity = Minecraft.m_91087_().f_91074_;
		// The local player is null while no world is joined, so nothing is drawn then.
		if (entity != null) {
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, GetCoinsProcedure.execute(entity), 6, 6, -1, false);
		}
	}
}
