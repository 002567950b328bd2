// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	WHITE;

	@Override
	public String toString() {
		return "§f";
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, the code letter after the marker keeps its case.
		return text.replaceAll("(?i)\\Q" + altColorChar + "\\E(?=[0-9a-fk-or])", "§");
	}
}
