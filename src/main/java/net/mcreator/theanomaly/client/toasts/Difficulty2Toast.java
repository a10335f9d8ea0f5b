/*
 * Renders the second difficulty notice as a card, with the same layout, colours and blending step
 * as the deceitful toast. Only its two text keys and its longer display limit differ.
 */
package net.mcreator.theanomaly.client.toasts;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.toasts.Toast;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.network.chat.Component;

public class Difficulty2Toast implements Toast {
	@Override
	public Visibility m_7172_(GuiGraphics guiGraphics, ToastComponent toastComponent, long lastChanged) {
		guiGraphics.m_280218_(f_94893_, 0, 0, 0, 32, m_7828_(), m_94899_());
		// The title is drawn at x 30, y 7 in 0xFF500050, and the description sits 11 units lower
		// at y 18 in 0xFF000000. The false argument is passed on both lines.
		guiGraphics.m_280614_(toastComponent.m_94929_().f_91062_, Component.m_237115_("toasts.the_anomaly.difficulty_2.title"), 30, 7, 0xFF500050, false);
		guiGraphics.m_280614_(toastComponent.m_94929_().f_91062_, Component.m_237115_("toasts.the_anomaly.difficulty_2.description"), 30, 18, 0xFF000000, false);
		RenderSystem.enableBlend();
		// Stays SHOW until lastChanged exceeds 5000, so 5000 still shows and 5001 hides.
		return lastChanged <= 5000L ? Visibility.SHOW : Visibility.HIDE;
	}
}
