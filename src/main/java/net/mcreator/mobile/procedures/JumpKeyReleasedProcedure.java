package net.mcreator.mobile.procedures;

import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.world.entity.Entity;

public class JumpKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Clears JumpHeld only when JumpSkillNumber is exactly 3, the blast, and JumpHeld is true;
		// otherwise the release changes nothing and nothing is synced.
		if ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables())).JumpSkillNumber == 3 && (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables())).JumpHeld) {
			{
				boolean _setval = false;
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.JumpHeld = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
