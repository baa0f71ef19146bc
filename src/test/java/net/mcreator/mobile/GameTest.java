package net.mcreator.mobile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.AfterEach;

import net.mcreator.mobile.network.MoobileModVariables;
import net.mcreator.mobile.network.MoobileModVariables.PlayerVariables;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;

/** A fresh game for each test; the mod's keys are let go after each one. */
abstract class GameTest {
	final Main game = new Main();

	/** Runs the commands in turn and gives back what they printed. */
	String run(String... commands) {
		StringBuilder printed = new StringBuilder();
		for (String command : commands)
			printed.append(game.run(command));
		return printed.toString();
	}

	static PlayerVariables vars(Player player) {
		return player.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	PlayerVariables server() {
		return vars(game.serverPlayer);
	}

	PlayerVariables client() {
		return vars(game.clientPlayer);
	}

	List<Player> players() {
		return List.of(game.serverPlayer, game.clientPlayer);
	}

	/** Both sides move upwards at that speed. */
	void assertLift(double y) {
		for (Player player : players())
			assertEquals(y, player.m_20184_().f_82480_, 1e-9);
	}

	@AfterEach
	void releaseKeys() {
		run("key jump up", "key mini_home up");
	}
}
