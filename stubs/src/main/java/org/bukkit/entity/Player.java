// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	
	private String name;
	private World world;
	
	public Player(String name, World world) {
		this.name = name;
		this.world = world;
	}
	
	public String getName() {
		return name;
	}
	
	public World getWorld() {
		return world;
	}
	
	/**
	 * Returns the player's name as a String, unlike Bukkit, which returns a Location.
	 */
	public String getLocation() {
		return name;
	}
	
	public void sendMessage(String message) {
		Bukkit.getServer().print(name + ": " + message);
	}
	
	public void playSound(String location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print(name + " hears " + sound);
	}
	
	public void hidePlayer(Player player) {
		Bukkit.getServer().print(name + " no longer sees " + player.name);
	}
	
	public void showPlayer(Player player) {
		Bukkit.getServer().print(name + " sees " + player.name + " again");
	}
}
