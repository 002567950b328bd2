/*
 * Handles the plugin's main command for players. A console check and a permission check come
 * first, then the first argument picks reload, version or an unknown-command reply. Every reply is
 * the plugin's name prefix followed by text looked up under "langs.<language>.<key>" in the
 * language file, with '&' colour codes translated.
 */
package com.calrilor.hideplugins2plus.commands;

import com.calrilor.hideplugins2plus.HidePlugins;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor{
	
	
	/**
	 * Shared plugin instance, the source of configuration, language text, name and version.
	 */
	private HidePlugins plugin;

	public MainCommand(HidePlugins hidePlugins) {
		this.plugin = hidePlugins;
	}
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command command, String label, final String[] args) {
		if(!(sender instanceof Player)) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".No_Commands_Console"))));
			// Returning false makes Bukkit also show the command's usage text to the console.
			return false;
		}
		Player p = (Player)sender;
		// A player without "hideplugins2.h" gets only the refusal message, and the command still
		// returns true.
		if(!sender.hasPermission("hideplugins2.h")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".No_Permissions"))));
		} else { 
			if (args.length > 0) {
				
				if (args[0].equalsIgnoreCase("reload") )  {
					// If subcommand reload
					plugin.reloadConfig();
					// Configuration, player records and then the language file are reloaded before
					// the confirmation is read, so the confirmation comes from the freshly loaded
					// language file.
					plugin.reloadPlayers();
					plugin.reloadLang();
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".Reload_Config"))));
				
				} else if(args[0].equalsIgnoreCase("version")) {
					// If subcommand version
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".Plugin_Version")) + " " + ChatColor.WHITE + plugin.version));	
					
				} else {
					// Else If Command no exsist 
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".No_Command_Exist"))));
				}
			// Else If Command no exsist
			} else {
				// With no arguments, the same unknown-command text is sent.
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".No_Command_Exist"))));
			}
		}
		return true;
	}

}
