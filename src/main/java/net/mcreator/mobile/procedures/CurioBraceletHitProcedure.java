/*
 * Turns a copper bracelet worn by an attacker into on-hit effects on the entity being attacked. On
 * every LivingAttackEvent it finds the attacker, checks that the attacker is living and wears the
 * bracelet, then reads the bracelet's NBT. The roll procedure must already have set "roll" and
 * either "hit" or "hurt". The numeric "effect" value picks one outcome. Values 1 to 5 apply a mob
 * effect, 6 extends burning and 7 calls m_7601_. Any other value, or a bracelet that was never
 * rolled, leaves the target untouched.
 */
package net.mcreator.mobile.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobile.init.MoobileModItems;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber
public class CurioBraceletHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The source's m_7639_ value is passed as the attacker, and a null result ends execute
			// at its first check.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Public entry for calls without an event; it runs the same checks.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The pattern variable _livSource is in scope below only because this branch returns;
		// every later line can assume a living attacker wearing the bracelet.
		if (!(sourceentity instanceof LivingEntity _livSource && CuriosApi.getCuriosHelper().findEquippedCurio(MoobileModItems.CURIO_COPPER_BRACELET.get(), _livSource).isPresent())) {
			return;
		}
		// A second lookup fetches the stack itself; getRight() is the equipped ItemStack.
		ItemStack bracelet = CuriosApi.getCuriosHelper().findEquippedCurio(MoobileModItems.CURIO_COPPER_BRACELET.get(), _livSource).get().getRight();
		// Unrolled bracelets stop here, since a missing tag reads as false.
		if (!bracelet.m_41784_().m_128471_("roll")) {
			return;
		}
		// "hit" and "hurt" lead to the same effects here. Bracelets from the roll's 10% "tick"
		// branch have neither, so they stop at this check.
		if (!(bracelet.m_41784_().m_128471_("hit") || bracelet.m_41784_().m_128471_("hurt"))) {
			return;
		}
		// "effect" is stored as a double but written as a whole number from 1 to 7, so the ==
		// comparisons match exactly.
		if (bracelet.m_41784_().m_128459_("effect") == 1) {
			// The new duration is the target's remaining duration of the same effect plus 120
			// ticks, and the amplifier is kept. For example, 40 ticks left at amplifier 1 becomes
			// 160 ticks at amplifier 1. With no such effect it is 120 at amplifier 0. The m_5776_
			// check keeps this off one side of the level.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19599_, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19599_) ? _livEnt.m_21124_(MobEffects.f_19599_).m_19557_() : 0) + 120, entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19599_) ? _livEnt1.m_21124_(MobEffects.f_19599_).m_19564_() : 0));
		}
		if (bracelet.m_41784_().m_128459_("effect") == 2) {
			// Same stacking rule as value 1, for effect f_19614_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19614_) ? _livEnt.m_21124_(MobEffects.f_19614_).m_19557_() : 0) + 120, entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19614_) ? _livEnt1.m_21124_(MobEffects.f_19614_).m_19564_() : 0));
		}
		if (bracelet.m_41784_().m_128459_("effect") == 3) {
			// Same stacking rule, for effect f_19597_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19597_) ? _livEnt.m_21124_(MobEffects.f_19597_).m_19557_() : 0) + 120, entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19597_) ? _livEnt1.m_21124_(MobEffects.f_19597_).m_19564_() : 0));
		}
		if (bracelet.m_41784_().m_128459_("effect") == 4) {
			// Same stacking rule, for effect f_19613_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19613_) ? _livEnt.m_21124_(MobEffects.f_19613_).m_19557_() : 0) + 120, entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19613_) ? _livEnt1.m_21124_(MobEffects.f_19613_).m_19564_() : 0));
		}
		if (bracelet.m_41784_().m_128459_("effect") == 5) {
			// Same stacking rule, for effect f_19615_.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19615_) ? _livEnt.m_21124_(MobEffects.f_19615_).m_19557_() : 0) + 120, entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19615_) ? _livEnt1.m_21124_(MobEffects.f_19615_).m_19564_() : 0));
		}
		// Value 6 adds 5 seconds to the target's remaining fire time (m_20094_ is in ticks).
		if (bracelet.m_41784_().m_128459_("effect") == 6) {
			// The division is integer division. 30 ticks left gives 30/20 = 1, plus 5 gives 6, so
			// up to 19 leftover ticks are dropped before the new value is written.
			entity.m_20254_(entity.m_20094_() / 20 + 5);
		}
		if (bracelet.m_41784_().m_128459_("effect") == 7) {
			// Passes the default block state of Blocks.f_50016_ and the vector (0.25, 0.05, 0.25)
			// to the target's m_7601_.
			entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.25, 0.05, 0.25));
		}
	}
}
