/*
 * Handles the /1v1 command for players. With no arguments it toggles the player in or out of the
 * 1v1 warp. Leaving sends them to the main world's spawn and, if they were mid-fight and the
 * opponent is online, moves the opponent to the 1v1 spawn and clears both from the fight map.
 * Entering teleports them to the stored 1v1 spawn and swaps their kit for 1v1 items. The
 * permission-gated "set" subcommand stores the 1v1 spawn or a named arena's Loc1/Loc2, and records
 * the arena name in a saved list.
 */
package me.LanteRia.UmVsUm;

import java.util.List;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.giveItems;
import me.LanteRia.Score.ScoresBoard;
import me.LanteRia.UmVsUm.Data.Data1v1Configuration;
import me.LanteRia.UmVsUm.Data.Data1v1Manager;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Comandos implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Console senders only get a message. Returning true stops Bukkit from printing the usage
		// text.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Strings.msgConsole);
			return true;
		}

		Player p = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("1v1")) {

			if (args.length < 1) {

				// Any exception anywhere in the join or leave path is reported with the "warp not
				// set" message, so other failures show that text as well.
				try {

					if (WarpManager.getWarp(p).equals(WarpManager.Warps.UvU)) {
						// Saindo do UvU
						p.teleport(Bukkit.getWorld("world").getSpawnLocation());
						p.sendMessage(Strings.prefix + "Você foi saiu da warp §e§l1v1§7!");
						giveItems.giveItemsSpawn(p);
						WarpManager.setWarpPlayer(p, WarpManager.Warps.Spawn);
						ScoresBoard.setScore(p);
						// lutando maps a fighter's name to the opponent's name. Both keys are
						// removed so that neither player stays marked as fighting.
						if (Listas.lutando.containsKey(p.getName())) {
							Player outro = Bukkit.getPlayer(Listas.lutando.get(p.getName()));
							if (outro != null) {
								outro.teleport(Data1v1Manager.getLocation("Spawn"));
								Managers.giveItensSpawn1v1(outro);
								outro.sendMessage(Strings.prefix + "§7O jogador §e§l" + p.getName() + " §7desistiu da partida, e com isso anulou da batalha!");
								Listas.lutando.remove(p.getName());
								Listas.lutando.remove(outro.getName());
							}
						}

						// Returning here keeps a leaving player from falling through into the join
						// steps below.
						return true;
					}

					p.teleport(Data1v1Manager.getLocation("Spawn"));
					p.sendMessage(Strings.prefix + "Você entrou na warp §c§l1v1§7!");
					KitManager.removeKit(p);
					WarpManager.setWarpPlayer(p, WarpManager.Warps.UvU);
					Managers.giveItensSpawn1v1(p);

				} catch (Exception e) {
					p.sendMessage(Strings.prefix + "A warp não está setada, peça para algum staff a setala!");
				}

				return true;
			}

			// "set" is matched case-sensitively, while its sub-arguments use equalsIgnoreCase.
			if (args[0].equals("set")) {

				if (!p.hasPermission(Strings.cmdPermCommand + "1v1Admin")) {

					p.sendMessage(Strings.semPerm);
					// Returning false also makes Bukkit print the command's usage message.
					return false;

				}

				if (args.length < 2) {

					p.sendMessage(Strings.prefix + "Favor usar: §e§l/1v1 set Spawn, Arena§7!");
					return false;

				} else {

					if (args[1].equalsIgnoreCase("Spawn")) {

						Data1v1Manager.setarWarp("Spawn", p.getLocation());
						p.sendMessage(Strings.prefix + "Spawn da 1v1 setado com sucesso!");

					} else if (args[1].equalsIgnoreCase("Arena")) {

						// The form is /1v1 set Arena <name> <Loc1|Loc2>, so four arguments are
						// needed. A fourth argument other than Loc1 or Loc2 does nothing.
						if (args.length < 4) {

							p.sendMessage(Strings.prefix + "Favor usar: §e§l/1v1 set Arena <NomeDaArena> <Loc1, Loc2>§7!");
							return false;

						} else {

							if (args[3].equalsIgnoreCase("Loc1")) {

								// hasArena is checked before setarArena, so the "created" message
								// appears only when the arena is new.
								if (!Data1v1Manager.hasArena(args[2])) {

									p.sendMessage(Strings.prefix + "Você criou a arena §e§l" + args[2] + "§7!");

								}
								Data1v1Manager.setarArena(args[2], "Loc1", p.getLocation());
								p.sendMessage(Strings.prefix + "Você setou a Localização 1 da arena §e§l" + args[2] + "§7!");

								// The name is appended only if absent, so setting both Loc1 and
								// Loc2 of an arena lists it once. The list is then written back
								// and saved.
								List<String> arenas = Data1v1Configuration.getConfigs().getData().getStringList("Arenas");
								if (!arenas.contains(args[2])) {

									arenas.add(args[2]);

								}

								Data1v1Configuration.getConfigs().getData().set("Arenas", arenas);
								Data1v1Configuration.getConfigs().saveData();
							} else if (args[3].equalsIgnoreCase("Loc2")) {

								if (!Data1v1Manager.hasArena(args[2])) {
									p.sendMessage(Strings.prefix + "Você criou a arena §e§l" + args[2] + "§7!");
								}

								Data1v1Manager.setarArena(args[2], "Loc2", p.getLocation());
								p.sendMessage(Strings.prefix + "Você setou a Localização 2 da arena §e§l" + args[2] + "§7!");

								List<String> arenas = Data1v1Configuration.getConfigs().getData().getStringList("Arenas");
								if (!arenas.contains(args[2])) {

									arenas.add(args[2]);

								}

								Data1v1Configuration.getConfigs().getData().set("Arenas", arenas);
								Data1v1Configuration.getConfigs().saveData();
							}

						}

					} else {

						p.sendMessage(Strings.prefix + "Favor usar: §e§l/1v1 set Spawn, Arena§7!");

					}

				}

			}

		}

		// Unmatched commands and all the set paths end here, returning false.
		return false;
	}
}
