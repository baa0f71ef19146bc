/*
 * Returns the entity's Coin capability value as text in the "#" pattern, rounded half-even to a
 * whole number, so 2.5 gives "2". A missing capability falls back to a fresh PlayerVariables, and
 * a null entity gives an empty string.
 */
package net.mcreator.mobile.procedures;

import java.text.DecimalFormat;

import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.world.entity.Entity;

public class GetCoinsProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("" + new DecimalFormat("#").format((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables())).Coin));
	}
}
