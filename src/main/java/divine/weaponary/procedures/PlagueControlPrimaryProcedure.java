/*
 * Runs at the END phase of every player tick while the player's PowerID is 8 and PowerONOFF is 1.
 * It applies f_19614_ to living entities in a box reaching 10 blocks from the player on each axis.
 * For entities within 2 blocks it then removes f_19614_ and applies f_19615_ instead. A
 * PlagueControlClic value of 2 turns the power off by setting both PowerONOFF and
 * PlagueControlClic to 0.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlagueControlPrimaryProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's current coordinates are passed, so both boxes stay centred on the
			// player as it moves.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the private
	 * method never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerID == 8.0
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerONOFF == 1.0) {
			// Only entities without f_19614_ receive it, and only when m_5776_ on their level is
			// false. The effect lasts 10 ticks, so it lapses and is reapplied on the first tick
			// after it ends while the power stays on.
			for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 10, y + 10, z + 10, x - 10, y - 10, z - 10))) {
				if (entityiterator instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19614_)) {
				} else {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 10, 1, false, false));
				}
			}
			// This loop runs after the 10-block loop, so an entity within 2 blocks can gain
			// f_19614_ and lose it again in the same tick. The removal has no m_5776_ guard, while
			// f_19615_ is added only when it is absent and m_5776_ is false.
			for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 2, y + 2, z + 2, x - 2, y - 2, z - 2))) {
				if (entityiterator instanceof LivingEntity _entity) {
					_entity.m_21195_(MobEffects.f_19614_);
				}
				if (entityiterator instanceof LivingEntity _entity && _entity.m_21023_(MobEffects.f_19615_)) {
				} else {
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 10, 1, false, false));
				}
			}
			// Checked after both loops, so the tick that sees PlagueControlClic 2 still applies
			// effects; from the next tick the PowerONOFF test fails and the loops stop.
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PlagueControlClic == 2.0) {
				{
					double _setval = 0.0;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.PowerONOFF = _setval;
						capability.markSyncDirty();
					});
				}
				{
					double _setval = 0.0;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
						capability.PlagueControlClic = _setval;
						capability.markSyncDirty();
					});
				}
			}
		}
	}
}
