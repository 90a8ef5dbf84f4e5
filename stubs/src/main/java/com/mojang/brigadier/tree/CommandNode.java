// Stand-in for brigadier's command tree node: a literal (no type) or an argument, with children.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
	private final String name;
	private final ArgumentType<?> type;
	private final Predicate<S> requirement;
	private Command<S> command;
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

	public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
		this.name = name;
		this.type = type;
		this.requirement = requirement;
		this.command = command;
	}

	public String getName() {
		return name;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public void addChild(CommandNode<S> node) {
		CommandNode<S> old = children.get(node.name);
		if (old == null) {
			children.put(node.name, node);
			return;
		}
		if (node.command != null)
			old.command = node.command;
		node.children.values().forEach(old::addChild);
	}

	public Collection<CommandNode<S>> getRelevantNodes(StringReader reader) {
		String rest = reader.getRemaining();
		CommandNode<S> literal = children.get(rest.split(" ", 2)[0]);
		if (literal != null && literal.type == null)
			return List.of(literal);
		return children.values().stream().filter(n -> n.type != null).toList();
	}

	public Object parse(StringReader reader) throws CommandSyntaxException {
		if (type != null)
			return type.parse(reader);
		// Brigadier's literal node checks that the input holds its word followed by a space or the
		// end, and throws otherwise; this stub skips the word's length without checking.
		reader.setCursor(reader.getCursor() + name.length());
		return null;
	}
}
