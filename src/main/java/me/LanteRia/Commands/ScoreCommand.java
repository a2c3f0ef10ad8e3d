/*
 * Toggles a player's scoreboard. A player's name in the shared ArraysList.scoreOff list marks the
 * board as switched off. Each use flips that membership, and then ScoresBoard.setScore is called
 * for the player.
 */
package me.LanteRia.Commands;

import me.LanteRia.Managers.ArraysList;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Score.ScoresBoard;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ScoreCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Strings.msgConsole);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("score")) {
			
			if(ArraysList.scoreOff.contains(p.getName())) {
				
				p.sendMessage(Strings.prefix + "Voce §aativou §7a score com sucesso§7!");
				// Removing the name switches the board back on. The list is keyed by player name,
				// not by entity.
				ArraysList.scoreOff.remove(p.getName());
				ScoresBoard.setScore(p);
				
			}else {
				
				p.sendMessage(Strings.prefix + "Voce §cdesativou §7a score com sucesso§7!");
				ArraysList.scoreOff.add(p.getName());
				ScoresBoard.setScore(p);
			}
		}
		return false;
	}

}
