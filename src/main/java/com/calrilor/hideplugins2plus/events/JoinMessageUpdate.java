/*
 * When an operator joins, tells them a newer plugin version exists. This happens only if the
 * running version differs from the latest known one and the Updates setting is "true". Two
 * language messages follow: the latest version, then the resource page link.
 */
package com.calrilor.hideplugins2plus.events;

import com.calrilor.hideplugins2plus.HidePlugins;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinMessageUpdate implements Listener{
	
	private HidePlugins plugin;

	public JoinMessageUpdate(HidePlugins hidePlugins) {
		this.plugin = hidePlugins;
	}

	@EventHandler
	public void playerJoin(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if (p.isOp()) {
			if (!plugin.getVersion().equals(plugin.getLatestVersion())) {
				// This is checked only after the version comparison, and any value other than
				// "true" suppresses both messages.
				if (!(plugin.getConfig().getString("Updates").equals("true")))return;
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".Update_Message_1") + " " + ChatColor.WHITE + plugin.latestVersion)));
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".Update_Message_2") + " " + ChatColor.WHITE + "https://www.spigotmc.org/resources/25317/")));	
			}
		}
	}

	
}
