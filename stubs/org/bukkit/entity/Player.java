// Bukkit API stand-in.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(getName().getBytes());
	}

	public InetSocketAddress getAddress() {
		// Every player gets this fixed address, unlike a real connection.
		return new InetSocketAddress("127.0.0.1", 50000);
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[sound for " + getName() + "] " + sound);
	}
}
