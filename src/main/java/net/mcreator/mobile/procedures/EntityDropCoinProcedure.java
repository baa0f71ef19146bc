/*
 * When a living entity dies and a player is the source entity, random drops are rolled at the
 * death position. A nested chain of copper-coin rolls tries each further coin only after the
 * previous roll succeeded, and one silver-coin roll is made apart from that chain. Coins spawn
 * only when the world is a ServerLevel, each as its own item entity. The public execute lets other
 * code trigger the same drop without an event.
 */
package net.mcreator.mobile.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobile.init.MoobileModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityDropCoinProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source entity taken from the damage source may be null, in which case the
			// private execute returns before any roll.
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		execute(null, world, x, y, z, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		// Only player sources pass; a kill by any other entity drops nothing, not even silver.
		if (sourceentity instanceof Player) {
			// The chance of at least n copper coins is the product of the odds so far: 1 coin 0.7,
			// 2 coins 0.7×0.6=0.42, 3 coins 0.21, 4 coins 0.084, down to 7 coins at about 0.0005.
			// Seven is the most that can drop.
			if (Math.random() < 0.7) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MoobileModItems.ITEM_COPPER_COIN.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
				// This roll happens even when the world is not a ServerLevel, so the chain still
				// advances but nothing spawns.
				if (Math.random() < 0.6) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MoobileModItems.ITEM_COPPER_COIN.get()));
						entityToSpawn.m_32010_(0);
						_level.m_7967_(entityToSpawn);
					}
					if (Math.random() < 0.5) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MoobileModItems.ITEM_COPPER_COIN.get()));
							entityToSpawn.m_32010_(0);
							_level.m_7967_(entityToSpawn);
						}
						if (Math.random() < 0.4) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MoobileModItems.ITEM_COPPER_COIN.get()));
								entityToSpawn.m_32010_(0);
								_level.m_7967_(entityToSpawn);
							}
							if (Math.random() < 0.3) {
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MoobileModItems.ITEM_COPPER_COIN.get()));
									entityToSpawn.m_32010_(0);
									_level.m_7967_(entityToSpawn);
								}
								if (Math.random() < 0.2) {
									if (world instanceof ServerLevel _level) {
										ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MoobileModItems.ITEM_COPPER_COIN.get()));
										entityToSpawn.m_32010_(0);
										_level.m_7967_(entityToSpawn);
									}
									if (Math.random() < 0.1) {
										if (world instanceof ServerLevel _level) {
											ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MoobileModItems.ITEM_COPPER_COIN.get()));
											entityToSpawn.m_32010_(0);
											_level.m_7967_(entityToSpawn);
										}
									}
								}
							}
						}
					}
				}
			}
			// A separate 1-in-100 silver roll is made whatever the copper chain did, so silver can
			// drop alone.
			if (Math.random() < 0.01) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(MoobileModItems.ITEM_SILVER_COIN.get()));
					entityToSpawn.m_32010_(0);
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}
