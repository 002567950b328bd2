/*
 * Cancels player commands that start with any entry in CommandBlockerList, when
 * CommandBlocker.enable is "true" and the player lacks the configured bypass permission. For each
 * match it messages the player, records their UUID, name and address in the players file and saves
 * that file. It can also play a random configured sound, and it messages every online operator.
 * Matching runs once per list entry with no break, so a command that matches two entries repeats
 * all of this twice.
 */
package com.calrilor.hideplugins2plus.events;

import com.calrilor.hideplugins2plus.HidePlugins;

import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandBlocker implements Listener{
	
	private HidePlugins plugin;

	public CommandBlocker(HidePlugins hidePlugins) {
		this.plugin = hidePlugins;
	}
	
	
	@EventHandler
	public boolean onBlockedCommand(PlayerCommandPreprocessEvent e) {	
		FileConfiguration players = plugin.getPlayers();
		Player p = e.getPlayer();
		String name = p.getName();
		String ip = p.getAddress().getAddress().getHostAddress();
		int port = p.getAddress().getPort();
		// Start CommandBlocker
		if(plugin.getConfig().getString("CommandBlocker.enable").equals("true")) {
			// Get CommandBlocker list
			List<String> mylist = plugin.getConfig().getStringList("CommandBlockerList");
			for(String command : mylist) {
				// A prefix test that ignores case. An entry "pl" blocks "/plugins" and "/PL".
				if(e.getMessage().toLowerCase().startsWith("/" + command.toLowerCase()) && !p.hasPermission(plugin.getConfig().getString("CommandBlocker.permission"))) {
					e.setCancelled(true);
					// Colour codes are translated first, then each %player% is replaced by the
					// player's name.
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("Prefix") + " " + plugin.getConfig().getString("Message"))).replaceAll("%player%", name)); 
					players.set("Players." + p.getUniqueId() + ".name", name);
					players.set("Players." + p.getUniqueId() + ".ip", ip + ":" + port);
					plugin.savePlayers();
					// Play Sounds Player
					if(plugin.getConfig().getString("Sounds.enable").equals("true")) { 
						// Get list sounds from config
						List<String> soundlist = plugin.getConfig().getStringList("Sounds.Random-Sounds");
						// Get size list sounds
						int listsound = soundlist.size();
						// Start Random sounds
						Random rand = new Random(System.currentTimeMillis());
						// Picks an index from 0 to size-1. An empty sound list makes nextInt throw
						// IllegalArgumentException.
						int soundindex = rand.nextInt(listsound);
						String thissound = soundlist.get(soundindex);
						// Play sound Player
						p.playSound(p.getLocation(), Sound.valueOf(thissound), 3, 1);
						rand.setSeed(System.currentTimeMillis());
						// End Sounds Player
					}
					// Start For Each Message OP
					for (Player op : Bukkit.getOnlinePlayers())  { 
						if(op.isOp()) {
							op.sendMessage(ChatColor.translateAlternateColorCodes('&', (plugin.name + plugin.getLang().getString("langs." + plugin.language + ".Sound_Error"))));
						}
					}
					// End For Each Message OP
				}
			}
			// End CommandBlocker
			return false;
		} else {
			return false;
		}
				
	}

}
