/*
 * Runs on every living-entity tick and keeps up the jump state that KeyJumpPressedProcedure writes
 * into the player capability. The steps run in a fixed order: the dash cooldown counts down and
 * cues a sound near its end, then the air-jump charge is refilled, then a held blast turns
 * remaining cooldown into upward push. Reads fall back to a default PlayerVariables, while writes
 * happen and are synced only when the capability exists.
 */
package net.mcreator.mobile.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class KeyJumpTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own level and position are passed, so the cue sound plays where the entity
		// stands.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Lets other code run the same logic without an event; the body never reads the event.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// With skill 2, the dash, the cooldown counts down by one per tick and never goes below 0.
		if (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpSkillNumber == 2.0) {
			if (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpCoolDown >= 1.0) {
				{
					double _setval = (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpCoolDown - 1.0);
					entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.JumpCoolDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// This is checked after the decrement, so the sound plays on the tick the cooldown
			// goes from 2 to 1. That is one tick before it reaches the 0 a new dash requires.
			if (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpCoolDown == 1.0) {
				if (world instanceof Level _level) {
					// When m_5776_ returns false the sound goes through m_5594_ with a null player
					// at the block position; otherwise m_7785_ plays it at the exact coordinates.
					// Both use volume 0.5 and pitch 5.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 0.5f, 5);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.NEUTRAL, 0.5f, 5, false);
					}
				}
			}
		}
		// Sets the charge to exactly 1 whenever m_20096_ returns true and it is below 1, which
		// gives one air jump per refill. Values of 1 or more are left alone.
		if (entity.m_20096_() && entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpDoubleNumber < 1.0) {
			{
				double _setval = 1;
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.JumpDoubleNumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each tick with cooldown left adds 0.1 upward and spends one point. With skill 2 as well,
		// the cooldown drops by 2 per tick.
		if (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpHeld) {
			// The skill-2 block has already decremented by this point. A cooldown of 1 has
			// therefore just reached 0, and this block adds no push that tick.
			if (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpCoolDown > 0.0) {
				entity.m_20256_(new Vec3(entity.m_20184_().m_7096_(), entity.m_20184_().m_7098_() + 0.1, entity.m_20184_().m_7094_()));
				{
					// _setval is taken before ifPresent because the lambda may capture only an
					// effectively final local.
					double _setval = (entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()).JumpCoolDown - 1.0);
					entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.JumpCoolDown = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
