/*
 * Stores the plugin instance, then resets every player online when it runs. Each one is sent back
 * to the Spawn warp, given the spawn items and teleported to the spawn point of the world named
 * "world". Their tag message, display name, team and scoreboard are then applied again. useSql and
 * chat are shared flags that start as true.
 */
package me.LanteRia.Managers;

import java.util.UUID;

import me.LanteRia.Commands.TagCommand;
import me.LanteRia.Score.ScoresBoard;
import me.LanteRia.Util.TagAPI;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Variaveis {
	public static boolean useSql = true;
	public static JavaPlugin instance = null;
	public static UUID uuidVini = UUID.fromString("00000000-0000-0000-0000-000000000001");
	public static UUID uuidDuda = UUID.fromString("00000000-0000-0000-0000-000000000002");
	public static boolean chat = true;
	
	public static void enableServer(JavaPlugin mainclazz) {
		instance = mainclazz;
		for (Player p : Bukkit.getOnlinePlayers()) {
			WarpManager.setWarpPlayer(p, WarpManager.Warps.Spawn);
			giveItems.giveItemsSpawn(p);
			p.teleport(Bukkit.getWorld("world").getSpawnLocation());
			p.sendMessage("§7Tag alterada para: §7§l" + TagCommand.getTag(p));
			p.setDisplayName(TagCommand.getTag(p) + p.getName());
			TagAPI.setTeam(p, TagCommand.getTeam(p));
			ScoresBoard.setScore(p);
		}
	}
}
