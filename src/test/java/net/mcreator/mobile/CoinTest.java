/*
 * Checks the nine coin items: using one adds its worth to the player's Coin variable on both
 * server and client and spends one coin. Each coin's tooltip states its worth. Coins drop when a
 * player kills a mob but not when a mob kills one. The HUD draws the balance.
 */
package net.mcreator.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CoinTest extends GameTest {
	@Test
	void rightClickAddsTheWorthAndSpendsTheCoin() {
		// Two gold coins and three uses: 81 + 81 = 162, and the third use finds an empty hand.
		run("give item_gold_coin 2", "use", "use", "use");
		assertEquals(162, server().Coin);
		assertTrue(game.serverPlayer.m_21205_().isEmpty());
	}

	@Test
	void tooltipShowsTheWorthUnderTheName() {
		game.run("give item_silver_coin");
		assertEquals("Silver Coin\n \u00a77\u25c7 Right click to gain 9 coin\n", game.run("tooltip"));
	}

	@ParameterizedTest
	@CsvSource({ "item_copper_coin, 1", "item_silver_coin, 9", "item_gold_coin, 81", "item_copper_coin_2, 729", "item_silver_coin_2, 6561", "item_gold_coin_2, 59049",
			"item_copper_coin_3, 531441", "item_silver_coin_3, 4782969", "item_gold_coin_3, 43046721" })
	void eachCoinIsWorthItsTier(String coin, long worth) {
		// Three coins are given, so the count check below can tell that one use spends exactly
		// one.
		assertTrue(run("give " + coin + " 3", "tooltip").endsWith(" Right click to gain " + worth + " coin\n"));
		game.run("use");
		assertEquals(worth, server().Coin);
		// The client copy must match too, so the change reaches the client within the same
		// command.
		assertEquals(worth, client().Coin);
		assertEquals(2, game.serverPlayer.m_21205_().m_41613_());
	}

	@Test
	void playerKillsDropCoins() {
		String drops = "";
		for (int kill = 0; kill < 100; kill++) {
			String printed = game.run("kill zombie");
			// Each kill drops either nothing or one to eight stacks, each holding a single copper
			// or silver coin with a pick-up delay of 0; mob() builds a new zombie for each kill.
			assertTrue(printed.matches("zombie killed by player drops (nothing\n|[1-8] stacks:\n(  1 moobile:item_(copper|silver)_coin \\(pick-up delay 0\\)\n)+)"), printed);
			drops += printed;
		}
		// three kills in ten drop no copper: a hundred of them in a row is about 5e-53
		assertTrue(drops.contains("moobile:item_copper_coin"));
	}

	@Test
	void killsByMobsDropNothing() {
		// With a zombie as the killer no drops appear, checked over 50 kills.
		for (int kill = 0; kill < 50; kill++)
			assertEquals("cow killed by zombie drops nothing\n", game.run("kill cow by zombie"));
	}

	@Test
	void hudShowsTheBalance() {
		run("give item_gold_coin_3", "use");
		// look posts the render event with a GuiGraphics that prints each draw, so the balance
		// 43046721 shows up as text drawn at 6, 6.
		assertTrue(game.run("look").contains("[hud] draws \"43046721\" at 6, 6"));
	}
}
