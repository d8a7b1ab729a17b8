// Bukkit stand-in: a plugin as loaded from plugin.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Instantiates the main class named in plugin.yml and enables it.
 */
public class JavaPlugin implements Plugin{
	private static final FileConfiguration description = new Yaml().loadAs(JavaPlugin.class.getResourceAsStream("/plugin.yml"), FileConfiguration.class);
	private final Server server = new Server();
	private File dataFolder;
	private FileConfiguration config;

	public static JavaPlugin load(File pluginsFolder) throws ReflectiveOperationException{
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
		plugin.onEnable();
		return plugin;
	}

	public void onEnable(){}
	public void onDisable(){}
	public Server getServer(){ return server; }
	public FileConfiguration getDescription(){ return description; }
	public File getDataFolder(){ return dataFolder; }

	public FileConfiguration getConfig(){
		// A missing config.yml throws; Bukkit gives an empty config.
		if(config == null) try(InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))){
			config = new Yaml().loadAs(in, FileConfiguration.class);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
		return config;
	}

	public void saveDefaultConfig(){
		dataFolder.mkdirs();
		try{
			// An existing file throws; Bukkit skips the copy.
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
