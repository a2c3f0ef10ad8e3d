/*
 * Handles five chat and moderation commands in one executor. It branches on the typed label or the
 * command name to broadcast a message, switch the server chat on or off, flood the chat with blank
 * lines, remove dropped items, or open another player's inventory. The on and off actions flip the
 * shared static flag Variaveis.chat, which other code can read. Each branch checks its own
 * permission first, and the drop-clearing and inventory branches run only for player senders.
 */
package me.LanteRia.Commands;

import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class ComandosEssenciais implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// This branch matches the alias the sender typed rather than cmd.getName(), so the
		// permission checked is "cmd.bc" or "cmd.broadcast", depending on which one was used.
		if(label.equalsIgnoreCase("bc") || label.equalsIgnoreCase("broadcast")) {
			
			if(sender.hasPermission("cmd." + label)) {
				
				if(args.length == 0) {
					
					sender.sendMessage("§c§lERRO: §7Use /" + label + "§a <MSG>");
					return true;
				}
				
				// Metodos.getFinalArg builds the message text from the arguments starting at index
				// 0.
				Bukkit.broadcastMessage(Strings.prefix + "§c" + Strings.setaDireita + "§7 " + Metodos.getFinalArg(args, 0));
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("chat")) {
			
			if(sender.hasPermission("cmd.chat")) {
				
				if(args.length == 0) {
					
					sender.sendMessage("§e§lERRO§7, favor usar §f§l/chat <ON - OFF - CLEAR>");
					return true;
				}
				
				if(args[0].equalsIgnoreCase("off")) {
					
					// The flag only changes when it differs from the request, so a repeated /chat
					// off gives the sender an error and does not broadcast again.
					if(Variaveis.chat) {
						
						Variaveis.chat = false;
						
						Bukkit.broadcastMessage("§c§lCHAT§7, O chat do servidor foi pausado por: §b§l" + sender.getName() + "§7!");
						
					}else {
						
						sender.sendMessage("§c§lERRO§7, o chat ja está desativado!");
					}
					
				}else if(args[0].equalsIgnoreCase("on")) {
					
					if(!Variaveis.chat) {
						
						Variaveis.chat = true;
						
						Bukkit.broadcastMessage("§c§lCHAT§7, O chat do servidor foi ativado por: §b§l" + sender.getName() + "§7!");
						
					}else {
						
						sender.sendMessage("§c§lERRO§7, o chat ja está ativo!");
					}
					
				}else if(args[0].equalsIgnoreCase("clear")) {
					
					// One hundred blank broadcast lines push earlier messages out of the visible
					// chat area for everyone online.
					for(int x = 0; x<100; x++) {
						
						Bukkit.broadcastMessage(" ");
					}
					Bukkit.broadcastMessage("§c§lCHAT§7, o chat foi limpo por §b§l" + sender.getName());
					
				}else {
					
					sender.sendMessage("§e§lERRO§7, favor usar §f§l/chat <ON - OFF - CLEAR>");
				}
				
			}else {
				
				sender.sendMessage("§c§lERRO§7, você não tem permissão para fazer isso!");
			}
		}
		
		if(cmd.getName().equalsIgnoreCase("clearDrops") && sender instanceof Player) {
			
			if(!((Player)sender).hasPermission("cmd.clearDrops")) {
				
				((Player)sender).sendMessage(Strings.semPerm);
				return false;
			}
			
			int items = 0;
			
			// Only the world named "world" is scanned, so items in other worlds stay. Each Item
			// entity is counted and then removed, so the reported total equals the number removed;
			// for example, three loose stacks report 3.
			for (Entity all : Bukkit.getWorld("world").getEntities()) {
				
				if (all instanceof Item) {
					
					items++;
					all.remove();
				}
				
			}
			
			sender.sendMessage(Strings.prefix + "Foram limpos §e§l" + items + " §7items dropados no chão!");
		}
		
		if(cmd.getName().equalsIgnoreCase("inv") && sender instanceof Player) {
			
			Player p = (Player)sender;
			
			if(!p.hasPermission("cmd.inv")) {
				
				p.sendMessage(Strings.semPerm);
				return true;
			}
			
			if(args.length == 0) {
				
				p.sendMessage(Strings.prefix + "Favor usar §f§l/inv <Player>");
				return true;
			}
			
			Player target = Bukkit.getPlayer(args[0]);
			
			if(target == null) {
				
				p.sendMessage(Strings.prefix + "Jogador não encontrado!");
				return true;
			}
			
			// This opens the target's own inventory rather than a copy, so the viewer sees and
			// moves the target's real items.
			p.openInventory(target.getInventory());
			
		}
		return true;
	}

}
