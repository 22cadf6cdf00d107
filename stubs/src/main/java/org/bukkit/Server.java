// Stand-in for a Bukkit server that runs one plugin, and prints and logs what players get.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	
	public String log = "";
	private JavaPlugin plugin;
	private Map<String, Object> commands;
	private List<Listener> listeners = new ArrayList<>();
	private Map<Runnable, Long> tasks = new HashMap<>();
	public long now;
	
	public Server() {
		Bukkit.server = this;
	}
	
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(args[0]);
		World world = new World(args[3]);
		Player popper = new Player(args[1], world);
		server.callEvent(new EntityDamageByEntityEvent(popper, new Player(args[2], world)));
		server.dispatchCommand(popper, "playerpopper");
		while (!server.tasks.isEmpty()) {
			server.tick();
		}
		server.plugin.onDisable();
	}
	
	public void load(String path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(path).toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		URL config = loader.findResource("config.yml");
		if (config != null) {
			plugin.getConfig().putAll(new Yaml().load(config.openStream()));
		}
		commands = (Map<String, Object>) description.get("commands");
		plugin.onEnable();
	}
	
	public Server getPluginManager() {
		return this;
	}
	
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
	
	/**
	 * Passes no arguments, unlike Bukkit's dispatchCommand, which splits the command line into a
	 * label and arguments and returns whether a command handled it.
	 */
	public void dispatchCommand(CommandSender sender, String name) {
		if (commands.containsKey(name)) {
			plugin.onCommand(sender, () -> name, name, new String[0]);
		}
	}
	
	public Server getScheduler() {
		return this;
	}
	
	/**
	 * Returns no task id, unlike Bukkit, which returns an int, and scheduling the same Runnable
	 * again replaces its earlier entry.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, now + delay);
	}
	
	public void tick() {
		now++;
		for (Runnable task : new ArrayList<>(tasks.keySet())) {
			if (tasks.get(task) <= now) {
				tasks.remove(task);
				task.run();
			}
		}
	}
	
	public Logger getLogger() {
		return Logger.getGlobal();
	}
	
	public void print(String line) {
		System.out.println("[tick " + now + "] " + line);
		log += line + "\n";
	}
}
