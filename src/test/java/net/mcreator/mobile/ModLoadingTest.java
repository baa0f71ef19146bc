/*
 * Checks what loading the mod produces and how the game then treats it: the printed loading lines
 * (mod, block, items, curio slot, keys), the creative tab contents, which stacks fit the one jump
 * slot, when key changes count as presses, and the short messages printed for bad commands.
 */
package net.mcreator.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;

class ModLoadingTest extends GameTest {
	/**
	 * Adds the moobile: prefix to each space-separated name and joins them with ", "; for example
	 * "a b" becomes "moobile:a, moobile:b".
	 */
	private static String ids(String names) {
		return String.join(", ", Stream.of(names.split(" ")).map(name -> "moobile:" + name).toList());
	}

	@Test
	void modRegistersTheBlockAndItsItems() {
		String coins = "item_copper_coin item_silver_coin item_gold_coin item_copper_coin_2 item_silver_coin_2 item_gold_coin_2 item_copper_coin_3 item_silver_coin_3 item_gold_coin_3";
		String others = " curio_double_jump curio_dash curio_blast curio_copper_bracelet block_angel_block";
		// Main.loading() is filled once per JVM, so it holds the same lines whichever test ran
		// first.
		assertTrue(Main.loading().containsAll(List.of("loaded mod moobile", "block moobile:block_angel_block")));
		// Compared as sets: order does not matter, but any missing or extra mod item fails;
		// splitting on ", " undoes the join in ids.
		assertEquals(new TreeSet<>(List.of(ids(coins + others).split(", "))),
				new TreeSet<>(Main.loading().stream().filter(line -> line.startsWith("item ")).map(line -> line.substring(5)).toList()));
	}

	@Test
	void creativeTabsListCoinsThenCuriosAndBlock() {
		// Here order matters: tabs print in the order they were built, and items print in the
		// order the mod added them.
		assertEquals("ingredients: " + ids("item_copper_coin item_silver_coin item_gold_coin item_copper_coin_2 item_silver_coin_2 item_gold_coin_2 item_copper_coin_3 item_silver_coin_3 item_gold_coin_3")
				+ "\ntools_and_utilities: " + ids("curio_double_jump curio_dash curio_blast curio_copper_bracelet block_angel_block") + "\n", game.run("tabs"));
	}

	@Test
	void curiosGoIntoTheOneJumpSlot() {
		assertTrue(Main.loading().contains("curio slot curio_slot_jump x1 icon curios:slot/star_empty"));
		for (String curio : List.of("curio_double_jump", "curio_dash", "curio_blast", "curio_copper_bracelet")) {
			// Splitting off the first line drops give's "holding" line and keeps only what equip
			// printed.
			assertEquals("wearing 1 moobile:" + curio + " in curio_slot_jump 0\n", run("give " + curio, "equip").split("\n", 2)[1]);
			game.run("unequip");
		}
		run("give curio_dash", "equip", "give curio_blast");
		// With the dash worn, the blast finds no free place in the single slot.
		assertEquals("no curio slot takes 1 moobile:curio_blast\n", game.run("equip"));
		game.run("give item_copper_coin");
		assertEquals("no curio slot takes 1 moobile:item_copper_coin\n", game.run("equip"));
	}

	@Test
	void keyChangesAreSentToTheServerAndActedOnLocally() {
		// The jump key defaults to key 32, and the mini-home key has no default because its
		// default key is negative.
		assertTrue(Main.loading().containsAll(List.of("key key.moobile.key_jump (key 32)", "key key.moobile.key_mini_home (unbound)")));
		run("give curio_double_jump", "equip", "tick", "jump", "key jump down");
		// The press counts on key down alone; no key up is needed.
		assertLift(0.6);
		// landed with a new charge, but the key is still down: no change, nothing sent
		run("tick 30", "jump", "key jump down");
		assertEquals(1, server().JumpDoubleNumber);
		assertLift(0.42);
		// Up and then down is a new press, so the second double jump lifts to 0.6.
		run("key jump up", "key jump down");
		assertLift(0.6);
	}

	@Test
	void wrongCommandsPrintAShortMessage() {
		// Each message comes from run's catch: an IllegalArgumentException prints its own message.
		assertEquals("unknown item: nope\n", game.run("give nope"));
		// A command missing its word runs past the end of the array and prints "missing a word"
		// with the line it was given.
		assertEquals("missing a word: give\n", game.run("give"));
		assertEquals("holding 1 moobile:item_copper_coin\n", game.run("give item_copper_coin"));
	}
}
