/*
 * Mod entry point. Its constructor subscribes the instance to the Forge event bus and attaches
 * each content registry to the mod event bus. The class also owns one network channel, which takes
 * message ids from a static counter. It also keeps a queue of delayed actions: queueServerWork
 * fills it from server threads, and tick drains it at the end of each server tick.
 */
package divine.weaponary;

import divine.weaponary.init.DivineWeaponryModBlocks;
import divine.weaponary.init.DivineWeaponryModEnchantments;
import divine.weaponary.init.DivineWeaponryModEntities;
import divine.weaponary.init.DivineWeaponryModItems;
import divine.weaponary.init.DivineWeaponryModMenus;
import divine.weaponary.init.DivineWeaponryModMobEffects;
import divine.weaponary.init.DivineWeaponryModPotions;
import divine.weaponary.init.DivineWeaponryModTabs;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("divine_weaponry")
public class DivineWeaponryMod {
	public static final String MODID = "divine_weaponry";

	public DivineWeaponryMod() {
		// Registering the instance lets the non-static tick handler receive server tick events.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

		DivineWeaponryModBlocks.REGISTRY.register(bus);
		DivineWeaponryModItems.REGISTRY.register(bus);
		DivineWeaponryModEntities.REGISTRY.register(bus);
		DivineWeaponryModTabs.REGISTRY.register(bus);
		DivineWeaponryModEnchantments.REGISTRY.register(bus);
		DivineWeaponryModMobEffects.REGISTRY.register(bus);
		DivineWeaponryModPotions.REGISTRY.register(bus);
		DivineWeaponryModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Each side accepts the other only when the version strings are equal, so builds with
	 * different PROTOCOL_VERSION values do not connect.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Ids follow call order, e.g. the first message registered gets 0 and the second gets 1. Both
	 * sides must therefore register the same messages in the same order.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Calls from outside the server thread group are dropped. tick counts down in server ticks, so
	 * 1 runs the action at the end of the next server tick. A value of 0 or less is decremented
	 * past zero, so that entry is never run or removed.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are collected first and run only after the pass over the queue, then
			// removed. An action queued by a running action starts counting on the next tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
