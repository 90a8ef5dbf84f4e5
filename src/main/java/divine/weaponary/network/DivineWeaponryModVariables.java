/*
 * Keeps a set of 52 per-player doubles as a Forge capability on every non-fake Player, saves them
 * with the player through NBT and mirrors them to that player's client. Server code changes a
 * PlayerVariables instance and either calls syncPlayerVariables or markSyncDirty; dirty instances
 * are sent at the end of the next player tick. Login, respawn and dimension change always send the
 * full set. On clone the old entity's values are copied into the new one. The client handler
 * overwrites its local copy with each received set.
 */
package divine.weaponary.network;

import divine.weaponary.DivineWeaponryMod;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DivineWeaponryModVariables {
	/**
	 * Registers the sync message's encoder, decoder and handler during common setup; the channel
	 * cannot send PlayerVariablesSyncMessage before this runs.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		DivineWeaponryMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the class lets the capability token behind PLAYER_VARIABLES resolve for this
	 * type.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * This nested class has no bus argument, so its handlers listen on the Forge game bus, unlike
	 * the outer class on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// If the capability is absent, orElse supplies a fresh all-zero instance, so the
			// client is sent zeros rather than nothing.
			event.getEntity().getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// Sends the full set again to the respawned player, whose entity holds the values
			// copied in clonePlayer.
			event.getEntity().getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Resends the full set after a dimension change, whether or not any value is dirty.
			event.getEntity().getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerTickSyncPlayerVariables(TickEvent.PlayerTickEvent event) {
			// Runs only in the END phase and only for a ServerPlayer, so client ticks never send.
			if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer serverPlayer) {
				PlayerVariables variables = serverPlayer.getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
				// The flag is cleared after sending, so later changes need another markSyncDirty
				// call; a fallback instance from orElse starts clean and sends nothing.
				if (variables._syncDirty) {
					variables.syncPlayerVariables(serverPlayer);
					variables._syncDirty = false;
				}
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// If either side lacks the capability, orElse gives a throwaway instance: a missing
			// original copies zeros, and a missing clone loses the copy.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES, null).orElse(new PlayerVariables());
			// Copies through an NBT round trip, so every stored double is carried over on each
			// clone regardless of the cause, while _syncDirty, which is not written to NBT, is
			// not.
			clone.readNBT(original.writeNBT());
		}
	}

	/**
	 * Capability handle used by every lookup in this file; it becomes usable once the
	 * RegisterCapabilitiesEvent handler has registered PlayerVariables.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Serves as both the attachment listener, on the Forge bus, and the per-entity provider that
	 * owns one PlayerVariables and hands it out.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Client-side players pass this check too, which is why the client handler can find
			// the capability on its local player.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("divine_weaponry", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns exactly one PlayerVariables for its entity's lifetime, and the
		 * LazyOptional always returns that same object.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saved data holds the values written by writeNBT under the
			// divine_weaponry:player_variables key, and deserializeNBT reads them back on load.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Every field starts at 0. Each field must appear in writeNBT, readNBT, the sync reader
		 * constructor and the sync buffer writer; adding, removing or reordering one means
		 * changing all four.
		 */
		public double CooldowlShadowLurkerSecondary = 0;
		public double CooldowlShadowLurkerSecondary2 = 0;
		public double CooldownBlockDisplay = 0;
		public double CooldownDreamer1 = 0;
		public double CooldownDreamer2 = 0;
		public double CooldownIllusionarySummon = 0;
		public double CooldownJobber = 0;
		public double CooldownOdinBlue = 0;
		public double CooldownOdinGreen = 0;
		public double CooldownOdinRed = 0;
		public double CooldownOdinYellow = 0;
		public double CooldownShadowLurker = 0;
		public double DeadIronArmor = 0;
		public double ExplosiveBloodCooldown = 0;
		public double ExplosiveBloodCooldown2 = 0;
		public double GUIQuest = 0;
		public double HeadOfMonkMode = 0;
		public double HitJobber = 0;
		public double HitSim = 0;
		public double Kills = 0;
		public double Passif = 0;
		public double PhaseExtermination = 0;
		public double PlagueControlClic = 0;
		public double PlagueControlCooldown = 0;
		public double PlagueControleCooldown = 0;
		public double PowerID = 0;
		public double powerIDTemp = 0;
		public double PowerLevel = 0;
		public double PowerONOFF = 0;
		public double PowerONOFF2 = 0;
		public double PowerONOFF3 = 0;
		public double Quest = 0;
		public double RedfieldClic = 0;
		public double RedfieldCooldown = 0;
		public double RedfieldCooldown2 = 0;
		public double RedfieldCooldown3 = 0;
		public double ShadowLurkerClic = 0;
		public double ShadowLurkerCooldown = 0;
		public double Sick = 0;
		public double SlashLive = 0;
		public double SoldierSpiritCooldown1 = 0;
		public double SoldierSpiritCooldown2 = 0;
		public double soundbarrier = 0;
		public double SummonCooldown = 0;
		public double TeleportCooldown = 0;
		public double TeleportCooldown1 = 0;
		public double TeleportCooldown2 = 0;
		public double TeleportX = 0;
		public double TeleportY = 0;
		public double TeleportZ = 0;
		public double WingedCooldown = 0;
		public double WingedCooldown2 = 0;
		/**
		 * Package-private flag set by markSyncDirty and cleared by the player tick handler after
		 * it sends; never saved or synced.
		 */
		boolean _syncDirty = false;

		/**
		 * Defers sending to the end of the player's next tick, so several changes in one tick
		 * result in one message.
		 */
		public void markSyncDirty() {
			_syncDirty = true;
		}

		/**
		 * Sends immediately, only to this player and only on the server side; a non-ServerPlayer
		 * argument does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				DivineWeaponryMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Stores each field as a double under a key equal to its own name. Near-identical names
		 * such as PlagueControlCooldown and PlagueControleCooldown are separate keys with separate
		 * values.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("CooldowlShadowLurkerSecondary", CooldowlShadowLurkerSecondary);
			nbt.m_128347_("CooldowlShadowLurkerSecondary2", CooldowlShadowLurkerSecondary2);
			nbt.m_128347_("CooldownBlockDisplay", CooldownBlockDisplay);
			nbt.m_128347_("CooldownDreamer1", CooldownDreamer1);
			nbt.m_128347_("CooldownDreamer2", CooldownDreamer2);
			nbt.m_128347_("CooldownIllusionarySummon", CooldownIllusionarySummon);
			nbt.m_128347_("CooldownJobber", CooldownJobber);
			nbt.m_128347_("CooldownOdinBlue", CooldownOdinBlue);
			nbt.m_128347_("CooldownOdinGreen", CooldownOdinGreen);
			nbt.m_128347_("CooldownOdinRed", CooldownOdinRed);
			nbt.m_128347_("CooldownOdinYellow", CooldownOdinYellow);
			nbt.m_128347_("CooldownShadowLurker", CooldownShadowLurker);
			nbt.m_128347_("DeadIronArmor", DeadIronArmor);
			nbt.m_128347_("ExplosiveBloodCooldown", ExplosiveBloodCooldown);
			nbt.m_128347_("ExplosiveBloodCooldown2", ExplosiveBloodCooldown2);
			nbt.m_128347_("GUIQuest", GUIQuest);
			nbt.m_128347_("HeadOfMonkMode", HeadOfMonkMode);
			nbt.m_128347_("HitJobber", HitJobber);
			nbt.m_128347_("HitSim", HitSim);
			nbt.m_128347_("Kills", Kills);
			nbt.m_128347_("Passif", Passif);
			nbt.m_128347_("PhaseExtermination", PhaseExtermination);
			nbt.m_128347_("PlagueControlClic", PlagueControlClic);
			nbt.m_128347_("PlagueControlCooldown", PlagueControlCooldown);
			nbt.m_128347_("PlagueControleCooldown", PlagueControleCooldown);
			nbt.m_128347_("PowerID", PowerID);
			nbt.m_128347_("powerIDTemp", powerIDTemp);
			nbt.m_128347_("PowerLevel", PowerLevel);
			nbt.m_128347_("PowerONOFF", PowerONOFF);
			nbt.m_128347_("PowerONOFF2", PowerONOFF2);
			nbt.m_128347_("PowerONOFF3", PowerONOFF3);
			nbt.m_128347_("Quest", Quest);
			nbt.m_128347_("RedfieldClic", RedfieldClic);
			nbt.m_128347_("RedfieldCooldown", RedfieldCooldown);
			nbt.m_128347_("RedfieldCooldown2", RedfieldCooldown2);
			nbt.m_128347_("RedfieldCooldown3", RedfieldCooldown3);
			nbt.m_128347_("ShadowLurkerClic", ShadowLurkerClic);
			nbt.m_128347_("ShadowLurkerCooldown", ShadowLurkerCooldown);
			nbt.m_128347_("Sick", Sick);
			nbt.m_128347_("SlashLive", SlashLive);
			nbt.m_128347_("SoldierSpiritCooldown1", SoldierSpiritCooldown1);
			nbt.m_128347_("SoldierSpiritCooldown2", SoldierSpiritCooldown2);
			nbt.m_128347_("soundbarrier", soundbarrier);
			nbt.m_128347_("SummonCooldown", SummonCooldown);
			nbt.m_128347_("TeleportCooldown", TeleportCooldown);
			nbt.m_128347_("TeleportCooldown1", TeleportCooldown1);
			nbt.m_128347_("TeleportCooldown2", TeleportCooldown2);
			nbt.m_128347_("TeleportX", TeleportX);
			nbt.m_128347_("TeleportY", TeleportY);
			nbt.m_128347_("TeleportZ", TeleportZ);
			nbt.m_128347_("WingedCooldown", WingedCooldown);
			nbt.m_128347_("WingedCooldown2", WingedCooldown2);
			return nbt;
		}

		/**
		 * The tag is cast to CompoundTag, so any other tag type throws here; writeNBT's output
		 * always passes.
		 */
		public void readNBT(Tag tag) {
			// Each value is read under the same key that writeNBT uses for it.
			CompoundTag nbt = (CompoundTag) tag;
			CooldowlShadowLurkerSecondary = nbt.m_128459_("CooldowlShadowLurkerSecondary");
			CooldowlShadowLurkerSecondary2 = nbt.m_128459_("CooldowlShadowLurkerSecondary2");
			CooldownBlockDisplay = nbt.m_128459_("CooldownBlockDisplay");
			CooldownDreamer1 = nbt.m_128459_("CooldownDreamer1");
			CooldownDreamer2 = nbt.m_128459_("CooldownDreamer2");
			CooldownIllusionarySummon = nbt.m_128459_("CooldownIllusionarySummon");
			CooldownJobber = nbt.m_128459_("CooldownJobber");
			CooldownOdinBlue = nbt.m_128459_("CooldownOdinBlue");
			CooldownOdinGreen = nbt.m_128459_("CooldownOdinGreen");
			CooldownOdinRed = nbt.m_128459_("CooldownOdinRed");
			CooldownOdinYellow = nbt.m_128459_("CooldownOdinYellow");
			CooldownShadowLurker = nbt.m_128459_("CooldownShadowLurker");
			DeadIronArmor = nbt.m_128459_("DeadIronArmor");
			ExplosiveBloodCooldown = nbt.m_128459_("ExplosiveBloodCooldown");
			ExplosiveBloodCooldown2 = nbt.m_128459_("ExplosiveBloodCooldown2");
			GUIQuest = nbt.m_128459_("GUIQuest");
			HeadOfMonkMode = nbt.m_128459_("HeadOfMonkMode");
			HitJobber = nbt.m_128459_("HitJobber");
			HitSim = nbt.m_128459_("HitSim");
			Kills = nbt.m_128459_("Kills");
			Passif = nbt.m_128459_("Passif");
			PhaseExtermination = nbt.m_128459_("PhaseExtermination");
			PlagueControlClic = nbt.m_128459_("PlagueControlClic");
			PlagueControlCooldown = nbt.m_128459_("PlagueControlCooldown");
			PlagueControleCooldown = nbt.m_128459_("PlagueControleCooldown");
			PowerID = nbt.m_128459_("PowerID");
			powerIDTemp = nbt.m_128459_("powerIDTemp");
			PowerLevel = nbt.m_128459_("PowerLevel");
			PowerONOFF = nbt.m_128459_("PowerONOFF");
			PowerONOFF2 = nbt.m_128459_("PowerONOFF2");
			PowerONOFF3 = nbt.m_128459_("PowerONOFF3");
			Quest = nbt.m_128459_("Quest");
			RedfieldClic = nbt.m_128459_("RedfieldClic");
			RedfieldCooldown = nbt.m_128459_("RedfieldCooldown");
			RedfieldCooldown2 = nbt.m_128459_("RedfieldCooldown2");
			RedfieldCooldown3 = nbt.m_128459_("RedfieldCooldown3");
			ShadowLurkerClic = nbt.m_128459_("ShadowLurkerClic");
			ShadowLurkerCooldown = nbt.m_128459_("ShadowLurkerCooldown");
			Sick = nbt.m_128459_("Sick");
			SlashLive = nbt.m_128459_("SlashLive");
			SoldierSpiritCooldown1 = nbt.m_128459_("SoldierSpiritCooldown1");
			SoldierSpiritCooldown2 = nbt.m_128459_("SoldierSpiritCooldown2");
			soundbarrier = nbt.m_128459_("soundbarrier");
			SummonCooldown = nbt.m_128459_("SummonCooldown");
			TeleportCooldown = nbt.m_128459_("TeleportCooldown");
			TeleportCooldown1 = nbt.m_128459_("TeleportCooldown1");
			TeleportCooldown2 = nbt.m_128459_("TeleportCooldown2");
			TeleportX = nbt.m_128459_("TeleportX");
			TeleportY = nbt.m_128459_("TeleportY");
			TeleportZ = nbt.m_128459_("TeleportZ");
			WingedCooldown = nbt.m_128459_("WingedCooldown");
			WingedCooldown2 = nbt.m_128459_("WingedCooldown2");
		}
	}

	/**
	 * Carries a full PlayerVariables snapshot from server to client as 52 consecutive doubles, 8
	 * bytes each, 416 bytes per message.
	 */
	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decodes into a new instance, in exactly the order buffer writes; a single misplaced line
		 * would shift every later value by one field.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.CooldowlShadowLurkerSecondary = buffer.readDouble();
			this.data.CooldowlShadowLurkerSecondary2 = buffer.readDouble();
			this.data.CooldownBlockDisplay = buffer.readDouble();
			this.data.CooldownDreamer1 = buffer.readDouble();
			this.data.CooldownDreamer2 = buffer.readDouble();
			this.data.CooldownIllusionarySummon = buffer.readDouble();
			this.data.CooldownJobber = buffer.readDouble();
			this.data.CooldownOdinBlue = buffer.readDouble();
			this.data.CooldownOdinGreen = buffer.readDouble();
			this.data.CooldownOdinRed = buffer.readDouble();
			this.data.CooldownOdinYellow = buffer.readDouble();
			this.data.CooldownShadowLurker = buffer.readDouble();
			this.data.DeadIronArmor = buffer.readDouble();
			this.data.ExplosiveBloodCooldown = buffer.readDouble();
			this.data.ExplosiveBloodCooldown2 = buffer.readDouble();
			this.data.GUIQuest = buffer.readDouble();
			this.data.HeadOfMonkMode = buffer.readDouble();
			this.data.HitJobber = buffer.readDouble();
			this.data.HitSim = buffer.readDouble();
			this.data.Kills = buffer.readDouble();
			this.data.Passif = buffer.readDouble();
			this.data.PhaseExtermination = buffer.readDouble();
			this.data.PlagueControlClic = buffer.readDouble();
			this.data.PlagueControlCooldown = buffer.readDouble();
			this.data.PlagueControleCooldown = buffer.readDouble();
			this.data.PowerID = buffer.readDouble();
			this.data.powerIDTemp = buffer.readDouble();
			this.data.PowerLevel = buffer.readDouble();
			this.data.PowerONOFF = buffer.readDouble();
			this.data.PowerONOFF2 = buffer.readDouble();
			this.data.PowerONOFF3 = buffer.readDouble();
			this.data.Quest = buffer.readDouble();
			this.data.RedfieldClic = buffer.readDouble();
			this.data.RedfieldCooldown = buffer.readDouble();
			this.data.RedfieldCooldown2 = buffer.readDouble();
			this.data.RedfieldCooldown3 = buffer.readDouble();
			this.data.ShadowLurkerClic = buffer.readDouble();
			this.data.ShadowLurkerCooldown = buffer.readDouble();
			this.data.Sick = buffer.readDouble();
			this.data.SlashLive = buffer.readDouble();
			this.data.SoldierSpiritCooldown1 = buffer.readDouble();
			this.data.SoldierSpiritCooldown2 = buffer.readDouble();
			this.data.soundbarrier = buffer.readDouble();
			this.data.SummonCooldown = buffer.readDouble();
			this.data.TeleportCooldown = buffer.readDouble();
			this.data.TeleportCooldown1 = buffer.readDouble();
			this.data.TeleportCooldown2 = buffer.readDouble();
			this.data.TeleportX = buffer.readDouble();
			this.data.TeleportY = buffer.readDouble();
			this.data.TeleportZ = buffer.readDouble();
			this.data.WingedCooldown = buffer.readDouble();
			this.data.WingedCooldown2 = buffer.readDouble();
		}

		/**
		 * Keeps the reference it is given, so buffer encodes whatever values that instance holds
		 * when buffer is called.
		 */
		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * The write order here is the wire format and must match the reader constructor line for
		 * line.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.CooldowlShadowLurkerSecondary);
			buffer.writeDouble(message.data.CooldowlShadowLurkerSecondary2);
			buffer.writeDouble(message.data.CooldownBlockDisplay);
			buffer.writeDouble(message.data.CooldownDreamer1);
			buffer.writeDouble(message.data.CooldownDreamer2);
			buffer.writeDouble(message.data.CooldownIllusionarySummon);
			buffer.writeDouble(message.data.CooldownJobber);
			buffer.writeDouble(message.data.CooldownOdinBlue);
			buffer.writeDouble(message.data.CooldownOdinGreen);
			buffer.writeDouble(message.data.CooldownOdinRed);
			buffer.writeDouble(message.data.CooldownOdinYellow);
			buffer.writeDouble(message.data.CooldownShadowLurker);
			buffer.writeDouble(message.data.DeadIronArmor);
			buffer.writeDouble(message.data.ExplosiveBloodCooldown);
			buffer.writeDouble(message.data.ExplosiveBloodCooldown2);
			buffer.writeDouble(message.data.GUIQuest);
			buffer.writeDouble(message.data.HeadOfMonkMode);
			buffer.writeDouble(message.data.HitJobber);
			buffer.writeDouble(message.data.HitSim);
			buffer.writeDouble(message.data.Kills);
			buffer.writeDouble(message.data.Passif);
			buffer.writeDouble(message.data.PhaseExtermination);
			buffer.writeDouble(message.data.PlagueControlClic);
			buffer.writeDouble(message.data.PlagueControlCooldown);
			buffer.writeDouble(message.data.PlagueControleCooldown);
			buffer.writeDouble(message.data.PowerID);
			buffer.writeDouble(message.data.powerIDTemp);
			buffer.writeDouble(message.data.PowerLevel);
			buffer.writeDouble(message.data.PowerONOFF);
			buffer.writeDouble(message.data.PowerONOFF2);
			buffer.writeDouble(message.data.PowerONOFF3);
			buffer.writeDouble(message.data.Quest);
			buffer.writeDouble(message.data.RedfieldClic);
			buffer.writeDouble(message.data.RedfieldCooldown);
			buffer.writeDouble(message.data.RedfieldCooldown2);
			buffer.writeDouble(message.data.RedfieldCooldown3);
			buffer.writeDouble(message.data.ShadowLurkerClic);
			buffer.writeDouble(message.data.ShadowLurkerCooldown);
			buffer.writeDouble(message.data.Sick);
			buffer.writeDouble(message.data.SlashLive);
			buffer.writeDouble(message.data.SoldierSpiritCooldown1);
			buffer.writeDouble(message.data.SoldierSpiritCooldown2);
			buffer.writeDouble(message.data.soundbarrier);
			buffer.writeDouble(message.data.SummonCooldown);
			buffer.writeDouble(message.data.TeleportCooldown);
			buffer.writeDouble(message.data.TeleportCooldown1);
			buffer.writeDouble(message.data.TeleportCooldown2);
			buffer.writeDouble(message.data.TeleportX);
			buffer.writeDouble(message.data.TeleportY);
			buffer.writeDouble(message.data.TeleportZ);
			buffer.writeDouble(message.data.WingedCooldown);
			buffer.writeDouble(message.data.WingedCooldown2);
		}

		/**
		 * The local copy is replaced on the main thread, and the packet is marked handled whatever
		 * the direction.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (context.getDirection() == NetworkDirection.PLAY_TO_CLIENT) {
					// The data passes through writeNBT and readNBT, so every synced field is
					// overwritten, while the local _syncDirty is not. If the local player lacks
					// the capability, nothing happens.
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT()));
				}
			});
			context.setPacketHandled(true);
		}
	}
}
