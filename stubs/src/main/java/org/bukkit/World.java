// Stand-in for Bukkit's World.
package org.bukkit;

public class World {
	
	private String name;
	
	public World(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Only logs the effect; Bukkit's plays it for nearby players.
	 */
	public void playEffect(String location, Effect effect, int data, int radius) {
		Bukkit.getServer().print(effect + " at " + location);
	}
}
