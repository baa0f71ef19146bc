// Stand-in for Minecraft 1.20.1 (not the real game): only the members the mod calls.
package net.minecraft.client.gui;

/** Draws by printing what is drawn and where. */
public class GuiGraphics {
	public int m_280056_(Font font, String text, int x, int y, int colour, boolean dropShadow) {
		System.out.println("[hud] draws \"" + text + "\" at " + x + ", " + y);
		return x + text.length() * 6;
	}
}
