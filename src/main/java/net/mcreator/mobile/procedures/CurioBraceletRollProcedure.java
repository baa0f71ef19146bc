/*
 * Rolls random properties onto a copper bracelet when a player right-clicks while holding it,
 * writing them into the stack's NBT for the hit procedure to read. A stack is rolled only once,
 * because "roll" is set first and checked before any roll. Each roll stores a random "chance" from
 * 0 to 1. It then takes one of two branches: a "tick" branch with "effect2", or a hit/hurt branch
 * with "effect".
 */
package net.mcreator.mobile.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobile.init.MoobileModItems;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurioBraceletRollProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Returns when the event's hand differs from the entity's m_7655_ value, so this runs only
		// for the matching hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// execute re-reads the held stack through m_21205_ each time rather than using the event's
		// item.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double Number = 0;
		// Each access repeats the same expression and gets the same stack, and non-living entities
		// fall back to ItemStack.f_41583_. The check passes only for a bracelet whose "roll" is
		// still false.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.CURIO_COPPER_BRACELET.get() && !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("roll")) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("roll", true);
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("chance", Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
			// 10% of rolls set "tick" and "effect2"; the nested 10% makes 1% overall for effect2
			// from 1 to 4, 9% for 5 to 11.
			if (Math.random() < 0.1) {
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("tick", true);
				if (Math.random() < 0.1) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("effect2", Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
				} else {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("effect2", Mth.m_216271_(RandomSource.m_216327_(), 5, 11));
				}
			} else {
				// The other 90%: 1 sets "hit", 2 sets "hurt", then "effect" is written from 1 to
				// 7, the cases the hit procedure reads.
				Number = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				// Number is a double holding an int from 1 to 2, so exactly one of "hit" or "hurt"
				// is set.
				if (Number == 1) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("hit", true);
				}
				if (Number == 2) {
					(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("hurt", true);
				}
				(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("effect", Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
			}
		}
	}
}
