// Stand-in for Brigadier StringReader: a cursor over the command input that reads words, booleans and decimals.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	// Reads up to the next space (or the end).
	public String readUnquotedString() {
		// Brigadier stops at the first character not allowed unquoted (letters, digits, _ - . +);
		// this stub takes everything up to a space.
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String value = readUnquotedString();
		if (value.equals("true"))
			return true;
		if (value.equals("false"))
			return false;
		cursor = start;
		throw new CommandSyntaxException("Invalid boolean, expected true or false but found '" + value + "'", string, start);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String value = readUnquotedString();
		if (value.matches("-?(\\d+\\.?\\d*|\\.\\d+)"))
			return Double.parseDouble(value);
		cursor = start;
		throw new CommandSyntaxException("Invalid double '" + value + "'", string, start);
	}
}
