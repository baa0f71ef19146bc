/*
 * Applies jump moves to a player in survival mode, each gated by an equipped curio and by values
 * in the MoobileModVariables player capability. In the air it may spend a JumpDoubleNumber charge
 * for an upward boost, or dash and start a 60-tick JumpCoolDown when JumpSkillNumber is 2. With
 * JumpSkillNumber 3 it sets JumpHeld. Reads fall back to a fresh PlayerVariables, and writes go
 * through ifPresent followed by syncPlayerVariables. KeyJumpTickProcedure refills the charge,
 * counts the cooldown down and acts on JumpHeld.
 */
package net.mcreator.mobile.procedures;

import net.mcreator.mobile.init.MoobileModItems;
import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

import top.theillusivec4.curios.api.CuriosApi;

public class KeyJumpPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The helper returns true only for players in survival mode. On the server it reads the
		// ServerPlayer's game mode directly. On the client it looks up the player's entry by
		// profile id and null-checks it before comparing. Any other entity yields false.
		if (new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
				} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
				}
				return false;
			}
		}.checkGamemode(entity)) {
			if (!entity.m_20096_() && !entity.m_20069_()) {
				// Example: with JumpDoubleNumber at 1, a press in the air sets the vertical speed
				// to 0.6 and leaves 0. A second press then fails until the tick procedure sets it
				// back to 1.
				if (entity instanceof LivingEntity _livingEntity
						&& (CuriosApi.getCuriosHelper().findEquippedCurio(MoobileModItems.CURIO_DOUBLE_JUMP.get(), _livingEntity).isPresent()
								&& entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpDoubleNumber >= 1.0)) {
					entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), 0.6, entity.m_20184_().m_7094_()));
					{
						// _setval is computed before the lambda because Java lambdas can capture
						// only effectively final locals.
						double _setval = (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpDoubleNumber - 1.0);
						entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JumpDoubleNumber = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// This check does not depend on the double jump, so both can fire on one press,
				// and the dash vector is the last one passed to m_20256_.
				if (entity instanceof LivingEntity _livingEntity1 && (CuriosApi.getCuriosHelper().findEquippedCurio(MoobileModItems.CURIO_DASH.get(), _livingEntity1).isPresent()
						&& entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpSkillNumber == 2.0
						&& entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpCoolDown == 0.0)) {
					entity.m_20256_(
							new Vec3((entity.m_20154_().f_82479_ * 1.2), (entity.m_20154_().f_82480_ * 1.2), (entity.m_20154_().f_82481_ * 1.2)));
					{
						double _setval = 60;
						entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.JumpCoolDown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// Unlike the two moves above, this runs whatever m_20096_ and m_20069_ return.
			if (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpSkillNumber == 3.0 && entity instanceof LivingEntity _livingEntity
					&& CuriosApi.getCuriosHelper().findEquippedCurio(MoobileModItems.CURIO_BLAST.get(), _livingEntity).isPresent()) {
				{
					boolean _setval = true;
					entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.JumpHeld = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
