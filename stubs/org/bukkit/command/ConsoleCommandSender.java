// Bukkit API stand-in.
package org.bukkit.command;

import java.util.List;

public class ConsoleCommandSender extends CommandSender {
	public ConsoleCommandSender() {
		super("CONSOLE", List.of("op"));
	}
}
