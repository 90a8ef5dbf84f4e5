/*
 * Sets the entity's Quest capability value to 2 and marks it for sync. For a player, it then sends
 * a message and gives one stack of 64 items through ItemHandlerHelper, which drops whatever does
 * not fit into the inventory.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.ItemHandlerHelper;

public class RealmsOfTheDeadQuestChoosed2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
			capability.Quest = 2;
			capability.markSyncDirty();
		});
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Death :\nGo ahead, run for your life rabbit..."), true);
		{
			if (entity instanceof Player _player) {
				ItemStack setstackvar = new ItemStack(Items.f_42580_).m_41777_();
				setstackvar.m_41764_(64);
				ItemHandlerHelper.giveItemToPlayer(_player, setstackvar);
			}
		}
	}
}
