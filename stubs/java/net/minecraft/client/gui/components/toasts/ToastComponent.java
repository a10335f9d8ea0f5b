// Stand-in for Minecraft ToastComponent: shows each added toast, rendering it with the time since it was added, until it answers HIDE.
package net.minecraft.client.gui.components.toasts;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.LongSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;

public class ToastComponent {
	private final Minecraft minecraft;
	private final Map<Toast, Long> visible = new LinkedHashMap<>();
	public LongSupplier clock = System::currentTimeMillis;

	public ToastComponent(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public Minecraft m_94929_() {
		return minecraft;
	}

	public void m_94922_(Toast toast) {
		visible.put(toast, clock.getAsLong());
	}

	public void m_94920_(GuiGraphics guiGraphics) {
		long now = clock.getAsLong();
		visible.entrySet().removeIf(e -> e.getKey().m_7172_(guiGraphics, this, now - e.getValue()) == Toast.Visibility.HIDE);
	}

	public boolean isShowing(Toast toast) {
		return visible.containsKey(toast);
	}
}
