// Stand-in for Minecraft PlayerList: the players on the server and the operators.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	private final List<ServerPlayer> players = new ArrayList<>();
	/**
	 * Operators are bare profile ids here, without Minecraft's permission levels.
	 */
	private final Set<UUID> ops = new HashSet<>();

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public void m_11261_(ServerPlayer player) {
		players.add(player);
		player.f_19853_.m_7654_().m_129783_().m_8834_(player);
	}

	public void m_5749_(GameProfile profile) {
		ops.add(profile.getId());
	}

	public void m_5750_(GameProfile profile) {
		ops.remove(profile.getId());
	}

	public boolean m_11303_(GameProfile profile) {
		return ops.contains(profile.getId());
	}
}
