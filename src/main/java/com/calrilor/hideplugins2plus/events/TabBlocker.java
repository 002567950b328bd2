/*
 * Edits the command list the server sends a player for tab completion, for players without the
 * configured TabBlocker permission.
 */
package com.calrilor.hideplugins2plus.events;

import com.calrilor.hideplugins2plus.HidePlugins;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandSendEvent;

public class TabBlocker implements Listener{

	
	private HidePlugins plugin;
	public TabBlocker(HidePlugins hidePlugins) {
		this.plugin = hidePlugins;
	}
	
	@EventHandler
	public void onCommandTabSend(PlayerCommandSendEvent e) {
		if(!(e.getPlayer().hasPermission(plugin.getConfig().getString("TabBlocker.permission")))) {
			if(plugin.getConfig().getString("TabBlocker.enable").equals("true")) {
				// When enabled, the list is emptied so only whitelisted commands stay visible.
				e.getCommands().clear();
			}
			// Whitelisted entries are added even when blocking is disabled. A player who holds the
			// permission keeps the list unchanged.
			for(String whitelist : plugin.getConfig().getStringList("WhiteListTabLocker")) {
				e.getCommands().add(whitelist);
			}
		}
	}
}
