/*
 * Static helpers that read and write locations in the 1v1 data reached through Main.data1v1. A
 * location is stored under a single key, or under an arena key plus a sub key. Each location takes
 * six entries (world, x, y, z, yaw, pitch), and every setter saves the file right after writing.
 * hasWarp and hasArena test for the world entry so callers can check before reading.
 */
package me.LanteRia.UmVsUm.Data;

import java.util.List;

import me.LanteRia.Main;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Data1v1Manager {
	
	public static boolean hasWarp(String value) {
		
		return Main.data1v1.getData().contains(value+".world");
		
	}
	
	public static boolean hasArena(String Arena) {
		
		// Only the Loc1 world entry is checked, so other sub keys of the arena may still be unset.
		return Main.data1v1.getData().contains(Arena+".Loc1.world");
	}
	
	public static Location getLocation(String value) {
		
		// Missing numeric entries read back as 0. Yaw and pitch are stored as floats but read with
		// getDouble and narrowed back to float.
		Location retornar = new Location(Bukkit.getWorld(Main.data1v1.getData().getString(value+".world")), 
				Main.data1v1.getData().getDouble(value+".x"), 
				Main.data1v1.getData().getDouble(value+".y"), 
				Main.data1v1.getData().getDouble(value+".z"), 
				(float) Main.data1v1.getData().getDouble(value+".yaw"), 
				(float) Main.data1v1.getData().getDouble(value+".pitch"));
		
		return retornar;
		
	}
	
	public static Location getLocation(String mapName, String value) {
		
		// This uses the same six-entry layout nested one level deeper: mapName "Arena1" with value
		// "Loc1" reads keys such as "Arena1.Loc1.x".
		Location retornar = new Location(Bukkit.getWorld(Main.data1v1.getData().getString(mapName+"."+value+".world")), 
				Main.data1v1.getData().getDouble(mapName+"."+value+".x"), 
				Main.data1v1.getData().getDouble(mapName+"."+value+".y"), 
				Main.data1v1.getData().getDouble(mapName+"."+value+".z"), 
				(float) Main.data1v1.getData().getDouble(mapName+"."+value+".yaw"), 
				(float) Main.data1v1.getData().getDouble(mapName+"."+value+".pitch"));
		
		return retornar;
		
	}
	
	public static List<String> getAllArenas() {
		
		// The names come from the "Arenas" list key, which nothing in this class writes.
		List<String> warps = Main.data1v1.getData().getStringList("Arenas");
		
		return warps;
		
	}
	
	
	public static void setarWarp(String value, Location loc) {
		
		// loc must have a world, since its name is stored to find the world again on load.
		Main.data1v1.getData().set(value+".world", loc.getWorld().getName());
		Main.data1v1.getData().set(value+".x", loc.getX());
		Main.data1v1.getData().set(value+".y", loc.getY());
		Main.data1v1.getData().set(value+".z", loc.getZ());
		Main.data1v1.getData().set(value+".yaw", loc.getYaw());
		Main.data1v1.getData().set(value+".pitch", loc.getPitch());
		// Each call rewrites the whole file to disk.
		Main.data1v1.saveData();
	}
	
	public static void setarArena(String arenaName, String value, Location loc) {
		
		Main.data1v1.getData().set(arenaName+"."+value+".world", loc.getWorld().getName());
		Main.data1v1.getData().set(arenaName+"."+value+".x", loc.getX());
		Main.data1v1.getData().set(arenaName+"."+value+".y", loc.getY());
		Main.data1v1.getData().set(arenaName+"."+value+".z", loc.getZ());
		Main.data1v1.getData().set(arenaName+"."+value+".yaw", loc.getYaw());
		Main.data1v1.getData().set(arenaName+"."+value+".pitch", loc.getPitch());
		Main.data1v1.saveData();
	}
	

}
