// Stand-in for Forge PacketDistributor: which server players a packet goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Only ALL, PLAYER and DIMENSION exist here, while Forge has further targets such as NEAR and
 * TRACKING_ENTITY.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>((server, arg) -> server.m_6846_().m_11314_());
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>((server, player) -> List.of(player));
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>((server, dimension) -> server.m_129880_(dimension).m_6907_());
	private final BiFunction<MinecraftServer, T, List<ServerPlayer>> players;

	private PacketDistributor(BiFunction<MinecraftServer, T, List<ServerPlayer>> players) {
		this.players = players;
	}

	public PacketTarget noArg() {
		return with(() -> null);
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(() -> players.apply(ServerLifecycleHooks.getCurrentServer(), input.get()));
	}

	public record PacketTarget(Supplier<List<ServerPlayer>> players) {
	}
}
