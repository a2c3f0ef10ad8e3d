/*
 * Handles /warp for players: with no arguments or an unknown one it shows usage built from
 * WarpManager.allWarps(), adding set for holders of the setwarp permission. /warp set <name>
 * stores the player's current location for that warp, and /warp <name> teleports there and then
 * refreshes the scoreboard with ScoresBoard.setScore. Spawn differs from the rest: it is read from
 * and written to the spawn point of the world named world, and the teleport records the warp
 * itself through WarpManager.setWarpPlayer.
 */
package me.LanteRia.Commands;

import me.LanteRia.Managers.Strings;
import me.LanteRia.Score.ScoresBoard;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Every branch below needs a Player, so console senders only get Strings.msgConsole.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Strings.msgConsole);
			return true;
		}
		Player p = (Player) sender;
		// Only the command named warp is handled; any other name falls through to the final return
		// true.
		if(cmd.getName().equalsIgnoreCase("warp")) {
			if(args.length < 1) {
				if(p.hasPermission(Strings.cmdPermCommand + "setwarp")) {
				p.sendMessage(Strings.prefix + "Favor usar: §e§l/warp <§cset§7, §c" + WarpManager.allWarps() + "§e§l> §7!");
				} else {
					p.sendMessage(Strings.prefix + "Favor usar: §e§l/warp <" + WarpManager.allWarps() + "§e§l> §7!");
				}
				return true;
			}
				// The set keyword is matched case-sensitively, unlike the warp names, so /warp SET
				// goes down the teleport chain, matches no warp and gets the usage message.
				if(args[0].equals("set")) {
					if(!p.hasPermission(Strings.cmdPermCommand + "setwarp")) {
						p.sendMessage(Strings.semPerm);
						// Returning false here and below makes Bukkit also send the usage
						// registered for the command, on top of this message.
						return false;
					}
					if(args.length < 2) {
						p.sendMessage(Strings.prefix + "Favor usar: §e§l/warp set <" + WarpManager.allWarps() + "§e§l> §7!");
						return false;
					}
				// Spawn may only be set in the world named world because the teleport branch
				// always reads that world's spawn location.
				if (args[1].equalsIgnoreCase("Spawn") && p.getWorld() != Bukkit.getWorld("world")) {
					p.sendMessage(Strings.prefix + "A warp §e§lSpawn §7só pode ser setada no mundo §e§lworld§7!");
				} else if (args[1].equalsIgnoreCase("Spawn")) {
					// The (int) casts truncate toward zero, so x = 12.9 is stored as 12 and x =
					// -3.7 as -3; yaw and pitch are not kept.
					p.getWorld().setSpawnLocation((int) p.getLocation().getX(), (int) p.getLocation().getY(), (int) p.getLocation().getZ());
					p.sendMessage(Strings.prefix + "Você setou com sucesso a warp: §e§lSpawn§7!");
				} else if (args[1].equalsIgnoreCase("Fps")) {
					WarpManager Fps = new WarpManager(WarpManager.Warps.Fps);
					Fps.setarWarp(p.getLocation());
					p.sendMessage(Strings.prefix + "Você setou com sucesso a warp: §e§lFps§7!");
				} else if (args[1].equalsIgnoreCase("Mlg")) {
					WarpManager Mlg = new WarpManager(WarpManager.Warps.Mlg);
					Mlg.setarWarp(p.getLocation());
					p.sendMessage(Strings.prefix + "Você setou com sucesso a warp: §e§lMlg§7!");
				} else if (args[1].equalsIgnoreCase("LavaChallenge")) {
					WarpManager Lava = new WarpManager(WarpManager.Warps.LavaChallenge);
					Lava.setarWarp(p.getLocation());
					p.sendMessage(Strings.prefix + "Você setou com sucesso a warp: §e§lLavaChallenge§7!");
				} else if (args[1].equalsIgnoreCase("TreinoHG")) {
					WarpManager Treino = new WarpManager(WarpManager.Warps.TreinoHG);
					Treino.setarWarp(p.getLocation());
					p.sendMessage(Strings.prefix + "Você setou com sucesso a warp: §e§lTreinoHG§7!");
				} else if (args[1].equalsIgnoreCase("TopKills")) {
					// The TopKills, TopMoney and TopDeaths locations can be stored here, but the
					// teleport chain below has no branch for them.
					WarpManager topKills = new WarpManager(WarpManager.Warps.TopKills);
					topKills.setarWarp(p.getLocation());
					p.sendMessage(Strings.prefix + "Você setou com sucesso a localização do §a§lTopKills§7!");
				} else if (args[1].equalsIgnoreCase("TopMoney")) {
					WarpManager topMoney = new WarpManager(WarpManager.Warps.TopMoney);
					topMoney.setarWarp(p.getLocation());
					p.sendMessage(Strings.prefix + "Você setou com sucesso a localização do §a§lTopMoney§7!");
				} else if (args[1].equalsIgnoreCase("TopDeaths")) {
					WarpManager topDeaths = new WarpManager(WarpManager.Warps.TopDeaths);
					topDeaths.setarWarp(p.getLocation());
					p.sendMessage(Strings.prefix + "Você setou com sucesso a localização do §a§lTopDeaths§7!");
				} else {
					p.sendMessage(Strings.prefix + "Favor usar: §e§l/warp set <" + WarpManager.allWarps() + "§e§l> §7!");
				}
				} else if (args[0].equalsIgnoreCase("Fps")) {
					// Each teleport branch builds a WarpManager for its enum value, teleports
					// through tpPlayer, and only then refreshes the scoreboard.
					WarpManager Fps = new WarpManager(WarpManager.Warps.Fps);
					Fps.tpPlayer(p);
					ScoresBoard.setScore(p);
				} else if (args[0].equalsIgnoreCase("Mlg")) {
					WarpManager Mlg = new WarpManager(WarpManager.Warps.Mlg);
					Mlg.tpPlayer(p);
					ScoresBoard.setScore(p);
				} else if (args[0].equalsIgnoreCase("LavaChallenge") || args[0].equalsIgnoreCase("Lava")) {
					WarpManager Lava = new WarpManager(WarpManager.Warps.LavaChallenge);
					Lava.tpPlayer(p);
					ScoresBoard.setScore(p);
				} else if (args[0].equalsIgnoreCase("TreinoHG") || args[0].equalsIgnoreCase("Treino")) {
					WarpManager Treino = new WarpManager(WarpManager.Warps.TreinoHG);
					Treino.tpPlayer(p);
					ScoresBoard.setScore(p);
				} else if (args[0].equalsIgnoreCase("Spawn") || args[0].equalsIgnoreCase("spw")) {
					p.teleport(Bukkit.getWorld("world").getSpawnLocation());
					p.sendMessage(Strings.prefix + "Você foi teleportado para a warp §e§lSpawn§7!");
					// Spawn bypasses tpPlayer, so the player's current warp is recorded explicitly
					// before the scoreboard update.
					WarpManager.setWarpPlayer(p, WarpManager.Warps.Spawn);
					ScoresBoard.setScore(p);
				} else {
					if(p.hasPermission(Strings.cmdPermCommand + "setwarp")) {
						p.sendMessage(Strings.prefix + "Favor usar: §e§l/warp <§cset§7, §c" + WarpManager.allWarps() + "§e§l> §7!");
						} else {
							p.sendMessage(Strings.prefix + "Favor usar: §e§l/warp <" + WarpManager.allWarps() + "§e§l> §7!");
						}
				}
			}
		
		return true;
	}

}
