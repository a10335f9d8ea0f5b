// Stand-in for Minecraft MinecraftServer: one overworld, ticked on demand; tasks run on its next tick.
package net.minecraft.server;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerLevel overworld;
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public MinecraftServer(File worldFolder) {
		this.overworld = new ServerLevel(this, Level.f_46428_, worldFolder);
	}

	/**
	 * Only the overworld exists here, and any other dimension gives null.
	 */
	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return dimension.equals(Level.f_46428_) ? overworld : null;
	}

	public ServerLevel m_129783_() {
		return overworld;
	}

	public Commands m_129892_() {
		return commands;
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	/**
	 * Any operator gets level 4 here, while Minecraft uses the level stored with that operator.
	 */
	public int m_129944_(GameProfile profile) {
		return playerList.m_11303_(profile) ? 4 : 0;
	}

	public void m_18707_(Runnable task) {
		tasks.add(task);
	}

	public void m_5705_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		for (Runnable task; (task = tasks.poll()) != null;)
			task.run();
		overworld.m_8793_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public void m_195514_() {
		overworld.m_8895_().m_78151_();
	}
}
