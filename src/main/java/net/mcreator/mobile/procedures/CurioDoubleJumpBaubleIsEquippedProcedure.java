/*
 * Sets the entity's JumpSkillNumber capability value to 1 and syncs the player variables; null
 * entities and entities without the capability are left alone.
 */
package net.mcreator.mobile.procedures;

import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.world.entity.Entity;

public class CurioDoubleJumpBaubleIsEquippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.JumpSkillNumber = 1;
			capability.syncPlayerVariables(entity);
		});
	}
}
