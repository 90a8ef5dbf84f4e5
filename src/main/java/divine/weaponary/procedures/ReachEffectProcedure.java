/*
 * Listens for the start of item use and ties the user's Forge block reach base value to the Reach
 * enchantment level of the item in use: level 1 sets 5.5, level 2 sets 7 and level 3 sets 9. An
 * item without Reach restores 4.5 if the value had been changed. Both the listener and the public
 * overload end in the private execute, which is the only method that touches the attribute.
 */
package divine.weaponary.procedures;

import divine.weaponary.init.DivineWeaponryModEnchantments;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReachEffectProcedure {
	@SubscribeEvent
	public static void onUseItemStart(LivingEntityUseItemEvent.Start event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getItem());
		}
	}

	/**
	 * Lets other code apply the same reach rule without an event; the private execute never reads
	 * the null event.
	 */
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		execute(null, world, entity, itemstack);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// 1 while the block reach differs from its 4.5 default, so the else-if branch below
		// resets it.
		double radius = entity instanceof LivingEntity _entGetAttr0 && _entGetAttr0.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get())
				&& _entGetAttr0.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22115_() != 4.5 ? 1 : 0;
		if (EnchantmentHelper.m_44843_(DivineWeaponryModEnchantments.REACH.get(), itemstack) != 0) {
			{
				// Only levels 1 to 3 are matched, so level 4 or higher leaves the current base
				// value unchanged. Because the value persists, for example 7 after using a level 2
				// item, reach stays raised until the entity starts using an item without Reach.
				if (itemstack.getEnchantmentLevel(DivineWeaponryModEnchantments.REACH.get()) == 1) {
					if (entity instanceof LivingEntity _entGetAttr && _entGetAttr.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get()))
						_entGetAttr.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_(5.5);
					radius = 1;
				} else if (itemstack.getEnchantmentLevel(DivineWeaponryModEnchantments.REACH.get()) == 2) {
					if (entity instanceof LivingEntity _entGetAttr2 && _entGetAttr2.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get()))
						_entGetAttr2.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_(7);
					radius = 1;
				} else if (itemstack.getEnchantmentLevel(DivineWeaponryModEnchantments.REACH.get()) == 3) {
					if (entity instanceof LivingEntity _entGetAttr4 && _entGetAttr4.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get()))
						_entGetAttr4.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_(9);
					radius = 1;
				}
			}
		} else if (radius == 1) {
			// Restores the 4.5 default when the item has no Reach.
			if (entity instanceof LivingEntity _entGetAttr5 && _entGetAttr5.m_21204_().m_22171_(ForgeMod.BLOCK_REACH.get()))
				_entGetAttr5.m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_(4.5);
		}
	}
}
