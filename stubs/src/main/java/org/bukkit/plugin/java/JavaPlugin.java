// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
	
	private Config config = new Config();
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	
	public Config getConfig() {
		return config;
	}
	
	public void saveConfig() {
	}
	
	public void saveDefaultConfig() {
	}
	
	// The plugin's config.yml, in memory.
	public static class Config extends HashMap<String, Object> {
		
		public Config options() {
			return this;
		}
		
		public void copyDefaults(boolean copy) {
		}
		
		/**
		 * A missing key throws NullPointerException here; Bukkit's getInt returns 0.
		 */
		public int getInt(String path) {
			return (Integer) get(path);
		}
		
		public String getString(String path) {
			return (String) get(path);
		}
	}
}
