// Bukkit stand-in: the server; main runs the plugin.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Calls each listener's public EventHandler methods in registration order, ignoring priority, then
 * prints and returns the message; Bukkit orders handlers by priority.
 */
public class Server{
	private final List<Listener> listeners = new ArrayList<Listener>();

	public Server getPluginManager(){ return this; }
	public void registerEvents(Listener listener, Plugin plugin){ listeners.add(listener); }

	public String callEvent(PlayerEvent event) throws ReflectiveOperationException{
		for(Listener l: listeners)
			for(Method m: l.getClass().getMethods())
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(l, event);
		if(event.getMessage() != null)
			System.out.println(event.getMessage());
		return event.getMessage();
	}

	public static void main(String[] args) throws ReflectiveOperationException{
		JavaPlugin plugin = JavaPlugin.load(new File("plugins"));
		for(String name: args){
			Player player = () -> name;
			plugin.getServer().callEvent(new PlayerJoinEvent(player));
			plugin.getServer().callEvent(new PlayerQuitEvent(player));
		}
		plugin.onDisable();
	}
}
