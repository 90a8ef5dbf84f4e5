// Stands in for the game's start-up: loads the mod, makes the worlds and the player Dev, then plays lines from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Display;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Unlike the game's server Main, which starts a dedicated server, this builds a one-player game
 * inside the process from a folder of mod classes and answers each line of standard input with
 * what it printed.
 */
public final class Main {
	private static final GameProfile DEV = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
	private static final List<String> counts = new ArrayList<>();
	private static String modId;
	private static List<KeyMapping> keys;
	private static WandererTradesEvent trades;
	private final Minecraft mc = Minecraft.m_91087_();
	private final MinecraftServer server;
	private String[] words;

	private static class Bad extends RuntimeException {
		Bad(String message) {
			super(message);
		}
	}

	public static void main(String[] args) throws IOException {
		Main main = new Main(Path.of(args.length > 0 ? args[0] : "target/classes"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			main.run(line).forEach(System.out::println);
	}

	public Main(Path modClasses) {
		List<ResourceLocation> dimensions = new ArrayList<>();
		Map<ResourceLocation, List<String>> advancements = new LinkedHashMap<>();
		Path data = modClasses.resolve("data");
		try {
			load(modClasses);
			if (Files.isDirectory(data))
				for (Path p : files(data)) {
					// Of the data folder, only dimensions, advancement criteria and item tags are
					// read, where the game also loads recipes, loot tables, other tag types and
					// more.
					String[] part = data.relativize(p).toString().replace(File.separatorChar, '/').split("/", 3);
					if (part.length < 3 || !part[2].endsWith(".json"))
						continue;
					ResourceLocation id = new ResourceLocation(part[0], part[2].substring(0, part[2].length() - 5));
					if (part[1].equals("dimension"))
						dimensions.add(id);
					else if (part[1].equals("advancements"))
						advancements.put(id, new ArrayList<>(JsonParser.parseString(Files.readString(p)).getAsJsonObject().getAsJsonObject("criteria").keySet()));
					else if (part[2].startsWith("items/"))
						for (JsonElement e : JsonParser.parseString(Files.readString(p)).getAsJsonObject().getAsJsonArray("values"))
							if (Items.byId(e.getAsString()) != null)
								ItemTags.create(new ResourceLocation(part[0], id.m_135815_().substring(6))).values.add(Items.byId(e.getAsString()));
				}
		} catch (IOException | ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		counts.forEach(System.out::println);
		RandomSource.setSeed(0);
		server = new MinecraftServer(dimensions, advancements);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		server.executeBlocking(() -> server.m_6846_().addPlayer(new ServerPlayer(server, server.m_129783_(), DEV)));
		ClientLevel level = new ClientLevel(Level.f_46428_);
		mc.f_91073_ = level;
		mc.f_91074_ = new LocalPlayer(level, DEV);
		mc.f_91080_ = null;
		level.m_7967_(mc.f_91074_);
		refresh();
		server.executeBlocking(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player())));
		refresh();
	}

	private static List<Path> files(Path dir) throws IOException {
		try (Stream<Path> s = Files.walk(dir)) {
			return s.filter(Files::isRegularFile).sorted().toList();
		}
	}

	// The mod is loaded once per JVM, as the game loads it once.
	private static synchronized void load(Path dir) throws IOException, ReflectiveOperationException {
		if (modId != null)
			return;
		RandomSource.setSeed(0);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (Path p : files(dir))
			if (p.toString().endsWith(".class")) {
				String name = dir.relativize(p).toString().replace(File.separatorChar, '.');
				classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
			}
		// Only the first @Mod class found is built, where the game loads every mod it finds.
		Class<?> mod = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("no @Mod class in " + dir));
		mod.getDeclaredConstructor().newInstance();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s != null)
				s.bus().bus().register(c);
		}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ForgeRegistries.fireRegistration(bus);
		bus.post(new RegisterCapabilitiesEvent());
		bus.post(new FMLCommonSetupEvent());
		// Client setup and renderer events fire here too, which a dedicated server never does,
		// since this harness plays client and server in one process.
		bus.post(new FMLClientSetupEvent());
		bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		RegisterKeyMappingsEvent keyEvent = new RegisterKeyMappingsEvent();
		bus.post(keyEvent);
		keys = keyEvent.mappings;
		trades = new WandererTradesEvent(new ArrayList<>(), new ArrayList<>());
		MinecraftForge.EVENT_BUS.post(trades);
		String id = mod.getAnnotation(Mod.class).value();
		for (ForgeRegistry<?> r : ForgeRegistries.ALL)
			if (r.count(id) > 0)
				counts.add("registry " + r.getRegistryName().m_135815_() + ": " + r.count(id));
		modId = id;
	}

	public ServerPlayer player() {
		List<ServerPlayer> players = server.m_6846_().m_11314_();
		return players.isEmpty() ? null : players.get(0);
	}

	public MinecraftServer server() {
		return server;
	}

	public List<String> run(String line) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			words = line.trim().split("\\s+");
			if (!line.isBlank())
				act(line.trim());
		} catch (Bad e) {
			System.out.println(e.getMessage());
		} catch (RuntimeException e) {
			System.out.println("error: " + e);
		} finally {
			try {
				refresh();
			} finally {
				System.setOut(out);
			}
		}
		return buffer.toString(StandardCharsets.UTF_8).lines().toList();
	}

	// The client copy follows the server player after every action, as the game's packets would.
	private void refresh() {
		ServerPlayer sp = player();
		LocalPlayer lp = mc.f_91074_;
		if (sp == null || lp == null)
			return;
		Inventory from = sp.m_150109_(), to = lp.m_150109_();
		for (ItemStack[][] part : new ItemStack[][][] {{from.items, to.items}, {from.armor, to.armor}, {from.offhand, to.offhand}})
			for (int i = 0; i < part[0].length; i++)
				part[1][i] = part[0][i].m_41777_();
		to.f_35977_ = from.f_35977_;
		lp.moveTo(sp.m_20185_(), sp.m_20186_(), sp.m_20189_(), sp.m_146908_(), sp.m_146909_());
		lp.m_20260_(sp.m_6144_());
		lp.m_21153_(sp.m_21223_());
		mc.f_91073_.setDimension(sp.m_9236_().m_46472_());
		lp.m_21220_().forEach(e -> lp.m_21195_(e.m_19544_()));
		// Only effect, duration and amplifier are copied, where the game's effect packet also
		// carries the ambient, particle and icon flags.
		sp.m_21220_().forEach(e -> lp.m_7292_(new MobEffectInstance(e.m_19544_(), e.m_19557_(), e.m_19564_())));
	}

	private void act(String line) {
		ServerPlayer sp = player();
		LocalPlayer lp = mc.f_91074_;
		ItemStack held = sp.m_21205_();
		if (line.startsWith("/")) {
			server.executeBlocking(() -> server.m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, sp.m_20182_(), sp.m_20155_(), (ServerLevel) sp.m_9236_(), 4, "Dev", sp.m_5446_(), server, sp), line));
			return;
		}
		switch (words[0]) {
			case "key" -> {
				String k = arg(1).toUpperCase();
				KeyMapping key = keys.stream().filter(m -> k.length() == 1 && m.getKeyCode() == k.charAt(0)).findFirst().orElseThrow(() -> new Bad("no key mapping on " + k));
				key.m_7249_(true);
				key.m_7249_(false);
				mc.tick();
			}
			case "tick" -> {
				for (int i = words.length > 1 ? integer(1) : 1; i > 0; i--) {
					server.tickServer();
					mc.tick();
					refresh();
				}
			}
			case "use" -> {
				if (MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(sp, held, 0)))
					throw new Bad("use cancelled");
				lp.m_21205_().m_41720_().m_7203_(lp.m_9236_(), lp, InteractionHand.MAIN_HAND);
				server.executeBlocking(() -> {
					ItemStack result = held.m_41720_().m_7203_(sp.m_9236_(), sp, InteractionHand.MAIN_HAND).m_19095_();
					if (result != held)
						sp.m_8061_(EquipmentSlot.MAINHAND, result);
				});
			}
			case "useon" -> {
				BlockPos pos = new BlockPos(integer(1), integer(2), integer(3));
				for (Player p : new Player[] {lp, sp})
					side(p, () -> p.m_21205_().m_41720_().m_6225_(new UseOnContext(p, InteractionHand.MAIN_HAND, pos, Direction.UP)));
			}
			case "swing" -> {
				for (Player p : new Player[] {lp, sp})
					side(p, () -> p.m_21205_().m_41720_().onEntitySwing(p.m_21205_(), p));
			}
			case "attack" -> {
				Entity target = entity(1);
				server.executeBlocking(() -> attack(sp, held, target));
			}
			case "equip" -> {
				EquipmentSlot slot = switch (arg(1)) {
					case "head" -> EquipmentSlot.HEAD;
					case "chest" -> EquipmentSlot.CHEST;
					case "legs" -> EquipmentSlot.LEGS;
					case "feet" -> EquipmentSlot.FEET;
					default -> throw new Bad("no slot " + words[1] + " (head, chest, legs, feet)");
				};
				sp.m_8061_(EquipmentSlot.MAINHAND, sp.m_6844_(slot));
				sp.m_8061_(slot, held);
			}
			case "select" -> {
				int slot = integer(1);
				if (slot < 0 || slot > 8)
					throw new Bad("no hotbar slot " + slot + " (0-8)");
				sp.m_150109_().f_35977_ = slot;
			}
			case "enchant" -> {
				Enchantment e = Enchantments.byId(arg(1));
				if (e == null)
					throw new Bad("no enchantment " + words[1]);
				if (!e.m_6081_(held))
					throw new Bad(e + " can't go on " + held.m_41720_());
				held.m_41663_(e, words.length > 2 ? integer(2) : 1);
			}
			case "summon" -> {
				EntityType<?> type = EntityType.m_20632_(arg(1)).orElseThrow(() -> new Bad("no entity type " + words[1]));
				server.executeBlocking(() -> spawn(type, sp.m_9236_(), words.length > 2 ? number(2) : sp.m_20185_(), words.length > 2 ? number(3) : sp.m_20186_(), words.length > 2 ? number(4) : sp.m_20189_()));
			}
			case "tp" -> {
				double x = number(1), y = number(2), z = number(3);
				ServerLevel to = words.length > 4 ? server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(words[4]))) : (ServerLevel) sp.m_9236_();
				if (to == null)
					throw new Bad("no dimension " + words[4]);
				server.executeBlocking(() -> sp.m_8999_(to, x, y, z, sp.m_146908_(), sp.m_146909_()));
			}
			case "effect" -> {
				MobEffect effect = MobEffects.byId(arg(1));
				if (effect == null)
					throw new Bad("no effect " + words[1]);
				server.executeBlocking(() -> sp.m_7292_(new MobEffectInstance(effect, (words.length > 2 ? integer(2) : 30) * 20, words.length > 3 ? integer(3) : 0)));
			}
			case "lightning" -> {
				Entity target = entity(1);
				server.executeBlocking(() -> spawn(EntityType.f_20465_, target.m_9236_(), target.m_20185_(), target.m_20186_(), target.m_20189_()));
			}
			case "sneak" -> {
				if (!arg(1).matches("on|off"))
					throw new Bad("sneak on or off, not " + words[1]);
				sp.m_20260_(words[1].equals("on"));
			}
			case "look" -> {
				float yaw = (float) number(1), pitch = (float) number(2);
				sp.m_146922_(yaw);
				sp.m_146926_(pitch);
			}
			case "screen" -> {
				GuiGraphics graphics = new GuiGraphics();
				Screen screen = screen();
				screen.m_88315_(graphics, 0, 0, 0);
				System.out.println("screen \"" + screen.m_96636_().getString() + "\"");
				graphics.getLines().forEach(System.out::println);
			}
			case "click" -> {
				String name = rest();
				List<Button> buttons = screen().children().stream().filter(w -> w instanceof Button).map(w -> (Button) w).toList();
				Button button = buttons.stream().filter(b -> String.valueOf(buttons.indexOf(b)).equals(name) || b.m_6035_().getString().equalsIgnoreCase(name)).findFirst().orElseThrow(() -> new Bad("no button " + name));
				button.m_5691_();
			}
			case "type" -> {
				String text = rest();
				Screen screen = screen();
				AbstractWidget field = screen.children().stream().filter(w -> w instanceof EditBox).findFirst().orElseThrow(() -> new Bad("no text field"));
				screen.children().forEach(w -> w.m_93692_(w == field));
				for (char c : text.toCharArray())
					screen.m_5534_(c, 0);
			}
			case "close" -> screen().m_7933_(256, 0, 0);
			case "hud" -> {
				GuiGraphics graphics = new GuiGraphics();
				MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(graphics));
				graphics.getLines().forEach(System.out::println);
			}
			case "tab" -> {
				for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues())
					if (ForgeRegistries.CREATIVE_MODE_TABS.getKey(tab).m_135827_().equals(modId)) {
						System.out.println("tab \"" + tab.getDisplayName().getString() + "\"");
						tab.getDisplayItems().forEach(s -> System.out.println("  " + s.m_41720_()));
					}
			}
			case "trades" -> {
				for (VillagerTrades.ItemListing listing : trades.getGenericTrades())
					System.out.println("generic " + offer(listing));
				for (VillagerTrades.ItemListing listing : trades.getRareTrades())
					System.out.println("rare " + offer(listing));
			}
			case "info" -> {
				System.out.println("Dev health " + f(sp.m_21223_()) + "/" + f(sp.m_21233_()) + " at " + at(sp) + ", yaw " + f(sp.m_146908_()) + " pitch " + f(sp.m_146909_()) + (sp.m_6144_() ? ", sneaking" : ""));
				System.out.println("height " + f(sp.m_20206_()) + ", motion " + f(sp.m_20184_().f_82479_) + " " + f(sp.m_20184_().f_82480_) + " " + f(sp.m_20184_().f_82481_));
				sp.m_21220_().forEach(e -> System.out.println("effect " + e));
				for (AttributeInstance a : sp.m_21204_().getInstances())
					System.out.println("attribute " + a.getAttribute().toString().replace("attribute.name.", "") + " " + f(a.getValue()));
				Inventory inventory = sp.m_150109_();
				for (int i = 0; i < inventory.items.length; i++)
					if (!inventory.items[i].m_41619_() || i == inventory.f_35977_)
						System.out.println("slot " + i + (i == inventory.f_35977_ ? " (held)" : "") + ": " + (inventory.items[i].m_41619_() ? "empty" : inventory.items[i]));
				for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.OFFHAND})
					if (!sp.m_6844_(slot).m_41619_())
						System.out.println(slot.name().toLowerCase() + ": " + sp.m_6844_(slot));
				sp.getCapabilities().forEach((id, cap) -> {
					if (cap instanceof INBTSerializable<?> saved)
						System.out.println(id + " " + saved.serializeNBT());
				});
			}
			case "entities" -> {
				for (ServerLevel level : server.m_129785_())
					for (Entity e : level.entities())
						System.out.println(e + " at " + at(e) + health(e) + (e instanceof Display.BlockDisplay display ? ", block " + display.getBlockState().m_60734_() : ""));
			}
			default -> throw new Bad("unknown line " + words[0] + "; lines: /<command>, key, tick, use, useon, swing, attack, equip, select, enchant, summon, tp, effect, lightning, sneak, look, screen, click, type, close, hud, tab, trades, info, entities");
		}
	}

	private void side(Player p, Runnable action) {
		if (p instanceof ServerPlayer)
			server.executeBlocking(action);
		else
			action.run();
	}

	private void attack(ServerPlayer sp, ItemStack held, Entity target) {
		sp.detectEquipmentUpdates();
		// Damage is the attack damage attribute alone, where the game's attack also adds
		// enchantment bonuses, critical hits, attack cooldown scaling, knockback and sweeping.
		float damage = (float) sp.m_21051_(Attributes.f_22281_).getValue();
		boolean hurt = target.m_6469_(DamageSource.of(sp, DamageTypes.PLAYER_ATTACK, sp, sp), damage);
		if (hurt && target instanceof LivingEntity living)
			held.m_41720_().m_7579_(held, living, sp);
		System.out.println(hurt ? "hit " + target + " for " + damage + health(target) : target + " was not hurt");
	}

	private String arg(int i) {
		if (i >= words.length)
			throw new Bad(words[0] + ": missing argument " + i);
		return words[i];
	}

	private String rest() {
		arg(1);
		return String.join(" ", List.of(words).subList(1, words.length));
	}

	private int integer(int i) {
		try {
			return Integer.parseInt(arg(i));
		} catch (NumberFormatException e) {
			throw new Bad("not a whole number: " + words[i]);
		}
	}

	private double number(int i) {
		try {
			return Double.parseDouble(arg(i));
		} catch (NumberFormatException e) {
			throw new Bad("not a number: " + words[i]);
		}
	}

	private Entity entity(int i) {
		int id = integer(i);
		for (ServerLevel level : server.m_129785_())
			for (Entity e : level.entities())
				if (e.m_19879_() == id)
					return e;
		throw new Bad("no entity " + id);
	}

	private Screen screen() {
		if (mc.f_91080_ == null)
			throw new Bad("no screen");
		return mc.f_91080_;
	}

	private void spawn(EntityType<?> type, Level level, double x, double y, double z) {
		Entity e = type.m_20615_(level);
		if (e == null)
			throw new Bad("can't summon " + type);
		e.moveTo(x, y, z, 0, 0);
		level.m_7967_(e);
		System.out.println("summoned " + e + " at " + at(e));
	}

	private static String offer(VillagerTrades.ItemListing listing) {
		// No trader entity is passed, where the game passes the wandering trader that makes the
		// offer.
		MerchantOffer o = listing.m_213663_(null, RandomSource.m_216327_());
		return o.m_45352_() + " -> " + o.m_45368_() + ", max uses " + o.m_45373_();
	}

	private static String health(Entity e) {
		return e instanceof LivingEntity l ? ", health " + f(l.m_21223_()) + "/" + f(l.m_21233_()) : "";
	}

	private static String at(Entity e) {
		return f(e.m_20185_()) + " " + f(e.m_20186_()) + " " + f(e.m_20189_()) + " in " + e.m_9236_().m_46472_().m_135782_();
	}

	private static String f(double v) {
		return String.valueOf(Math.round(v * 100) / 100.0);
	}
}
