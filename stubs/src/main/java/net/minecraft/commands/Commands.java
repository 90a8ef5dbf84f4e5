// Stand-in for Minecraft's Commands: the server's command dispatcher with vanilla kill, give and summon.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Registers only kill, give and summon, each needing permission level 2; the item argument takes
 * no NBT and give has no upper count limit, unlike Minecraft, which caps the count.
 */
public class Commands {
	private static final ArgumentType<ResourceLocation> ITEM = reader -> {
		int start = reader.getCursor();
		ResourceLocation id = ResourceLocation.m_135818_(reader);
		if (item(id) == null) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown item '" + id + "'", reader);
		}
		return id;
	};
	private static final ArgumentType<Integer> COUNT = reader -> {
		int start = reader.getCursor();
		while (reader.canRead() && (Character.isDigit(reader.peek()) || reader.peek() == '-'))
			reader.skip();
		String number = reader.getString().substring(start, reader.getCursor());
		reader.setCursor(start);
		try {
			int count = Integer.parseInt(number);
			if (count < 1)
				throw new CommandSyntaxException("Integer must not be less than 1, found " + count, reader);
			reader.setCursor(start + number.length());
			return count;
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException(number.isEmpty() ? "Expected integer" : "Invalid integer '" + number + "'", reader);
		}
	};
	private static final ArgumentType<EntityType<?>> ENTITY = reader -> {
		int start = reader.getCursor();
		ResourceLocation id = ResourceLocation.m_135818_(reader);
		Optional<EntityType<?>> type = EntityType.m_20632_(id.toString());
		if (type.isEmpty()) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Can't find element '" + id + "' of type 'minecraft:entity_type'", reader);
		}
		return type.get();
	};
	// Three coordinates, each a number, or ~ and an optional offset from the source's position.
	private static final ArgumentType<Function<Vec3, Vec3>> POS = reader -> {
		boolean[] relative = new boolean[3];
		double[] value = new double[3];
		for (int i = 0; i < 3; i++) {
			if (i > 0) {
				if (!reader.canRead(2) || reader.peek() != ' ')
					throw new CommandSyntaxException("Incomplete (expected 3 coordinates)", reader);
				reader.skip();
			}
			relative[i] = reader.peek() == '~';
			if (relative[i])
				reader.skip();
			if (!relative[i] || reader.canRead() && reader.peek() != ' ')
				value[i] = reader.readDouble();
		}
		// Absolute whole numbers are used as typed and ^ local coordinates are not read, unlike
		// Minecraft, which adds 0.5 to whole x and z values.
		return from -> new Vec3(relative[0] ? from.f_82479_ + value[0] : value[0], relative[1] ? from.f_82480_ + value[1] : value[1], relative[2] ? from.f_82481_ + value[2] : value[2]);
	};
	private static final ArgumentType<CompoundTag> NBT = Commands::compound;
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(m_82127_("kill").requires(s -> s.m_6761_(2)).executes(c -> kill(c.getSource(), List.of(self(c.getSource()))))
				.then(m_82129_("targets", EntityArgument.m_91460_()).executes(c -> kill(c.getSource(), EntityArgument.m_91461_(c, "targets")))));
		dispatcher.register(m_82127_("give").requires(s -> s.m_6761_(2)).then(m_82129_("targets", EntityArgument.m_91470_())
				.then(m_82129_("item", ITEM).executes(c -> give(c, 1)).then(m_82129_("count", COUNT).executes(c -> give(c, c.getArgument("count", Integer.class)))))));
		dispatcher.register(m_82127_("summon").requires(s -> s.m_6761_(2)).then(m_82129_("entity", ENTITY).executes(c -> summon(c, c.getSource().m_81371_(), new CompoundTag()))
				.then(m_82129_("pos", POS).executes(c -> summon(c, position(c), new CompoundTag())).then(m_82129_("nbt", NBT).executes(c -> summon(c, position(c), c.getArgument("nbt", CompoundTag.class)))))));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> m_82094_() {
		return dispatcher;
	}

	public int m_230957_(CommandSourceStack source, String command) {
		if (command.startsWith("/"))
			command = command.substring(1);
		try {
			return dispatcher.execute(command, source);
		} catch (CommandSyntaxException e) {
			source.m_81352_(Component.m_237113_(e.getMessage()));
			String in = e.getInput();
			if (in != null && e.getCursor() >= 0) {
				int i = Math.min(in.length(), e.getCursor());
				source.m_81352_(Component.m_237113_((i > 10 ? "..." : "") + in.substring(Math.max(0, i - 10)) + "<--[HERE]"));
			}
		} catch (Exception e) {
			e.printStackTrace();
			source.m_81352_(Component.m_237113_("An unexpected error occurred trying to execute that command"));
		}
		return 0;
	}

	private static Item item(ResourceLocation id) {
		return Items.byId(id.toString());
	}

	private static Entity self(CommandSourceStack source) throws CommandSyntaxException {
		if (source.m_81373_() == null)
			throw new CommandSyntaxException("An entity is required to run this command here");
		return source.m_81373_();
	}

	private static int kill(CommandSourceStack source, Collection<? extends Entity> targets) {
		targets.forEach(Entity::m_6074_);
		source.m_288197_(() -> Component.m_237113_(targets.size() == 1 ? "Killed " + targets.iterator().next().m_5446_().getString() : "Killed " + targets.size() + " entities"), true);
		return targets.size();
	}

	private static int give(CommandContext<CommandSourceStack> context, int count) throws CommandSyntaxException {
		ResourceLocation id = context.getArgument("item", ResourceLocation.class);
		List<ServerPlayer> targets = EntityArgument.m_91477_(context, "targets");
		for (ServerPlayer player : targets)
			ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(item(id), count));
		String what = count + " [" + id + "]";
		context.getSource().m_288197_(() -> Component.m_237113_("Gave " + what + " to " + (targets.size() == 1 ? targets.get(0).m_5446_().getString() : targets.size() + " players")), true);
		return targets.size();
	}

	@SuppressWarnings("unchecked")
	private static Vec3 position(CommandContext<CommandSourceStack> context) {
		return ((Function<Vec3, Vec3>) context.getArgument("pos", Function.class)).apply(context.getSource().m_81371_());
	}

	/**
	 * No spawn-bounds or duplicate-UUID check runs here, and mobs get no spawn setup when the NBT
	 * is empty, unlike Minecraft's summon.
	 */
	private static int summon(CommandContext<CommandSourceStack> context, Vec3 pos, CompoundTag tag) throws CommandSyntaxException {
		Entity entity = context.getArgument("entity", EntityType.class).m_20615_(context.getSource().m_81372_());
		if (entity == null)
			throw new CommandSyntaxException("Unable to summon entity");
		entity.moveTo(pos.f_82479_, pos.f_82480_, pos.f_82481_, 0, 0);
		entity.m_20258_(tag);
		context.getSource().m_81372_().m_7967_(entity);
		context.getSource().m_288197_(() -> Component.m_237113_("Summoned new " + entity.m_5446_().getString()), true);
		return 1;
	}

	// SNBT as far as summon data needs it: compounds of compounds and strings, quoted or not.
	private static CompoundTag compound(StringReader reader) throws CommandSyntaxException {
		CompoundTag tag = new CompoundTag();
		expect(reader, '{');
		while (reader.canRead() && reader.peek() != '}') {
			String key = string(reader);
			expect(reader, ':');
			if (reader.canRead() && reader.peek() == '{')
				tag.m_128365_(key, compound(reader));
			else
				tag.m_128359_(key, string(reader));
			if (reader.canRead() && reader.peek() == ',')
				reader.skip();
			else if (!reader.canRead() || reader.peek() != '}')
				throw new CommandSyntaxException("Expected '}'", reader);
		}
		expect(reader, '}');
		return tag;
	}

	private static String string(StringReader reader) throws CommandSyntaxException {
		if (!reader.canRead() || reader.peek() != '"' && reader.peek() != '\'')
			return reader.readUnquotedString();
		char quote = reader.read();
		StringBuilder text = new StringBuilder();
		while (reader.canRead() && reader.peek() != quote) {
			char c = reader.read();
			text.append(c == '\\' && reader.canRead() ? reader.read() : c);
		}
		expect(reader, quote);
		return text.toString();
	}

	private static void expect(StringReader reader, char c) throws CommandSyntaxException {
		if (!reader.canRead() || reader.peek() != c)
			throw new CommandSyntaxException("Expected '" + c + "'", reader);
		reader.skip();
	}
}
