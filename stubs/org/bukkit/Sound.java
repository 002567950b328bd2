// Bukkit API stand-in.
package org.bukkit;

public enum Sound {
	ENTITY_VILLAGER_NO, BLOCK_ANVIL_LAND, ENTITY_ENDERMAN_TELEPORT
}
