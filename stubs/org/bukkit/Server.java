// Minecraft server stand-in: starts the plug-in, then does each line's action (README.md).
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final ConsoleCommandSender console = new ConsoleCommandSender();
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, Command> commands = new LinkedHashMap<>();
	final PluginManager pluginManager = new PluginManager();

	public Server(File pluginsFolder) throws ReflectiveOperationException {
		Bukkit.server = this;
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		// Only help, plugins, version, msg and plugin.yml's commands exist, whereas a real server
		// registers many more.
		for (String name : ("help plugins version msg " + String.join(" ", yml.getConfigurationSection("commands").getKeys(false))).split(" ")) {
			commands.put(name, new Command());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.init(new PluginDescriptionFile(yml.getString("version")), new File(pluginsFolder, yml.getString("name")));
		// onEnable is called directly, with no onLoad step before it.
		plugin.onEnable();
	}

	public Player run(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ", 2);
		Player player = players.get(words[0]);
		if (words[0].equals("join")) {
			String[] args = words[1].split(" ");
			players.put(args[0], player = new Player(args[0], Arrays.asList(args)));
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (player == null && !words[0].equals("console")) {
			System.out.println("[no player " + words[0] + "]");
		} else if (words[1].equals("tab")) {
			PlayerCommandSendEvent event = new PlayerCommandSendEvent(player, new ArrayList<>(commands.keySet()));
			pluginManager.callEvent(event);
			player.sendMessage("[tab] " + String.join(" ", event.getCommands()));
		} else {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, words[1]);
			if (player != null) {
				pluginManager.callEvent(event);
			}
			String[] args = words[1].substring(1).split(" ");
			if (!event.isCancelled()) {
				// An unknown command name throws here, whereas a real server answers with an
				// unknown-command message.
				commands.get(args[0].toLowerCase()).execute(player == null ? console : player, args[0], Arrays.copyOfRange(args, 1, args.length));
			}
		}
		return player;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				server.run(in.nextLine());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
