// Stand-in for Minecraft ServerPlayer: keeps its game mode and the messages it is sent (printed by the stand-in console).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;

public class ServerPlayer extends Player implements CommandSource {
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	private final MinecraftServer server;
	private final List<String> messages = new ArrayList<>();

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
		super(level, new BlockPos(0, 64, 0), 0, gameProfile);
		this.server = server;
	}

	public List<String> messages() {
		return messages;
	}

	/**
	 * The actionBar flag is ignored, so every message lands in messages() and on the console;
	 * Minecraft shows action-bar messages above the hotbar instead of in chat.
	 */
	@Override
	public void m_5661_(Component message, boolean actionBar) {
		m_213846_(message);
	}

	public void m_213846_(Component message) {
		messages.add(message.getString());
		Main.print("[" + m_36316_().getName() + "] " + message.getString());
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), new Vec2(m_146909_(), m_146908_()), (ServerLevel) f_19853_, server.m_129944_(m_36316_()), m_36316_().getName(), Component.m_237113_(m_36316_().getName()), server, this);
	}
}
