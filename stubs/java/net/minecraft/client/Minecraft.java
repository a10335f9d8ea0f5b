// Stand-in for the Minecraft client: its level, connection, font, toasts, particle engine and entity renderers (nothing is drawn).
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.toasts.ToastComponent;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font f_91062_ = new Font();
	public final ParticleEngine f_91061_ = new ParticleEngine();
	/**
	 * Real Minecraft has no level until a world is joined; this stub creates one up front.
	 */
	public ClientLevel f_91073_ = new ClientLevel(Level.f_46428_);
	private final ClientPacketListener connection = new ClientPacketListener();
	private final ToastComponent toasts = new ToastComponent(this);
	private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public ToastComponent m_91300_() {
		return toasts;
	}

	public EntityRenderDispatcher m_91290_() {
		return entityRenderDispatcher;
	}
}
