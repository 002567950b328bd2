/*
 * Handles a player-only admin command. Console senders and players without the hideplugins2.h
 * permission get a refusal, while permitted players can reload config, player and language data,
 * or see the version.
 */
package com.calrilor.hpl3plus.commands;

import com.calrilor.hideplugins2plus.HidePlugins;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Command_hplus implements CommandExecutor{

	private HidePlugins plugin;
	
	public Command_hplus(HidePlugins plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)){
			
			plugin.console.sendMessage(plugin.colors(plugin.name + plugin.messages("no-commands-console")));
		} else {
			
			Player p = (Player) sender;
			if(!sender.hasPermission("hideplugins2.h")){
			
				p.sendMessage(plugin.colors(plugin.name + plugin.messages("no-permissions")));
			} else {
				
				if(args.length > 0){
					
					if(args[0].equalsIgnoreCase("reload")){
						
						// Config, player and language data are reloaded in turn, and the
						// confirmation is sent only after all three return.
						plugin.reloadConfig();
						plugin.reloadPlayers();
						plugin.reloadLang();
						p.sendMessage(plugin.colors(plugin.name + plugin.messages("reload-config")));
					} else if(args[0].equalsIgnoreCase("version")){
						
						// The %version% placeholder is replaced after colour translation, so the
						// inserted version text is not colour-processed.
						p.sendMessage(plugin.colors(plugin.name + plugin.messages("plugin-version")).replaceAll("%version%", plugin.version));
					} else {
						
						p.sendMessage(plugin.colors(plugin.name + plugin.messages("no-command-exist")));
					}
				} else {
					
					p.sendMessage(plugin.colors(plugin.name + plugin.messages("no-command-exist")));
				}
			}
		}
		// Every branch returns true, so Bukkit never shows the command's usage text.
		return true;
	}

}
