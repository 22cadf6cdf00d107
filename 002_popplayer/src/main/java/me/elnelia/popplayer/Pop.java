package me.elnelia.popplayer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers itself as its own listener in onEnable, so the plugin and the listener are one object.
 */
public class Pop extends JavaPlugin implements Listener{
	
	
	
	
	
	
	
	public void onEnable(){
		// Adds any missing default config values and writes them to disk; values already set are
		// kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);//Register the event listener
		Bukkit.getServer().getLogger().info("Player Popper has been enabled!");//Log that the plugin started
	}
	
	
	
	
	
	
	public void onDisable(){
		Bukkit.getServer().getLogger().info("Player Popper has been disabled!");
	}
	
	
	
	@EventHandler(priority = EventPriority.NORMAL)
	public void onEntityDamage(EntityDamageByEntityEvent e){ 
		// Only player-on-player hits pop someone
		if (!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Player)) {
			// Projectile hits never pop anyone, because their damager is the projectile, not a
			// Player.
			return;
		}
		Player popped = ((Player) e.getEntity()); // Cast e.getEntity() to a player because it is the only way we can assign the result to a variable of type player. Could not assign an entity object to a player.
		Player popper = ((Player) e.getDamager()); // obtain the player who did the damage (damager) and cast to player for later use
		// The event is not cancelled, so the hit still does damage, and nothing in this class
		// shows the popped player again.
		popper.hidePlayer(popped); //Now hide the damaged player from the damager
		popper.playSound(popper.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1); // PLay a sound at the popper's location
		//Play particle effects at the popped player's location
		popper.getWorld().playEffect(popped.getLocation(), Effect.MOBSPAWNER_FLAMES, 1, 1000);
		// These identical SMOKE calls only make the puff denser. The last argument is the radius
		// in blocks within which players see it.
		popper.getWorld().playEffect(popped.getLocation(), Effect.SMOKE, 1, 1000);
		popper.getWorld().playEffect(popped.getLocation(), Effect.SMOKE, 1, 1000);
		popper.getWorld().playEffect(popped.getLocation(), Effect.SMOKE, 1, 1000);
		popper.getWorld().playEffect(popped.getLocation(), Effect.SMOKE, 1, 1000);
		popper.getWorld().playEffect(popped.getLocation(), Effect.SMOKE, 1, 1000);
		popper.getWorld().playEffect(popped.getLocation(), Effect.ENDER_SIGNAL, 1, 1000);
		
		
		popper.sendMessage(ChatColor.RED + "You have popped " + ChatColor.YELLOW + popped.getName() + ChatColor.RED + "!" );//Send a message to the killer player in red
		popped.sendMessage(ChatColor.RED + "You have been popped by " + ChatColor.YELLOW + popper.getName() + ChatColor.RED + "!");//Send a message to the killed player in red
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Non-player senders get no reply.
		if (!(sender instanceof Player)) {
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("playerpopper")){
			sender.sendMessage(ChatColor.YELLOW + "Player Popper is created by" + ChatColor.RED + " popmaker " + ChatColor.YELLOW + "!");//Sends this message in yellow with the author's name in red
			sender.sendMessage(ChatColor.YELLOW + "Remeber to subscribe to popmaker's youtube @ " + ChatColor.RED + "youtube.com/ExampleChannel");//Sends this message to the player.
			return true;
		}
		// Always true, so Bukkit never prints the command's usage text.
		return true;
	}

}
