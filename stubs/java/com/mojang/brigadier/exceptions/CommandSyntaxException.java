// Stand-in for Brigadier CommandSyntaxException: a parse or dispatch error with the input position.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		this(message, null, -1);
	}

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		return input == null ? super.getMessage() : super.getMessage() + " at position " + cursor + ": " + input;
	}
}
