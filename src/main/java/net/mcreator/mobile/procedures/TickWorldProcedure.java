/*
 * Keeps the WorldSurface flag in an entity's PLAYER_VARIABLES_CAPABILITY in step with the level it
 * is in. On every living-entity tick, the level key is compared against two keys, and a delayed
 * task is queued that sets the flag to true or false and syncs it.
 */
package net.mcreator.mobile.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobile.MoobileMod;
import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TickWorldProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The entity's own m_9236_() level is passed as the world argument, which the private
		// method never reads.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Only the entity is used; both the world and the event parameters are ignored.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Level keys are compared with ==, so this matches only when m_46472_() returns the very
		// Level.f_46428_ instance.
		if (entity.m_9236_().m_46472_() == Level.f_46428_) {
			// A new task with delay argument 20 is queued on every tick that matches, so an entity
			// in this level has one task queued per tick.
			MoobileMod.queueServerWork(20, () -> {
				boolean _setval = true;
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WorldSurface = _setval;
					capability.syncPlayerVariables(entity);
				});
			});
		}
		// The key for moobile:o is rebuilt on each call through ResourceKey.m_135785_ and compared
		// with == like the check above.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("moobile:o"))) {
			MoobileMod.queueServerWork(20, () -> {
				// A false flag here, against the true flag set above, lets the two levels be told
				// apart; in any other level both checks fail and the flag is left unchanged.
				boolean _setval = false;
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.WorldSurface = _setval;
					capability.syncPlayerVariables(entity);
				});
			});
		}
	}
}
