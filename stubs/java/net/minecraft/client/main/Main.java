// Stand-in for the game itself (single player: client and integrated server in one process). Loads the mod as Forge does,
// starts a server with one overworld and one operator player. main() is the console: each line is a command of that player,
// run at the server's next tick (20 a second); what the player is told and what the game records are printed; "stop" ends it.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
	private static final List<String> RECORDED = new CopyOnWriteArrayList<>();
	private static volatile boolean console;
	private static volatile boolean running;
	private static File worldFolder;
	private static MinecraftServer server;
	private static ServerPlayer player;

	public static synchronized MinecraftServer start() throws Exception {
		if (server == null)
			start(Files.createTempDirectory("world").toFile());
		return server;
	}

	private static void start(File folder) throws Exception {
		ModLoader.load();
		worldFolder = folder;
		server = new MinecraftServer(worldFolder);
		ServerLifecycleHooks.setCurrentServer(server);
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		player = new ServerPlayer(server, server.m_129783_(), new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player"));
		server.m_6846_().m_5749_(player.m_36316_());
		server.m_6846_().m_11261_(player);
	}

	// Saves the world, then loads it again from its save into a new server.
	public static synchronized MinecraftServer reload() throws Exception {
		server.m_195514_();
		start(worldFolder);
		return server;
	}

	public static ServerLevel level() {
		return server.m_129783_();
	}

	public static ServerPlayer player() {
		return player;
	}

	public static int command(String command) {
		return server.m_129892_().m_230957_(player.m_20203_(), command);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.m_5705_();
	}

	public static List<String> recorded() {
		return RECORDED;
	}

	public static void record(String line) {
		RECORDED.add(line);
		print(line);
	}

	public static void print(String line) {
		if (console)
			System.out.println(line);
	}

	public static void main(String[] args) throws Exception {
		console = true;
		running = true;
		start(new File("run/saves/world"));
		System.out.println("The world is open. Type commands (without /) as " + player.m_36316_().getName() + "; \"stop\" ends the game.");
		Thread input = new Thread(() -> {
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = reader.readLine()) != null && !line.trim().equals("stop");) {
					String command = line.trim();
					if (!command.isEmpty())
						server.m_18707_(() -> command(command));
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			server.m_18707_(() -> running = false);
		});
		input.setDaemon(true);
		input.start();
		for (long next = System.currentTimeMillis(); running; next += 50) {
			server.m_5705_();
			Thread.sleep(Math.max(0, next + 50 - System.currentTimeMillis()));
		}
		server.m_195514_();
		System.out.println("Stopping the game");
	}
}
