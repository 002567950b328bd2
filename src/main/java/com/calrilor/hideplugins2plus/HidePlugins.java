/*
 * Starts the plugin and holds its shared state. On enable it records the version, copies
 * config.yml and lang.yml into the data folder unless already there, loads the language and
 * players.yml stores, and reads the latest version from UpdateURL. Only then does it wire the
 * hideplugins command and three listeners, each given this instance. Those read the state back
 * through the getters and build text with colors and messages, so reloadLang must run before any
 * messages call.
 */
package com.calrilor.hideplugins2plus;

import com.calrilor.hideplugins2plus.commands.MainCommand;
import com.calrilor.hideplugins2plus.events.CommandBlocker;
import com.calrilor.hideplugins2plus.events.JoinMessageUpdate;
import com.calrilor.hideplugins2plus.events.TabBlocker;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class HidePlugins extends JavaPlugin{

	public ConsoleCommandSender console = Bukkit.getConsoleSender();
	public String name = "&8[&cHidePlugins&8] ";
	public String version;
	public String latestVersion;
	public String language;
	private FileConfiguration lang;
	private FileConfiguration players;

	@Override
	public void onEnable() {
		version = getDescription().getVersion();
		saveDefaultConfig();
		reloadLang();
		reloadPlayers();
		// Preset so that a failed check leaves both versions equal.
		latestVersion = version;
		// Only the trimmed first line counts. Any failure, such as a missing UpdateURL, is
		// reported to the console and startup goes on.
		try (Scanner in = new Scanner(new URL(getConfig().getString("UpdateURL")).openStream())) {
			latestVersion = in.nextLine().trim();
		} catch (Exception e) {
			console.sendMessage(colors(name + "&cNo update check: " + e));
		}
		getCommand("hideplugins").setExecutor(new MainCommand(this));
		Bukkit.getPluginManager().registerEvents(new CommandBlocker(this), this);
		Bukkit.getPluginManager().registerEvents(new TabBlocker(this), this);
		Bukkit.getPluginManager().registerEvents(new JoinMessageUpdate(this), this);
	}

	public FileConfiguration getLang() {
		return lang;
	}

	public void reloadLang() {
		saveResource("lang.yml", false);
		lang = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "lang.yml"));
		// getConfig is cached, so a new Language applies only after reloadConfig.
		language = getConfig().getString("Language");
	}

	public FileConfiguration getPlayers() {
		return players;
	}

	public void reloadPlayers() {
		players = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "players.yml"));
	}

	public void savePlayers() {
		try {
			players.save(new File(getDataFolder(), "players.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getVersion() {
		return version;
	}

	public String getLatestVersion() {
		return latestVersion;
	}

	public String colors(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public String messages(String key) {
		// With language en, key Reload_Config reads langs.en.Reload_Config.
		return lang.getString("langs." + language + "." + key);
	}
}
