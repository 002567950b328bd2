// Bukkit API stand-in.
package org.bukkit.event.player;

import java.util.List;

import org.bukkit.entity.Player;

public class PlayerCommandSendEvent extends PlayerEvent {
	private final List<String> commands;

	public PlayerCommandSendEvent(Player player, List<String> commands) {
		super(player);
		this.commands = commands;
	}

	public List<String> getCommands() {
		return commands;
	}
}
