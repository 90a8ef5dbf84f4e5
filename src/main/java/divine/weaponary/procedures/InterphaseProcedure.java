/*
 * On each player tick this runs a three-phase sequence for a player who is in the
 * divine_weaponry:realms_of_the_dead dimension and has Quest equal to 1, driven by the player
 * capability's PhaseExtermination value. The persistent-data key LastPhaseExtermination remembers
 * the last phase value handled. A branch runs when the capability value differs from that key.
 * Phase 1 and phase 2 hand out gear, then queue work 300 ticks later that sets the next phase
 * number and spawns the next wave. That new value is picked up on a later tick. Phase 3 only sends
 * a message and queues the RealmOfTheDeadPortalMobplayerCollidesBlockProcedure call 60 ticks
 * later.
 */
package divine.weaponary.procedures;

import divine.weaponary.DivineWeaponryMod;
import divine.weaponary.network.DivineWeaponryModVariables;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Runs every player tick; each phase branch fires once, on the first tick that its phase value
 * holds.
 */
@Mod.EventBusSubscriber
public class InterphaseProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge posts PlayerTickEvent in both the START and END phases, so filtering on END keeps
		// the procedure to a single pass per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Overload for callers that have no event, passing null in its place.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Requires both the realms_of_the_dead dimension and Quest equal to 1, and a phase value
		// not yet handled; a missing capability reads as a fresh default object here.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("divine_weaponry:realms_of_the_dead"))
				&& entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).Quest == 1
				&& entity.getPersistentData().m_128459_("LastPhaseExtermination") != entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PhaseExtermination) {
			// The phase is recorded before branching, so the checks above fail on the following
			// ticks until PhaseExtermination changes. Without this, each tick would re-equip the
			// player and queue another delayed wave. A value other than 1, 2 or 3 is recorded too,
			// but no branch runs for it.
			entity.getPersistentData().m_128347_("LastPhaseExtermination", entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PhaseExtermination);
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PhaseExtermination == 1) {
				// The chat message is only sent when m_5776_ on the player's level returns false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Death :\nGood job now the second phase, you didn't thought it was that easy ?"), false);
				// Each of the three armour slots receives a fresh stack through m_8061_, whatever
				// the slot held before.
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42468_));
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42473_));
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42470_));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42580_).m_41777_();
					_setstack.m_41764_(5);
					// Forge's giveItemToPlayer inserts the stack into the inventory and drops any
					// part that does not fit at the player.
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}

				// After 15 seconds, advance to the second wave
				DivineWeaponryMod.queueServerWork(300, () -> {
					{
						// This runs 300 ticks later with the captured entity and world. Once it
						// sets 2, the next player tick finds 2 differing from the stored 1, and
						// the phase-2 branch runs. If the capability is absent, the phase is not
						// advanced, but the wave is still spawned.
						double _setval = 2;
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.PhaseExtermination = _setval;
							// markSyncDirty flags the changed capability so the new phase value is
							// synced.
							capability.markSyncDirty();
						});
					}
					SpawnExtermination2Procedure.execute(world);
				});
			} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PhaseExtermination == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Death :\nJust one left good luck, you'll need it."), false);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42383_);
					// The predicate compares items by reference, so any stack of that item matches
					// regardless of its count or tags; 1 and the f_36095_ container are passed
					// along to m_36022_.
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42386_);
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42472_));
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42474_));
				if (entity instanceof LivingEntity _entity)
					_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42475_));
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42388_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42391_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42580_).m_41777_();
					_setstack.m_41764_(5);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}

				// After 15 seconds, advance to the third wave
				DivineWeaponryMod.queueServerWork(300, () -> {
					{
						// Same hand-off as in phase 1. Setting 3 lets the phase-3 branch run on a
						// later tick, after the stored value of 2 no longer matches.
						double _setval = 3;
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.PhaseExtermination = _setval;
							capability.markSyncDirty();
						});
					}
					SpawnExtermination3Procedure.execute(world);
				});
			} else if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new).PhaseExtermination == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Death :\nWell you survived good job."), false);
				// Phase 3 queues no further phase change, so the stored 3 keeps this branch from
				// running again unless PhaseExtermination is changed elsewhere.
				DivineWeaponryMod.queueServerWork(60, () -> {
					RealmOfTheDeadPortalMobplayerCollidesBlockProcedure.execute(world, entity);
				});
			}
		}
	}
}
