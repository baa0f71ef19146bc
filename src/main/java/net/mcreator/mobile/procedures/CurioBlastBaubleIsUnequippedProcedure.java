/*
 * Resets JumpSkillNumber to 0 and syncs it, undoing the value 3 that the equip procedure wrote.
 */
package net.mcreator.mobile.procedures;

import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.world.entity.Entity;

public class CurioBlastBaubleIsUnequippedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.JumpSkillNumber = 0;
			capability.syncPlayerVariables(entity);
		});
	}
}
