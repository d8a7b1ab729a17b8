/*
 * Replaces the server's join and quit broadcasts with a line picked at random from configured
 * lists, or suppresses them. On enable it writes the default config if none exists, reads two
 * disable flags and two string lists, and converts & colour codes once. It then registers itself
 * as the listener. The two handlers read only this loaded state, so config edits apply only after
 * the plugin is enabled again.
 */
package com.quavidor.cjlm;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomJoinLeaveMessage extends JavaPlugin implements Listener{

/**
 * Static handle to the running instance, set at the start of onEnable and null before it.
 */
public static Plugin plugin;
public boolean disableJoinMessage;
public boolean disableLeaveMessage;
public ArrayList<String> joinMessage = new ArrayList<String>();
public ArrayList<String> leaveMessage = new ArrayList<String>();
	
	public void onEnable(){
		plugin = this;	
		System.out.println("<<Custom Join Leave Message>> Plugin coded by SampleForge.example");
		File file = new File(getDataFolder() + File.separator + "config.yml");
		if(!file.exists()){
			System.out.println("<<Custom Join Leave Message>> Looks like you're running this plugin for the first time! I will put in a config file for you!");
			// Copies the bundled config.yml into the data folder so the reads below find the keys.
			this.saveDefaultConfig();
		}
		disableJoinMessage = getConfig().getBoolean("disable_join_message");
		disableLeaveMessage = getConfig().getBoolean("disable_leave_message");
		List<String> tempJoinMessage = this.getConfig().getStringList("custom_join_message");
		// Colour codes are translated once here, so the handlers can use the strings as they are.
		for(String s: tempJoinMessage)
			joinMessage.add(ChatColor.translateAlternateColorCodes('&', s));
		List<String> tempLeaveMessage = this.getConfig().getStringList("custom_leave_message");
		for(String s: tempLeaveMessage)
			leaveMessage.add(ChatColor.translateAlternateColorCodes('&', s));		
		// Registered only after both lists are filled, so no event sees a half-loaded list.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("<<Custom Join Leave Message>> Version " + this.getDescription().getVersion() + " has been successfully enabled!");
	}
	
	public void onDisable(){
		System.out.println("<<Custom Join Leave Message>> Plugin coded by SampleForge.example");
		System.out.println("<<Custom Join Leave Message>> Version " + this.getDescription().getVersion() + " has been successfully disabled!");
	}
	
	/**
	 * MONITOR runs after other priorities, so the message set here replaces any set earlier.
	 */
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerJoin(PlayerJoinEvent e){
		if(!disableJoinMessage){
		  Random randomGenerator = new Random();
		  // The list needs at least one entry because nextInt requires a positive bound; with 3
		  // entries the index is 0, 1 or 2.
		  int randomInt = randomGenerator.nextInt(joinMessage.size());
		  String name = e.getPlayer().getName();
		  // (?i) makes the placeholder case-insensitive, so {NAME} and {Name} are replaced too.
		  e.setJoinMessage(joinMessage.get(randomInt).
		    replaceAll("(?i)\\{name\\}", name));
		}else{
			// A null message stops the server from broadcasting anything.
			e.setJoinMessage(null);
		}
	}
	
	@EventHandler(priority = EventPriority.MONITOR)
	public void onPlayerQuit(PlayerQuitEvent e){
		if(!disableLeaveMessage){
		  Random randomGenerator = new Random();
		  // Same rule as for joins: the leave list needs at least one entry.
		  int randomInt = randomGenerator.nextInt(leaveMessage.size());
		  String name = e.getPlayer().getName();
		  e.setQuitMessage(leaveMessage.get(randomInt).
			replaceAll("(?i)\\{name\\}", name));
		}else{
			e.setQuitMessage(null);
		}
	}
}
