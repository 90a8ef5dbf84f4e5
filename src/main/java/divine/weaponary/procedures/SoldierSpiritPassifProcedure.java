/*
 * Reacts to damage whose source gives a null m_7639_ result, for entities whose PowerID is 9. When
 * the entity's m_21223_ value sits at exactly a quarter of m_21233_, it grants a bonus that
 * depends on PowerLevel. At any other value it removes modifiers named divine_weaponry:damage from
 * the Attributes.f_22281_ attribute. The public execute(Entity) runs the same check without an
 * event.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SoldierSpiritPassifProcedure {
	@SubscribeEvent
	public static void onEntityDamagedNonattributable(LivingDamageEvent event) {
		if (event != null && event.getEntity() != null) {
			// Damage with a non-null m_7639_ result never reaches execute.
			if (event.getSource().m_7639_() == null) {
				execute(event, event.getEntity());
			}
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 9) {
			// The test is exact equality. With 20 for m_21233_ the target is 5.0, so 5.0 enters
			// this branch while 4.5 or 5.5 takes the else branch. For a non-living entity the
			// sides are -1 and -1/4, which never match, and the else branch then finds nothing to
			// remove.
			if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1) == ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1) / 4)) {
				// PowerLevel 1 gets the damage bonus; PowerLevel 2 or more gets the effect below.
				if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel == 1) {
					if (entity instanceof LivingEntity _livingEntity4) {
						// The modifier adds 2 to the attribute with ADDITION. The noneMatch check
						// compares the m_22214_ of each existing modifier with the new one's
						// before adding.
						AttributeModifier _am = new AttributeModifier("divine_weaponry:damage", 2, AttributeModifier.Operation.ADDITION);
						if (_livingEntity4.m_21051_(Attributes.f_22281_).m_22122_().stream().noneMatch(e -> e.m_22214_().equals(_am.m_22214_())))
							_livingEntity4.m_21051_(Attributes.f_22281_).m_22125_(_am);
					}
				} else if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerLevel >= 2) {
					// Gives the effect for 6000 ticks at amplifier 1, and skips it when m_5776_ of
					// the entity's level is true.
					if (entity instanceof LivingEntity _entity)
						if (!_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 6000, 1, (false), (true)));
				}
			} else {
				// Removal happens on any later call where the value is off the exact quarter, so
				// the bonus from the branch above lasts only until then.
				if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21051_(Attributes.f_22281_).m_22122_().stream()
						.anyMatch(e -> e.m_22214_().equals("divine_weaponry:damage"))) {
					if (entity instanceof LivingEntity _livingEntity12) {
						_livingEntity12.m_21051_(Attributes.f_22281_).m_22122_().forEach(mod -> {
							if (mod.m_22214_().equals("divine_weaponry:damage"))
								_livingEntity12.m_21051_(Attributes.f_22281_).m_22130_(mod);
						});
					}
				}
			}
		}
	}
}
