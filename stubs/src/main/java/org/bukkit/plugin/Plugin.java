// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	File getDataFolder();
	PluginDescriptionFile getDescription();
	FileConfiguration getConfig();
	void saveConfig();
	void saveDefaultConfig();
	Server getServer();
	boolean isEnabled();
	String getName();
}
