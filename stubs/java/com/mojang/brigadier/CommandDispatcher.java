// Stand-in for Brigadier CommandDispatcher: holds the command tree and runs input word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			int start = reader.getCursor();
			String word = reader.readUnquotedString();
			CommandNode<S> next = node.getChild(word);
			if (!(next instanceof LiteralCommandNode) || !next.canUse(source)) {
				next = null;
				CommandSyntaxException error = null;
				for (CommandNode<S> child : node.getChildren()) {
					if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source))
						continue;
					reader.setCursor(start);
					try {
						arguments.put(child.getName(), argument.getType().parse(reader));
						next = child;
						break;
					} catch (CommandSyntaxException e) {
						if (error == null)
							error = e;
					}
				}
				if (next == null)
					throw error != null ? error : unknown(input, start);
				reader.setCursor(start + word.length());
			}
			if (reader.canRead())
				reader.skip(); // the single space between words
			node = next;
		}
		if (node.getCommand() == null)
			throw unknown(input, input.length());
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}

	private static CommandSyntaxException unknown(String input, int cursor) {
		// Brigadier itself throws messages such as "Unknown command"; this stub uses the wording
		// Minecraft shows the player.
		return new CommandSyntaxException("Unknown or incomplete command, see below for error", input, cursor);
	}
}
