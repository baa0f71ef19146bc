/*
 * Tests the three jump curios, which set JumpSkillNumber to 1, 2 or 3 only while worn. The jump
 * command gives a vertical speed of 0.42 and leaves the ground; after that, a jump key press acts
 * as double jump, dash or blast. Double jump lifts to 0.6 and spends a charge. Dash throws the
 * player along the look at 1.2 times the look vector and starts a 60-tick cooldown. Blast raises
 * the player while the key is held. assertLift checks both sides at once, so each result must also
 * reach the client.
 */
package net.mcreator.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

class JumpCurioTest extends GameTest {
	@Test
	void curiosSetTheJumpSkillWhileWorn() {
		String[] curios = { "curio_double_jump", "curio_dash", "curio_blast" };
		// curios[skill - 1] pairs the double jump with 1, the dash with 2 and the blast with 3.
		for (int skill = 1; skill <= 3; skill++) {
			run("give " + curios[skill - 1], "equip");
			assertEquals(skill, server().JumpSkillNumber);
			assertEquals(skill, client().JumpSkillNumber);
			// Unequipping resets the number to 0 and frees the one slot for the next curio.
			game.run("unequip");
			assertEquals(0, server().JumpSkillNumber);
			assertEquals(0, client().JumpSkillNumber);
		}
	}

	@Test
	void doubleJumpLiftsAndSpendsACharge() {
		// The first tick gives the charge, jump leaves the ground, and the key press turns the
		// 0.42 from jump into 0.6.
		run("give curio_double_jump", "equip", "tick", "jump", "key jump down", "key jump up");
		assertLift(0.6);
		assertEquals(0, server().JumpDoubleNumber);
		assertEquals(0, client().JumpDoubleNumber);
	}

	@Test
	void doubleJumpNeedsTheAirAndACharge() {
		// a new player has no charge yet
		run("give curio_double_jump", "equip", "jump", "key jump down", "key jump up");
		// No tick has run, so there is no charge and the speed stays at jump's 0.42.
		assertLift(0.42);
		// on the ground the charge comes back, but the key does nothing there
		run("tick 30", "key jump down", "key jump up");
		// Standing on the ground, the key press leaves the vertical speed at 0.
		assertLift(0);
		assertEquals(1, server().JumpDoubleNumber);
		// one charge, one double jump
		run("jump", "key jump down", "key jump up", "tick", "key jump down", "key jump up");
		assertEquals(0, server().JumpDoubleNumber);
		// One tick after the double jump the speed has dropped below 0.6, which shows the second
		// press did not restore it.
		assertTrue(game.serverPlayer.m_20184_().f_82480_ < 0.6);
	}

	@Test
	void noDoubleJumpInCreative() {
		run("gamemode creative", "give curio_double_jump", "equip", "tick", "jump", "key jump down", "key jump up");
		// In creative mode the press leaves jump's 0.42 and the charge stays unspent.
		assertLift(0.42);
		assertEquals(1, server().JumpDoubleNumber);
	}

	@Test
	void dashThrowsThePlayerAlongTheLook() {
		// Both sides get the same rotation, so their look vectors agree and each side's motion can
		// be checked against the server's look.
		for (Player player : players())
			player.setRot(90, -30);
		run("give curio_dash", "equip", "jump", "key jump down", "key jump up");
		Vec3 look = game.serverPlayer.m_20154_();
		for (Player player : players()) {
			assertEquals(look.f_82479_ * 1.2, player.m_20184_().f_82479_, 1e-9);
			assertEquals(look.f_82480_ * 1.2, player.m_20184_().f_82480_, 1e-9);
			assertEquals(look.f_82481_ * 1.2, player.m_20184_().f_82481_, 1e-9);
		}
		// The dash starts the cooldown at 60, and each tick takes one off on both sides.
		assertEquals(60, server().JumpCoolDown);
		game.run("tick");
		assertEquals(59, server().JumpCoolDown);
		assertEquals(59, client().JumpCoolDown);
	}

	@Test
	void dashCooldownEndsWithABeaconSound() {
		run("give curio_dash", "equip", "jump", "key jump down", "key jump up", "tick");
		// cooling down: an ordinary jump
		run("jump", "key jump down", "key jump up");
		// During the cooldown the key gives only the ordinary jump speed.
		assertLift(0.42);
		assertFalse(game.run("tick 57").contains("sound"));
		// 59 - 57 = 2, and no sound has played yet.
		assertEquals(2, server().JumpCoolDown);
		// The beacon sound plays on the tick that takes the cooldown from 2 to 1, and not on the
		// tick that reaches 0.
		assertTrue(game.run("tick").contains("[server] sound minecraft:block.beacon.deactivate"));
		assertFalse(game.run("tick").contains("sound"));
		assertEquals(0, server().JumpCoolDown);
		assertEquals(0, client().JumpCoolDown);
		run("jump", "key jump down", "key jump up");
		// Once the cooldown ends the dash works again: 1.2 on this axis with the default rotation,
		// and the cooldown is back at 60.
		assertEquals(1.2, game.serverPlayer.m_20184_().f_82481_, 1e-9);
		assertEquals(60, server().JumpCoolDown);
	}

	/** The dash leaves a cooldown of 60; the blast curio then holds jump. */
	private void holdBlast() {
		// The dash leaves the cooldown at 60; swapping to the blast and holding jump shows that
		// blasting does not need the cooldown to be over.
		run("give curio_dash", "equip", "jump", "key jump down", "key jump up", "unequip", "give curio_blast", "equip", "key jump down");
	}

	@Test
	void blastLiftsWhileJumpIsHeld() {
		holdBlast();
		game.run("tick");
		for (Player player : players())
			assertEquals(64.1, player.m_20186_(), 1e-9);
		// The cooldown keeps counting down while the blast is held.
		assertEquals(59, server().JumpCoolDown);
		assertEquals(59, client().JumpCoolDown);
	}

	@Test
	void blastStopsOnKeyUp() {
		holdBlast();
		run("tick", "key jump up", "tick");
		assertFalse(server().JumpHeld);
		assertFalse(client().JumpHeld);
		// After two ticks the cooldown still reads 59, the same as after the single held tick in
		// the test above.
		assertEquals(59, server().JumpCoolDown);
		assertEquals(59, client().JumpCoolDown);
	}
}
