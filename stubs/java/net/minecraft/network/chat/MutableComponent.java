// Stand-in for Minecraft MutableComponent.
package net.minecraft.network.chat;

import java.util.function.Supplier;

public class MutableComponent implements Component {
	private final Supplier<String> text;

	MutableComponent(Supplier<String> text) {
		this.text = text;
	}

	public String getString() {
		return text.get();
	}

	/**
	 * Gives the plain text, unlike Minecraft's structured form.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
