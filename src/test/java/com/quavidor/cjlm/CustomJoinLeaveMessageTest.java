/*
 * Loads the plugin into a fresh temporary plugins folder and checks that a join and a quit by Alex
 * each broadcast the default yellow line.
 */
package com.quavidor.cjlm;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class CustomJoinLeaveMessageTest{
	@Test
	public void broadcastsDefaultLines() throws Exception{
		JavaPlugin plugin = JavaPlugin.load(Files.createTempDirectory("plugins").toFile());
		assertEquals("\u00a7eAlex joined the game", plugin.getServer().callEvent(new PlayerJoinEvent(() -> "Alex")));
		assertEquals("\u00a7eAlex left the game", plugin.getServer().callEvent(new PlayerQuitEvent(() -> "Alex")));
	}
}
