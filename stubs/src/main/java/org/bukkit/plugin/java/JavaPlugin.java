// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Locale;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;

public abstract class JavaPlugin implements Plugin {
	private final Server server = Bukkit.getServer();
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
	private final File dataFolder = new File("plugins", description.getName()), configFile = new File(dataFolder, "config.yml");
	private final Logger logger = new Logger(description.getName(), null) {
		@Override public void log(LogRecord r) { r.setMessage("[" + getName() + "] " + r.getMessage()); server.getLogger().log(r); }
	};
	private FileConfiguration config;
	private boolean isEnabled;

	public final File getDataFolder() { return dataFolder; }
	public final PluginDescriptionFile getDescription() { return description; }
	public final Server getServer() { return server; }
	public final boolean isEnabled() { return isEnabled; }
	public final String getName() { return description.getName(); }
	/**
	 * Unlike Bukkit, the embedded config.yml is not set as defaults, so missing keys read as
	 * absent.
	 */
	public FileConfiguration getConfig() { if (config == null) config = YamlConfiguration.loadConfiguration(configFile); return config; }
	public void saveConfig() {
		try { getConfig().save(configFile); } catch (IOException ex) { logger.log(Level.SEVERE, "Could not save config to " + configFile, ex); }
	}
	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			if (in == null) throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
			dataFolder.mkdirs();
			Files.copy(in, configFile.toPath());
		} catch (IOException ex) { logger.log(Level.SEVERE, "Could not save config.yml to " + configFile, ex); }
	}
	public PluginCommand getCommand(String name) {
		// Bukkit retries with the label prefixed by the plugin name, and this stub tries only the
		// bare name.
		PluginCommand c = server.getPluginCommand(name.toLowerCase(Locale.ENGLISH));
		return c != null && c.getPlugin() == this ? c : null;
	}
	public final void setEnabled(boolean enabled) {
		if (isEnabled == enabled) return;
		isEnabled = enabled;
		if (enabled) onEnable(); else onDisable();
	}
	public void onEnable() {}
	public void onDisable() {}
}
