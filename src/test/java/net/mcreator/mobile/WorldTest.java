/*
 * Checks the WorldSurface variable, the mini-home key and how variables are saved. WorldSurface
 * turns true after 20 ticks in the overworld. The mini-home key moves the player to moobile:o and
 * back once the surface is known. The player variables reach the client and are restored after a
 * relog. assertIn reads the level key of both the server and the client player.
 */
package net.mcreator.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WorldTest extends GameTest {
	private void assertIn(String dimension) {
		assertEquals(dimension, String.valueOf(game.serverPlayer.m_9236_().m_46472_()));
		assertEquals(dimension, String.valueOf(game.clientPlayer.m_9236_().m_46472_()));
	}

	@Test
	void surfaceIsSetTwentyTicksAfterTickingInTheOverworld() {
		// 19 ticks are one short, so WorldSurface is still false.
		game.run("tick 19");
		assertFalse(server().WorldSurface);
		game.run("tick");
		assertTrue(server().WorldSurface);
		assertTrue(client().WorldSurface);
	}

	@Test
	void miniHomeKeyGoesToOAndBack() {
		// not known to be on the surface yet: the key leaves the player where it is
		run("key mini_home down", "key mini_home up");
		assertIn("minecraft:overworld");
		// After 20 ticks in the overworld the press moves both sides to moobile:o.
		run("tick 20", "key mini_home down");
		assertIn("moobile:o");
		game.run("tick 20");
		// Ticking in moobile:o clears WorldSurface on both sides.
		assertFalse(server().WorldSurface);
		assertFalse(client().WorldSurface);
		// still held: no new press
		game.run("key mini_home down");
		assertIn("moobile:o");
		run("key mini_home up", "key mini_home down");
		assertIn("minecraft:overworld");
	}

	@Test
	void variablesReachTheClientAndSurviveARelog() {
		// Sets each variable: a gold coin gives 81, the dash gives skill 2 and a cooldown of 60,
		// and the 20 ticks set WorldSurface.
		run("tick 20", "give item_gold_coin", "use", "give curio_dash", "equip", "jump", "key jump down", "key jump up");
		String saved = server().writeNBT().toString();
		// Numbers are saved as doubles and the flags as bytes, in this key order.
		assertEquals("{Coin:81.0d,JumpSkillNumber:2.0d,JumpDoubleNumber:1.0d,JumpCoolDown:60.0d,JumpHeld:0b,WorldSurface:1b}", saved);
		assertEquals(saved, client().writeNBT().toString());
		// relog writes the capability tags to a buffer and the new player reads them back, so both
		// sides must match the text saved before.
		game.run("relog");
		assertEquals(saved, server().writeNBT().toString());
		assertEquals(saved, client().writeNBT().toString());
	}
}
