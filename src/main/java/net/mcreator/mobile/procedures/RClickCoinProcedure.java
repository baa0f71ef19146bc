/*
 * Turns a right-clicked coin item into a numeric balance: when the held stack from m_21205_ is one
 * of the nine coin items, the Coin field of the entity's PLAYER_VARIABLES_CAPABILITY rises by a
 * fixed amount and the stack is shrunk by one. The nine amounts are successive powers of nine,
 * from 1 for ITEM_COPPER_COIN up to 43046721 for ITEM_GOLD_COIN_3. The event handler and the
 * public one-argument overload both end in the private execute, which ignores its event argument.
 * Each coin case writes the capability and syncs it before it writes back the shortened stack.
 */
package net.mcreator.mobile.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobile.init.MoobileModItems;
import net.mcreator.mobile.network.MoobileModVariables;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RClickCoinProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// Drops events whose hand is not the one m_7655_() reports for the entity, so the coin
		// logic runs only for that hand's event.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers with no event; it passes null for the event, which the private
	 * method never reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// When the entity is not a LivingEntity, the ItemStack.f_41583_ constant is tested instead
		// of a held stack; the same expression is read again in every later check.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_COPPER_COIN.get()) {
			{
				// The sum is computed before the capability is known to exist; without it, orElse
				// supplies a fresh PlayerVariables, and the result is then thrown away because
				// ifPresent below does nothing.
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 1);
				// Coin is a double, so sums stay exact only while the balance is a whole number
				// below 2^53.
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Syncing straight after the assignment sends the new balance from inside the
					// same lambda, so the sync is skipped whenever the write is.
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				// A copy is made so the count can be changed before it is passed to m_21008_.
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				// The new count is one less than the current count, so a stack of 5 coins becomes
				// a stack of 4.
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				// The copy is always written under InteractionHand.MAIN_HAND, whichever hand the
				// event reported.
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				// Only Player instances get the m_150109_().m_6596_() call on their inventory
				// after the write.
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// These checks are separate ifs rather than else-ifs, so each one re-reads the held stack
		// after any earlier branch has replaced it. A silver coin adds 9, which is 9^1.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_SILVER_COIN.get()) {
			{
				// A balance of 10 becomes 19 here.
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 9);
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// A gold coin adds 81 (9^2), the value of nine silver coins.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_GOLD_COIN.get()) {
			{
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 81);
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// ITEM_COPPER_COIN_2 adds 729 (9^3), so the second copper, silver and gold tier continues
		// the sequence where the first gold coin stops.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_COPPER_COIN_2.get()) {
			{
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 729);
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// ITEM_SILVER_COIN_2 adds 6561 (9^4).
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_SILVER_COIN_2.get()) {
			{
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 6561);
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// ITEM_GOLD_COIN_2 adds 59049 (9^5), nine times the previous coin.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_GOLD_COIN_2.get()) {
			{
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 59049);
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// ITEM_COPPER_COIN_3 adds 531441 (9^6).
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_COPPER_COIN_3.get()) {
			{
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 531441);
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// ITEM_SILVER_COIN_3 adds 4782969 (9^7).
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_SILVER_COIN_3.get()) {
			{
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 4782969);
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
		// ITEM_GOLD_COIN_3 adds the largest amount, 43046721 (9^8); each coin in the chain is
		// worth nine of the one before it.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == MoobileModItems.ITEM_GOLD_COIN_3.get()) {
			{
				double _setval = ((entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new MoobileModVariables.PlayerVariables()))
						.Coin + 43046721);
				entity.getCapability(MoobileModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Coin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1);
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
