/*
 * Sets the entity's JumpSkillNumber player variable to 3 and syncs it. It does nothing for a null
 * entity or for one without the capability.
 */
package net.mcreator.mobile.procedures;

import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.world.entity.Entity;

public class CurioBlastBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.JumpSkillNumber = 3;
			capability.syncPlayerVariables(entity);
		});
	}
}
