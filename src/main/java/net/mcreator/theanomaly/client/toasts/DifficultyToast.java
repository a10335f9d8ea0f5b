/*
 * Renders the first difficulty notice, using the same card layout as the numbered difficulty
 * toasts but with its own difficulty title and description keys. It reports SHOW for as long as
 * lastChanged stays within its limit.
 */
package net.mcreator.theanomaly.client.toasts;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;

public class DifficultyToast implements Toast {
	@Override
	public Visibility m_7172_(GuiGraphics guiGraphics, ToastComponent toastComponent, long lastChanged) {
		// The background comes from offset (0, 0, 32), and its width and height are supplied by
		// m_7828_() and m_94899_().
		guiGraphics.m_280218_(f_94893_, 0, 0, 0, 32, m_7828_(), m_94899_());
		guiGraphics.m_280614_(toastComponent.m_94929_().f_91062_, Component.m_237115_("toasts.the_anomaly.difficulty.title"), 30, 7, 0xFF500050, false);
		guiGraphics.m_280614_(toastComponent.m_94929_().f_91062_, Component.m_237115_("toasts.the_anomaly.difficulty.description"), 30, 18, 0xFF000000, false);
		RenderSystem.enableBlend();
		// This method reports SHOW while lastChanged is 5000 or less, and HIDE once it goes past
		// that.
		return lastChanged <= 5000L ? Visibility.SHOW : Visibility.HIDE;
	}
}
