/*
 * When one player damages another in the configured world, the attacker stops seeing the victim
 * and gets a sound, flame and smoke effects at the victim's spot and chat messages for both
 * players. A delayed main-thread task then makes the victim visible to that attacker again after
 * the configured number of ticks. Enabling copies the config defaults and registers this class as
 * its own listener.
 */
package me.elnelia.popplayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Pop extends JavaPlugin implements Listener {
	
	private ArrayList<Player> justpopped = new ArrayList<Player>();
	
	public void onEnable() {
		getConfig().options().copyDefaults(true);
        saveDefaultConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable() {
        saveDefaultConfig();
	}
	@EventHandler 
	public void onEntityDamage(EntityDamageByEntityEvent e) {
		// The delay is read again on every hit, so config changes apply to later hits.
		int time = getConfig().getInt("time");
		
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		
		if (!(e.getDamager() instanceof Player)) {
			return;
		}
		
		final Player popped = (Player) e.getEntity();
		final Player popper = (Player) e.getDamager();
		
		// Only one world is enabled; if the key is missing, no world name matches.
		List<String> enabledWorlds = Arrays.asList(new String[]{
				getConfig().getString("world")
		});
		
		if(!enabledWorlds.contains(popped.getWorld().getName())) return;
		
		// Only the attacker's view changes; other players still see the victim.
		popper.hidePlayer(popped);
    	popper.playSound(popper.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
        popper.getWorld().playEffect(popped.getLocation(), Effect.MOBSPAWNER_FLAMES, 1, 1000);
        popper.getWorld().playEffect(popped.getLocation(), Effect.SMOKE, 1, 1000);
        popper.sendMessage(ChatColor.RED + "You have popped " + ChatColor.YELLOW + popped.getName() + ChatColor.RED + "!");
        popped.sendMessage(ChatColor.RED + "You have been popped by " + ChatColor.YELLOW + popper.getName() + ChatColor.RED + "!");
        // Each hit adds one entry and its task removes one, so repeated hits stack.
        justpopped.add(popped);
 
        // Reveal the popped player again after the configured delay (in ticks)
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
               public void run() {
                      justpopped.remove(popped);
                      popper.showPlayer(popped);
               };
         }, time);
		
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(cmd.getName().equalsIgnoreCase("playerpopper")) {
			sender.sendMessage(ChatColor.YELLOW + "Player Popper is created by" + ChatColor.RED + " quillmaker " + ChatColor.YELLOW + "!");
		}
		// Always true, so Bukkit never prints the usage text.
		return true;
					
			
	}

}
