/*
 * On every living-entity tick, the Curios API is asked whether the entity wears the copper
 * bracelet curio. If the bracelet stack's "tick" entry is true, its numeric "effect2" entry is
 * read and one effect is reapplied for 60 ticks. Each value from 1 to 11 picks a different effect.
 * The checks are separate ifs, but one number can equal only one of them, so at most one effect is
 * applied per tick. Any other value, including a fraction such as 2.5, applies nothing.
 */
package net.mcreator.mobile.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobile.init.MoobileModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class CurioBraceletTickProcedure {
	/**
	 * Forge calls this for each living entity on each tick, so everything below, including the
	 * curio lookup, runs very often.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same logic without an event, for callers outside the event bus; the body never
	 * reads the event argument.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The search is repeated on the next line, where the right element of the found result is
		// the bracelet's item stack that holds the entries read below.
		if (entity instanceof LivingEntity _livEnt0 && CuriosApi.getCuriosHelper()
				.findEquippedCurio(MoobileModItems.CURIO_COPPER_BRACELET.get(), _livEnt0).isPresent()) {
			ItemStack bracelet = CuriosApi.getCuriosHelper().findEquippedCurio(MoobileModItems.CURIO_COPPER_BRACELET.get(), _livEnt0).get().getRight();
			// When "tick" is false, the bracelet gives no effect, whatever "effect2" holds.
			if (bracelet.m_41784_().m_128471_("tick")) {
				// Every branch reads "effect2" again; the value is a double compared with whole
				// numbers, so 3.0 selects branch 3 and 3.5 selects none.
				if (bracelet.m_41784_().m_128459_("effect2") == 1) {
					// The duration is set back to 60 each tick, so the effect lasts while the
					// bracelet is worn and ends 3 seconds after. The amplifier is carried over
					// unchanged, or 0 when the effect is absent.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 60,
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19608_) ? _livEnt.m_21124_(MobEffects.f_19608_).m_19564_() : 0 : 0)));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 2) {
					// Unlike branch 1, the amplifier is 1. Branches 5, 7, 8, 9, 10 and 11 do the
					// same.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 1));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 3) {
					// The amplifier is carried over, as in branches 1, 4 and 6.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 60,
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19611_) ? _livEnt.m_21124_(MobEffects.f_19611_).m_19564_() : 0 : 0)));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 4) {
					// The instanceof test always passes here, since the outer check already
					// required a LivingEntity; only the m_5776_ result can skip the effect.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 60,
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19607_) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19564_() : 0 : 0)));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 5) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 60, 1));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 6) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 60,
								(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19609_) ? _livEnt.m_21124_(MobEffects.f_19609_).m_19564_() : 0 : 0)));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 7) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 60, 1));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 8) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 60, 1));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 9) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 1));
				}
				if (bracelet.m_41784_().m_128459_("effect2") == 10) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1));
				}
				// Last branch: values above 11 or below 1 fall through every check, so the
				// bracelet gives nothing, and any effect it gave earlier runs out within 60 ticks.
				if (bracelet.m_41784_().m_128459_("effect2") == 11) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 60, 1));
				}
			}
		}
	}
}
