/*
 * Drives the copper bracelet curio through Main's typed commands (give, use, tooltip, equip,
 * attack, tick) and checks the results: the held stack's tag, the printed tooltip, the attacked
 * zombie's effects and the wearer's effects. The early tests roll the bracelet with use. A first
 * use writes roll, chance, one trigger out of tick, hit and hurt, and an effect number, and later
 * uses leave the tag as it is. The later tests set those tags directly through give's key=value
 * words and never use the item, so their outcome is fixed rather than random. Each test gets a
 * fresh game from GameTest.
 */
package net.mcreator.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import net.minecraft.nbt.CompoundTag;

class BraceletTest extends GameTest {
	/**
	 * Read again on each call from the server player's held stack, so an assertion sees the tag as
	 * it stands after the latest command, not a copy taken earlier.
	 */
	private CompoundTag held() {
		return game.serverPlayer.m_21205_().m_41784_();
	}

	@Test
	void firstRightClickRollsTheBonus() {
		run("give curio_copper_bracelet", "use");
		assertTrue(held().m_128471_("roll"));
		double chance = held().m_128459_("chance");
		// The chance is a fraction: 0 and 1 both pass, and 1.5 or -0.1 would fail.
		assertTrue(chance >= 0 && chance <= 1);
		// At least one trigger flag must be true after the roll; aRollWritesOneTriggerAndItsEffect
		// below checks that there is exactly one.
		assertTrue(held().m_128471_("tick") || held().m_128471_("hit") || held().m_128471_("hurt"));
	}

	@Test
	void theBraceletRollsOnlyOnce() {
		run("give curio_copper_bracelet", "use");
		// The whole tag is compared as text, so a second use that changed any key, not only roll,
		// fails the test.
		String rolled = held().toString();
		game.run("use");
		assertEquals(rolled, held().toString());
	}

	@Test
	void aRollWritesOneTriggerAndItsEffect() {
		Set<String> seen = new HashSet<>();
		for (int roll = 0; roll < 300; roll++) {
			// Each pass gives a new bracelet that replaces the held stack, so every use rolls a
			// fresh, unrolled item.
			run("give curio_copper_bracelet", "use");
			CompoundTag tag = held();
			// Joins the names of the flags that are true; two true flags would give something like
			// "hithurt", which matches no key, so the exact key-set check below fails.
			String trigger = Stream.of("tick", "hit", "hurt").filter(tag::m_128471_).collect(Collectors.joining());
			// A tick trigger pairs with effect2, and hit or hurt pair with effect.
			String effect = trigger.equals("tick") ? "effect2" : "effect";
			// Exact key set: a missing effect or any extra key fails, and the tag's text is shown
			// as the failure message.
			assertEquals(Set.of("roll", "chance", trigger, effect), tag.values.keySet(), tag.toString());
			double value = tag.m_128459_(effect);
			// The effect number must be whole and in range: 1 to 11 for effect2, 1 to 7 for
			// effect; 3.5 fails the rint check and 8 fails for effect.
			assertTrue(value == Math.rint(value) && value >= 1 && value <= (effect.equals("effect2") ? 11 : 7), tag.toString());
			seen.add(trigger);
		}
		// each of the three comes up at least once in 300 rolls but for odds of about 1e-13
		assertEquals(Set.of("tick", "hit", "hurt"), seen);
	}

	@Test
	void tooltipAsksForTheRollThenShowsIt() {
		game.run("give curio_copper_bracelet");
		assertEquals("Copper Bracelet\n \u00a77\u25c7 Right click me\n", game.run("tooltip"));
		// run joins the output of use and tooltip, so the pattern below starts with (?s).* to skip
		// the "holding" line printed by use.
		String rolled = run("use", "tooltip");
		assertFalse(rolled.contains("Right click me"));
		// After the roll the tooltip is the name, at least one effect line, then one trigger line
		// followed by its number.
		assertTrue(rolled.matches("(?s).*\nCopper Bracelet\n.+\n(Tick|When Hurt|When attacking) [\\d.,]+\n"), rolled);
	}

	@Test
	void tooltipNamesTheEffectsAboveTheTriggers() {
		game.run("give curio_copper_bracelet roll=true hit=true hurt=true tick=true effect=2 effect2=5 chance=1");
		// effect2=5 names Haste and effect=2 names Poison (as the tests at 76 and 96 confirm), so
		// the tick effect's name comes first; the triggers follow in the order Tick, When Hurt,
		// When attacking, each showing chance 1.
		assertEquals("Copper Bracelet\nHaste\nPoison\nTick 1\nWhen Hurt 1\nWhen attacking 1\n", game.run("tooltip"));
	}

	@Test
	void wornBraceletPoisonsTheTarget() {
		run("give curio_copper_bracelet roll=true hit=true effect=2", "equip");
		// No stuck part is printed because the zombie's stuck multiplier stays null.
		assertEquals("zombie effects [poison 0 for 120], fire 0\n", game.run("attack zombie"));
	}

	@ParameterizedTest
	@CsvSource({ "1, mining_fatigue 0 for 120", "3, slowness 0 for 120", "4, weakness 0 for 120", "5, wither 0 for 120", "6, 'fire 100'", "7, 'stuck (0[.,]250, 0[.,]050, 0[.,]250)'" })
	void eachHitEffectReachesTheTarget(int effect, String expected) {
		// The flag is hurt=true, yet the player attacking a zombie still applies the effect, as
		// the name of the next test expects for either a hit or a hurt bracelet.
		run("give curio_copper_bracelet roll=true hurt=true effect=" + effect, "equip");
		String printed = game.run("attack zombie");
		// Brackets are escaped so the stuck values match literally, while [.,] accepts either
		// decimal separator.
		assertTrue(printed.matches("(?s).*" + expected.replace("(", "\\(").replace(")", "\\)") + ".*"), printed);
	}

	@Test
	void onlyARolledHitOrHurtBraceletStrikes() {
		// Two bracelets that must not strike: one with hit set but never rolled, and one rolled
		// with a tick trigger.
		for (String tag : new String[] { "hit=true", "roll=true tick=true" }) {
			run("give curio_copper_bracelet effect=2 " + tag, "equip");
			assertEquals("zombie effects [], fire 0\n", game.run("attack zombie"));
			// Frees the single curio slot so the next pass can equip its bracelet.
			game.run("unequip");
		}
	}

	@ParameterizedTest
	@CsvSource({ "1, water_breathing 0", "2, regeneration 1", "3, night_vision 0", "4, fire_resistance 0", "5, haste 1", "6, invisibility 0", "7, jump_boost 1", "8, luck 1",
			"9, resistance 1", "10, speed 1", "11, strength 1" })
	void wornBraceletKeepsItsEffectOnTheWearer(int effect2, String effect) {
		run("give curio_copper_bracelet roll=true tick=true effect2=" + effect2, "equip", "tick 100");
		// neither the amplifier nor the time left grows while the bracelet is worn
		assertEquals("[" + effect + " for 59]", game.serverPlayer.effects.values().toString());
	}

	@Test
	void noTickFlagNoEffect() {
		// effect2 is set, but the trigger is hit rather than tick, so 100 ticks give the wearer
		// nothing.
		run("give curio_copper_bracelet roll=true hit=true effect2=1", "equip", "tick 100");
		assertTrue(game.serverPlayer.effects.isEmpty());
	}
}
