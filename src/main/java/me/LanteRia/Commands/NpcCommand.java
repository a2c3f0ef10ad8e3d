/*
 * Spawns one of three NPC types at the player's current location and freezes it, or removes all
 * NPCs, depending on a single argument. Console senders are turned away. The permission is
 * Strings.cmdPermCommand followed by "npc".
 */
package me.LanteRia.Commands;

import me.LanteRia.Managers.Strings;
import me.LanteRia.Mobs.Mobs;
import me.LanteRia.Mobs.MobsType;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NpcCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Strings.msgConsole);
			return true;
		}
		
		Player p = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("npc")) {
			
			if(p.hasPermission(Strings.cmdPermCommand + "npc")) {
				
				// Zero arguments and extra arguments both print the usage text instead of guessing
				// the intent.
				if(args.length != 1) {
					
					p.sendMessage(Strings.prefix + "ERRO, favor usar: §c§l/npc <Sopas, Recraft, Teste, RemoveAll>");
					return true;
				}
				
				
				// The match ignores case but needs the whole word "testes". Every spawn branch
				// calls freezed(true) right after construction, so the new mob starts frozen at
				// the sender's spot.
				if(args[0].equalsIgnoreCase("testes")) {
					
					Mobs mob = new Mobs(p.getLocation(), MobsType.Testes);
					mob.freezed(true);
					
					p.sendMessage(Strings.prefix + "Você spawnou o npc de testes!");
					
				}else if(args[0].equalsIgnoreCase("sopas")) {
					
					Mobs mob = new Mobs(p.getLocation(), MobsType.Sopas);
					mob.freezed(true);
					
					p.sendMessage(Strings.prefix + "Você spawnou o npc de sopas!");
					
				}else if(args[0].equalsIgnoreCase("recraft")) {
					
					Mobs mob = new Mobs(p.getLocation(), MobsType.Recraft);
					mob.freezed(true);
					
					p.sendMessage(Strings.prefix + "Você spawnou o npc de recraft!");
					
				}else if(args[0].equalsIgnoreCase("removeAll")) {
					
					// No location or type is needed here; Mobs.clearAllMobs does the whole
					// removal.
					Mobs.clearAllMobs();
					
					p.sendMessage(Strings.prefix + "Você removeu todos os npc's de todos os mundos!");
					
				}else {
					
					p.sendMessage(Strings.prefix + "ERRO, favor usar: §c§l/npc <Sopas, Recraft, Teste>");
				}
			
			}else {
				
				p.sendMessage(Strings.semPerm);
			}
		}
		return false;
	}

}
