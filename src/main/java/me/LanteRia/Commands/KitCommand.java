/*
 * Lets a player choose a kit with /kit <name> and tab-completes kit names from the ListKits enum.
 * With no argument, or with a name the player may not use, it lists the player's available kits. A
 * permitted name is applied through KitManager.selecKit only when KitManager.getKit reports
 * ListKits.Nenhum, so a player who already holds a kit cannot pick another. Console senders get a
 * console message.
 */
package me.LanteRia.Commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class KitCommand implements CommandExecutor, TabCompleter {
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
		
			ListKits.getAllKits();
			List<String> retornar = new ArrayList<String>();
			
			// An empty first argument suggests every kit. Otherwise names are kept by a
			// case-insensitive prefix test, so typing "sT" keeps every name starting with "st".
			if(!args[0].equals("")) {
				
				for(ListKits type : ListKits.values()) {
					
					if(type.name().toLowerCase().startsWith(args[0].toLowerCase())) {
						
						retornar.add(type.name());
					}
				}
				
			}else {
				
				for(ListKits type : ListKits.values()) {
					
					retornar.add(type.name());
				}
			}
				
			// Sorting keeps the suggestion order alphabetical, whatever order the enum declares
			// its constants in.
			Collections.sort(retornar);
			return retornar;
		}
		return null;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			if(args.length == 0) {
				
				ListKits.sendMessageKitsForPlayer((Player) sender);
				return true;
			}else {
				
				ArrayList<String> kits = new ArrayList<>();
				
				// The typed name must exactly match, including case, a constant name from the
				// player's own kit list. Because these names come from the enum,
				// ListKits.valueOf(args[0]) below always finds a constant.
				for(ListKits kites : ListKits.getKitsForPlayer((Player) sender)) {
					
					kits.add(kites.name());
				}
				
				if(kits.contains(args[0])) {
					
					if(KitManager.getKit((Player) sender) == ListKits.Nenhum) {
						
						KitManager.selecKit((Player) sender, ListKits.valueOf(args[0]));
					}else {
						
						sender.sendMessage(Strings.prefix + "Você ja esta com um kit!");
					}
				return true;	
				}else {
					
					ListKits.sendMessageKitsForPlayer((Player) sender);
					return false;
				}
			}
		}else {
			
			sender.sendMessage(Strings.msgConsole);
			return false;
		}
	}
}
