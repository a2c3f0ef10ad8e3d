/*
 * Tracks which warp each player is in and teleports players to warp spots stored in the data
 * reached through Main.config. A static map from player name to warp records each player's current
 * warp. Each instance wraps one Warps value, whose name is the key prefix for six stored entries
 * (world, x, y, z, yaw, pitch). tpPlayer checks that the warp is set, swaps the player's kit and
 * items, records the warp, then teleports; TreinoHG picks a random nearby ground spot instead.
 */
package me.LanteRia.Warps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import me.LanteRia.Main;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.giveItems;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;

public class WarpManager {
	
	public static enum Warps {
		Nenhuma, Spawn, Fps, LavaChallenge, Mlg, TreinoHG, UvU, TopKills, TopMoney, TopDeaths;
	}
	
	/**
	 * Entries are overwritten but never removed here, so once a player has warped, inWarp stays
	 * true.
	 */
	static HashMap<String, Warps> warpPlayer = new HashMap<String, Warps>();
	
	private Warps warp;
	
	public WarpManager(Warps warp) {
		
		this.warp = warp;
	}
	
	public static boolean inWarp(Player p) {
		
		return warpPlayer.containsKey(p.getName());
	}
	
	public static Warps getWarp(Player p) {
		
		if(!inWarp(p)) {
		
			// Nenhuma marks a player with no recorded warp.
			return Warps.Nenhuma;
		
		}else{
		
			return warpPlayer.get(p.getName());
		
		}
	
	}
	
	public static void setWarpPlayer(Player p, Warps warp) {
		
		warpPlayer.put(p.getName(), warp);
		return;
	}
	
	public boolean hasWarp() {
		
		return Main.config.getData().contains(warp.name()+".world");
	}
	
	public Location getLocation() {
		Location retornar = new Location(Bukkit.getWorld(Main.config.getData().getString(warp.name()+".world")), 
				Main.config.getData().getDouble(warp.name()+".x"), 
				Main.config.getData().getDouble(warp.name()+".y"), 
				Main.config.getData().getDouble(warp.name()+".z"), 
				Main.config.getData().getLong(warp.name()+".yaw"), 
				Main.config.getData().getLong(warp.name()+".pitch"));
		return retornar;
	}
	
	public void tpPlayer(Player p) {
		
		if(!hasWarp()) {
			
			p.sendMessage(Strings.prefix+"§7Essa warp não está setada, peça para algum staff a seta-la!");
			
			return;
		}
		
		// The kit is removed and the warp items are given before the teleport happens.
		KitManager.removeKit(p);
		giveItems.giveItensWarp(p, warp);
		p.sendMessage(Strings.prefix+ "Você foi teleportado para a warp §e§l"+warp.name() +"§7!");
		setWarpPlayer(p, warp);
		
		if(warp == Warps.TreinoHG) {
			
			Random random = new Random();
			Location teleportLocation = null;
			// The offsets run only in the positive direction: a warp at x=100 gives an x from 100
			// to 129, and z works the same way.
			int x = (int) (getLocation().getX() +random.nextInt(30));
      		int y = 150; 
      		int z = (int) (getLocation().getZ() +random.nextInt(30));
      		boolean isOnLand = false;
      		// This scans down from y=150 to the first non-air block. A column that is air all the
      		// way down falls back to the plain warp location.
      		while(!isOnLand && y >= 0){
      		teleportLocation= new Location(getLocation().getWorld(), x, y, z);
            if (teleportLocation.getBlock().getType() != Material.AIR) {
            isOnLand = true;
            }
            else{ // this is in the air, just move it down a block
            y--;
            }
            }
      		// The player lands one block above the block that was found, and that spot is built
      		// without the warp's yaw and pitch.
      		p.teleport(isOnLand ? new Location(getLocation().getWorld(), teleportLocation.getX(), teleportLocation.getY()+1, teleportLocation.getZ()) : getLocation());
      		return;
		}
		
		p.teleport(getLocation());
	}
	
	public void setarWarp(Location loc) {
		
		Main.config.getData().set(warp.name()+".world", loc.getWorld().getName());
		Main.config.getData().set(warp.name()+".x", loc.getX());
		Main.config.getData().set(warp.name()+".y", loc.getY());
		Main.config.getData().set(warp.name()+".z", loc.getZ());
		Main.config.getData().set(warp.name()+".yaw", loc.getYaw());
		Main.config.getData().set(warp.name()+".pitch", loc.getPitch());
		Main.config.saveData();
	}
	
	public static String allWarps() {

		ArrayList<String> kitsArray = new ArrayList<String>();
		String kitsString = "";
		for (Warps kits : Warps.values()) {
			kitsArray.add(kits.name());
		}
		// The three Top warps are left out of the listed names.
		kitsArray.remove("TopKills");
		kitsArray.remove("TopMoney");
		kitsArray.remove("TopDeaths");
		for (String s : kitsArray) {
			// Each name gets a "§7," plus "§c " prefix, and replaceFirst then strips only the
			// first comma, so the list starts "§7§c Nenhuma".
			kitsString += "§7," + "§c "+s;
		}

		try {
			return kitsString.replaceFirst(",", "");
		} catch (Exception e) {
			return "Nenhuma warp encontrada!";
		}
	}

}
