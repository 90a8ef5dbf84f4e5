// Stand-in for Minecraft's EntityArgument: entity selectors (a player name, @s, @p, @a, @e[type=…,distance=…]).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
	private static final String NOT_SINGLE = "Only one entity is allowed, but the provided selector allows more than one";
	private final boolean single, playersOnly;

	private EntityArgument(boolean single, boolean playersOnly) {
		this.single = single;
		this.playersOnly = playersOnly;
	}

	public static EntityArgument m_91460_() {
		return new EntityArgument(false, false);
	}

	public static EntityArgument m_91466_() {
		return new EntityArgument(true, true);
	}

	public static EntityArgument m_91470_() {
		return new EntityArgument(false, true);
	}

	public static Entity m_91452_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<Entity> found = m_91461_(context, name);
		if (found.size() > 1)
			throw new CommandSyntaxException(NOT_SINGLE);
		return found.get(0);
	}

	public static List<Entity> m_91461_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<Entity> found = context.getArgument(name, Selector.class).find(context.getSource());
		if (found.isEmpty())
			throw new CommandSyntaxException("No entity was found");
		return found;
	}

	public static List<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		List<ServerPlayer> found = context.getArgument(name, Selector.class).find(context.getSource()).stream().filter(e -> e instanceof ServerPlayer).map(e -> (ServerPlayer) e).toList();
		if (found.isEmpty())
			throw new CommandSyntaxException("No player was found");
		return found;
	}

	public Selector parse(StringReader reader) throws CommandSyntaxException {
		Selector selector = new Selector(reader);
		String error = single && selector.max > 1 ? (playersOnly ? "Only one player is allowed, but the provided selector allows more than one" : NOT_SINGLE)
				: playersOnly && selector.entities && selector.kind != 's' ? "Only players may be affected by this command, but the provided selector includes entities" : null;
		if (error != null) {
			reader.setCursor(0);
			throw new CommandSyntaxException(error, reader);
		}
		return selector;
	}

	public static class Selector {
		private String name;
		private char kind;
		private ResourceLocation type;
		private boolean entities, ranged;
		private int max = 1;
		private double minDistance, maxDistance = Double.POSITIVE_INFINITY;

		Selector(StringReader reader) throws CommandSyntaxException {
			int start = reader.getCursor();
			// UUIDs are refused here, unlike Minecraft, which accepts a UUID in place of a name.
			if (!reader.canRead() || reader.peek() != '@') {
				name = reader.readUnquotedString();
				if (name.isEmpty() || name.length() > 16) {
					reader.setCursor(start);
					throw new CommandSyntaxException("Invalid name or UUID", reader);
				}
				return;
			}
			reader.skip();
			if (!reader.canRead())
				throw new CommandSyntaxException("Missing selector type", reader);
			kind = reader.read();
			// @r is refused here, unlike Minecraft, where it picks a random player.
			if ("pase".indexOf(kind) < 0) {
				reader.setCursor(start);
				throw new CommandSyntaxException("Unknown selector type '@" + kind + "'", reader);
			}
			entities = kind == 'e' || kind == 's';
			max = kind == 'a' || kind == 'e' ? Integer.MAX_VALUE : 1;
			if (reader.canRead() && reader.peek() == '[') {
				reader.skip();
				while (reader.canRead() && reader.peek() != ']') {
					option(reader);
					if (reader.canRead() && reader.peek() == ',')
						reader.skip();
					else if (reader.canRead() && reader.peek() != ']')
						throw new CommandSyntaxException("Expected end of options", reader);
				}
				if (!reader.canRead())
					throw new CommandSyntaxException("Expected end of options", reader);
				reader.skip();
			}
		}

		/**
		 * A repeated option replaces the earlier value, where Minecraft rejects it as not
		 * applicable.
		 */
		private void option(StringReader reader) throws CommandSyntaxException {
			int start = reader.getCursor();
			String option = reader.readUnquotedString();
			if (!reader.canRead() || reader.peek() != '=') {
				reader.setCursor(start);
				throw new CommandSyntaxException("Expected value for option '" + option + "'", reader);
			}
			reader.skip();
			int at = reader.getCursor();
			if (option.equals("type")) {
				type = ResourceLocation.m_135818_(reader);
				if (EntityType.m_20632_(type.toString()).isEmpty()) {
					reader.setCursor(at);
					throw new CommandSyntaxException("Invalid or unknown entity type '" + type + "'", reader);
				}
				entities &= !type.toString().equals("minecraft:player");
			} else if (option.equals("distance")) {
				while (reader.canRead() && "0123456789.-".indexOf(reader.peek()) >= 0)
					reader.skip();
				String range = reader.getString().substring(at, reader.getCursor());
				int dots = range.indexOf("..");
				String low = dots < 0 ? range : range.substring(0, dots), high = dots < 0 ? range : range.substring(dots + 2);
				reader.setCursor(at);
				if (low.isEmpty() && high.isEmpty())
					throw new CommandSyntaxException("Expected value or range of values", reader);
				try {
					minDistance = low.isEmpty() ? 0 : Double.parseDouble(low);
					maxDistance = high.isEmpty() ? Double.POSITIVE_INFINITY : Double.parseDouble(high);
				} catch (NumberFormatException e) {
					throw new CommandSyntaxException("Invalid double '" + range + "'", reader);
				}
				// A minimum above the maximum is accepted and matches nothing; Minecraft rejects
				// it.
				if (minDistance < 0)
					throw new CommandSyntaxException("Distance cannot be negative", reader);
				reader.setCursor(at + range.length());
				ranged = true;
			} else {
				reader.setCursor(start);
				throw new CommandSyntaxException("Unknown option '" + option + "'", reader);
			}
		}

		List<Entity> find(CommandSourceStack source) throws CommandSyntaxException {
			if (kind != 0 && !source.m_6761_(2))
				throw new CommandSyntaxException("Selector not allowed");
			ServerLevel level = source.m_81372_();
			Vec3 pos = source.m_81371_();
			Stream<? extends Entity> all = kind == 's' ? Stream.ofNullable(source.m_81373_())
					: !entities ? source.m_81377_().m_6846_().m_11314_().stream()
					: (ranged && level != null ? Stream.of(level) : source.m_81377_().m_129785_().stream()).flatMap(l -> l.entities().stream());
			Stream<Entity> found = all.map(e -> (Entity) e).filter(e -> name == null || e instanceof ServerPlayer p && p.m_36316_().getName().equalsIgnoreCase(name))
					.filter(e -> type == null || type.equals(EntityType.m_20613_(e.m_6095_())))
					.filter(e -> !ranged || (level == null || e.m_9236_() == level) && inRange(e.m_20182_().m_82557_(pos)));
			if (kind == 'p')
				found = found.sorted(Comparator.comparingDouble(e -> e.m_20182_().m_82557_(pos)));
			return found.limit(max).toList();
		}

		private boolean inRange(double distanceSqr) {
			return distanceSqr >= minDistance * minDistance && distanceSqr <= maxDistance * maxDistance;
		}
	}
}
