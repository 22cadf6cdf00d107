// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	RED, YELLOW;
	
	public String toString() {
		return this == RED ? "§c" : "§e";
	}
}
