/*
 * Keeps an in-memory map from player name to an upper-cased team tag. Lookups compare without
 * regard to case by upper-casing the argument. Entries are keyed by name and are not removed here.
 */
package me.LanteRia.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagAPI {
	
	public static HashMap<String, String> Tag = new HashMap<String, String>();

	public static void setTeam(Player p, String t)
  {
	  
    Tag.put(p.getName(), t.toUpperCase());
  }
	
	public static String getTeam(Player p)
	  {
	    if (Tag.containsKey(p.getName())) {
	      // Upper-casing again here keeps results uniform even if the map was filled directly
	      // through the public field.
	      return Tag.get(p.getName()).toUpperCase();
	    }
	    return "";
	  }
	
	public static boolean checkTeam(Player p, String t)
	  {
	    if (getTeam(p).equals(t.toUpperCase())) {
	      return true;
	    }
	    return false;
	  }

	
	public static List<String> getTeamPlayer(String t)
	  {
	    List<String> player = new ArrayList<String>();
	    // Only online players are scanned, so tagged names of offline players are left out.
	    for (Player p : Bukkit.getOnlinePlayers()) {
	      // The contains check keeps each name in the list once.
	      if ((Tag.containsKey(p.getName())) && (Tag.get(p.getName()).equals(t.toUpperCase())) && 
	        (!player.contains(p.getName()))) {
	        player.add(p.getName());
	      }
	    }
	    return player;
	  }
}
