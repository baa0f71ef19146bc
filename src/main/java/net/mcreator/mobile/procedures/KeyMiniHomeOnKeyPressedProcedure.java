package net.mcreator.mobile.procedures;

import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class KeyMiniHomeOnKeyPressedProcedure {
	/**
	 * On the server, a player on the surface (WorldSurface true) goes to the mini home "moobile:o",
	 * any other player goes back to the overworld, at the same position.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
			ResourceKey<Level> destinationType = (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables())).WorldSurface
					? ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("moobile:o"))
					: Level.f_46428_;
			ServerLevel nextLevel = _player.m_20194_().m_129880_(destinationType);
			if (nextLevel != null && _player.m_9236_().m_46472_() != destinationType) {
				_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
			}
		}
	}
}
