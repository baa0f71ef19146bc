/*
 * Checks ArmorLevelProcedure in a running game through GameTest: xp gain from a mob hit, the 100
 * xp level step, and the level-five repair chance. Each test dresses the player in four iron
 * pieces, causes a hit, then compares each stack's tag or damage.
 */
package net.mcreator.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

class ArmourTest extends GameTest {
	/**
	 * Indexes line up with the xp and expected arrays below.
	 */
	private static final EquipmentSlot[] SLOTS = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };

	private ItemStack worn(EquipmentSlot slot) {
		return game.serverPlayer.m_6844_(slot);
	}

	@Test
	void mobHitsGiveEachPieceXp() {
		run("wear head minecraft:iron_helmet", "wear chest minecraft:iron_chestplate", "wear legs minecraft:iron_leggings", "wear feet minecraft:iron_boots", "hurt zombie");
		for (EquipmentSlot slot : SLOTS) {
			double xp = worn(slot).m_41784_().m_128459_("xp");
			// Each piece has its own roll adding 1, 2 or 3, so after one zombie hit any value in
			// that range passes.
			assertTrue(xp >= 1 && xp <= 3, "xp " + xp);
		}
		// a hit from a living thing that is no mob gives none
		String before = worn(EquipmentSlot.HEAD).toString();
		game.run("hurt stand");
		assertEquals(before, worn(EquipmentSlot.HEAD).toString());
	}

	@Test
	void hundredXpMakeALevelAndKeepTheSurplus() {
		run("wear head minecraft:iron_helmet", "wear chest minecraft:iron_chestplate", "wear legs minecraft:iron_leggings", "wear feet minecraft:iron_boots");
		// 150 and 199 check the surplus, 100 the exact threshold, 99 one below it.
		double[] xp = { 150, 100, 199, 99 };
		for (int piece = 0; piece < 4; piece++)
			worn(SLOTS[piece]).m_41784_().m_128347_("xp", xp[piece]);
		// a stand gives no xp, but the pieces still level up
		game.run("hurt stand");
		// 199 ends at 99 with one level, since one hit adds at most one level, and 99 gains no
		// level key at all.
		String[] expected = { "{xp:50.0d,level:1.0d}", "{xp:0.0d,level:1.0d}", "{xp:99.0d,level:1.0d}", "{xp:99.0d}" };
		for (int piece = 0; piece < 4; piece++)
			assertEquals(expected[piece], worn(SLOTS[piece]).m_41784_().toString());
	}

	@Test
	void piecesMendFromLevelFive() {
		run("wear head minecraft:iron_helmet 700", "wear chest minecraft:iron_chestplate 700", "wear legs minecraft:iron_leggings 10", "wear feet minecraft:iron_boots 10");
		worn(EquipmentSlot.HEAD).m_41784_().m_128347_("level", 4);
		worn(EquipmentSlot.CHEST).m_41784_().m_128347_("level", 5);
		worn(EquipmentSlot.LEGS).m_41784_().m_128347_("level", 100);
		worn(EquipmentSlot.FEET).m_41784_().m_128347_("level", 100);
		// hits from a stand give no xp, so the levels stay as they are
		game.run("hurt stand");
		// Level 100 makes the repair chance 1.0, so one hit takes damage 10 to 9 for certain.
		assertEquals(9, worn(EquipmentSlot.LEGS).m_41773_());
		assertEquals(9, worn(EquipmentSlot.FEET).m_41773_());
		for (int hit = 0; hit < 600; hit++)
			game.run("hurt stand");
		// Level 4 is below the threshold of 5, so the helmet never mends however many hits land.
		assertEquals(700, worn(EquipmentSlot.HEAD).m_41773_());
		// a 5% chance fails 600 times in a row about once in 1e13
		assertTrue(worn(EquipmentSlot.CHEST).m_41773_() < 700);
	}
}
