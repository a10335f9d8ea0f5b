/*
 * Draws a small notification card: a background region taken from offset (0, 32), a title line and
 * a description line, each looked up by its string key. The class holds no state, so every render
 * call redraws the whole card from its inputs.
 */
package net.mcreator.theanomaly.client.toasts;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;

public class DeceitfulToast implements Toast {
	@Override
	public Visibility m_7172_(GuiGraphics guiGraphics, ToastComponent toastComponent, long lastChanged) {
		guiGraphics.m_280218_(f_94893_, 0, 0, 0, 32, m_7828_(), m_94899_());
		guiGraphics.m_280614_(toastComponent.m_94929_().f_91062_, Component.m_237115_("toasts.the_anomaly.deceitful.title"), 30, 7, 0xFF500050, false);
		guiGraphics.m_280614_(toastComponent.m_94929_().f_91062_, Component.m_237115_("toasts.the_anomaly.deceitful.description"), 30, 18, 0xFF000000, false);
		RenderSystem.enableBlend();
		// The comparison is inclusive: a lastChanged of 1000 still returns SHOW and 1001 returns
		// HIDE. This limit is much shorter than the 5000 used by the other toasts here.
		return lastChanged <= 1000L ? Visibility.SHOW : Visibility.HIDE;
	}
}
