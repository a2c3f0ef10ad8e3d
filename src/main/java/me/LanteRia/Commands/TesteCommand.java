/*
 * Command handler that calls createHologram on a new TopKills for a player sender, while a console
 * sender only receives Strings.msgConsole.
 */
package me.LanteRia.Commands;

import me.LanteRia.Managers.Strings;
import me.LanteRia.TopKills.TopKills;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TesteCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Both branches return true, which tells Bukkit the command was handled, so its usage text
		// is never printed.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Strings.msgConsole);
			return true;
		}
		new TopKills().createHologram((Player) sender);
		return true;
	}
}
