/*
 * Sets the entity's Quest to 1, messages a player, gives it items, and equips its legs and head
 * slots with new stacks. It then schedules the follow-up through two nested server work queues.
 * ItemHandlerHelper.giveItemToPlayer puts each stack into the inventory and drops whatever does
 * not fit.
 */
package divine.weaponary.procedures;

import divine.weaponary.DivineWeaponryMod;
import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class RealmsOfTheDeadQuestChoosed1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.Quest = 1;
			capability.markSyncDirty();
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Death :\nGo ahead, take this."), true);
		{
			if (entity instanceof Player _player) {
				ItemStack setstackvar = new ItemStack(Items.f_42383_).m_41777_();
				setstackvar.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, setstackvar);
			}
		}
		{
			if (entity instanceof Player _player) {
				ItemStack setstackvar = new ItemStack(Items.f_42386_).m_41777_();
				setstackvar.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, setstackvar);
			}
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42469_));
		if (entity instanceof LivingEntity _entity)
			_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42471_));
		{
			if (entity instanceof Player _player) {
				ItemStack setstackvar = new ItemStack(Items.f_42580_).m_41777_();
				setstackvar.m_41764_(10);
				ItemHandlerHelper.giveItemToPlayer(_player, setstackvar);
			}
		}
		// The inner delay is queued only when the outer one runs. With 60 and 60, the second
		// message arrives 60 units after this call and SpawnExterminationProcedure runs 120 units
		// after it, on the world passed in here.
		DivineWeaponryMod.queueServerWork(60, () -> {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Death :\nNow go kill your way out."), true);
			DivineWeaponryMod.queueServerWork(60, () -> {
				SpawnExterminationProcedure.execute(world);
			});
		});
	}
}
