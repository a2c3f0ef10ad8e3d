/*
 * Two listeners share the async chat event: one sets the displayed format and, for pvp.colorChat
 * holders, turns & into colour codes; the other blocks chat when Variaveis.chat is off and limits
 * each player, by name, to one message every three seconds unless they hold pvp.flood.
 */
package me.LanteRia.Events;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatEvent implements Listener{

	/**
	 * Maps a player name to the time in milliseconds before which another message counts as
	 * flooding; it is a ConcurrentHashMap because AsyncPlayerChatEvent can fire off the main
	 * thread.
	 */
	private Map<String, Long> timeout = new ConcurrentHashMap<String, Long>();
	
	@EventHandler
	public void onPlayersChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Players whose names are 50 characters or longer keep the default chat format.
		if(p.getName().length() < 50) {
			// the message goes in as the %2$s argument so a '%' typed in chat is not read as a format specifier
			if(p.hasPermission("pvp.colorChat")) {
				e.setMessage(e.getMessage().replaceAll("&", "§"));
				e.setFormat(p.getDisplayName().replace("%", "%%") + " §c" + Strings.setaDireita + ChatColor.RESET + " %2$s");
			} else {
				e.setFormat(p.getDisplayName().replace("%", "%%") + " §c" + Strings.setaDireita + ChatColor.RESET + " %2$s");
			}
		}
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		if(!Variaveis.chat && !p.hasPermission("pvp.falarChat")) {
			p.sendMessage(Strings.prefix + "Voc~e não pode falar no chat, pois o mesmo foi desativado por algum staffer.");
				e.setCancelled(true);
				return;
		}
		// Blocked messages do not move the deadline: a message at t=0 sets 3000, one at 1500 is
		// cancelled, and one at 3000 passes because 3000 > 3000 is false, setting 6000.
		if(this.timeout.containsKey(p.getName()) && this.timeout.get(p.getName()) > System.currentTimeMillis()) {
			if(p.hasPermission("pvp.flood")) {
				return;
			}
				p.sendMessage(Strings.prefix + "Não floode por favor!");
				e.setCancelled(true);
		} else {
			this.timeout.put(p.getName(), System.currentTimeMillis() + 3000);  // 1000ms = 1s
		}
	}
}
