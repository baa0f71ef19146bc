/*
 * Resets JumpSkillNumber to 0 and syncs without checking the current value, so this also clears a
 * 1 set by the double-jump bauble.
 */
package net.mcreator.mobile.procedures;

import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.world.entity.Entity;

public class CurioDashBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.JumpSkillNumber = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
