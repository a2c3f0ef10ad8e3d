/*
 * Keeps one shared instance that creates, loads, reloads and saves the 1v1data.yml YAML file in
 * the plugin's data folder. setup must run first, because it sets the file and the loaded
 * configuration that getData, reloadData and saveData all use.
 */
package me.LanteRia.UmVsUm.Data;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class Data1v1Configuration {
	
	static Data1v1Configuration instance = new Data1v1Configuration();
	
	FileConfiguration warp;
	File fwarps;
	
	public static Data1v1Configuration getConfigs() {
		
		return instance;
	}
	
	public void setup(Plugin p) {
		
		if (!p.getDataFolder().exists()) {
			
			p.getDataFolder().mkdir();
		}
		// The file path is kept in a field so that reloadData and saveData later read and write
		// this same file.
		fwarps = new File(p.getDataFolder(), "1v1data.yml");
		if (!fwarps.exists()) {
			
			try {
	
		    fwarps.createNewFile();
	}

	    catch (IOException e) {
	    	
     Bukkit.getServer().getLogger().severe(ChatColor.DARK_RED + "[ERROR] " + ChatColor.RED + "Nao foi possivel criar a file warps.yml");
	        
	        e.printStackTrace();
	        
		    }
	}
		
		// Loading still runs after a failed creation attempt, so a setup error only leaves the
		// data empty instead of stopping the plugin.
		warp = YamlConfiguration.loadConfiguration(fwarps);
	}
	
	public void reloadData() {
		
		// The loaded object is replaced outright, so any unsaved in-memory changes are lost.
		warp = YamlConfiguration.loadConfiguration(fwarps);
	}
	
	public FileConfiguration getData() {
		
		return warp;
	}
	
	public void saveData() {
		
		try {
			
			// A write failure is only logged, so callers are not told that the save was lost.
			warp.save(fwarps);
		}
		
		catch (IOException e) {
			
		Bukkit.getServer().getLogger().severe(ChatColor.DARK_RED + "[ERROR] " + ChatColor.RED + "Nao foi possivel salvar a file warps.yml");
			
			e.printStackTrace();
		}
		
	}

}
