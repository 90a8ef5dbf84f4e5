// Stand-in for brigadier's CommandDispatcher: a command tree that parses input word by word and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
	private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		CommandContext<S> context = new CommandContext<>(source, input);
		CommandNode<S> node = root;
		List<CommandSyntaxException> errors = new ArrayList<>();
		while (node == root ? reader.canRead() : reader.canRead(2)) {
			int start = reader.getCursor();
			if (node != root)
				reader.skip();
			CommandNode<S> next = null;
			// Unlike brigadier, which tries every relevant child and keeps the parse that gets
			// furthest with fewest errors, this stub takes the first child that parses, in
			// registration order, and follows no redirects.
			for (CommandNode<S> child : node.getRelevantNodes(reader)) {
				if (!child.canUse(source))
					continue;
				int cursor = reader.getCursor();
				try {
					Object value = child.parse(reader);
					if (reader.canRead() && reader.peek() != ' ')
						throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
					if (value != null)
						context.putArgument(child.getName(), value);
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					errors.add(e);
					reader.setCursor(cursor);
				}
			}
			if (next == null) {
				reader.setCursor(start);
				break;
			}
			errors.clear();
			node = next;
		}
		if (reader.canRead()) {
			if (errors.size() == 1)
				throw errors.get(0);
			throw new CommandSyntaxException(node == root ? UNKNOWN : "Incorrect argument for command", reader);
		}
		if (node.getCommand() == null)
			throw new CommandSyntaxException(UNKNOWN, reader);
		return node.getCommand().run(context);
	}
}
