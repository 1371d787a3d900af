// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	GOLD, GREEN, RED, DARK_RED, BOLD, RESET;

	public String toString() {
		return "\u00a7" + "6ac4lr".charAt(ordinal());
	}

	/**
	 * Upper-case codes stay upper-case here, unlike Bukkit, which lowers them.
	 */
	public static String translateAlternateColorCodes(char alternate, String text) {
		return text.replaceAll(alternate + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
