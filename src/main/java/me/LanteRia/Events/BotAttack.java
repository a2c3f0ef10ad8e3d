/*
 * Counts logins in one shared counter and, once more than five are counted, refuses new logins
 * unless the player has pvp.entrarInAttack, alerting online holders of pvp.verBot with the name
 * and IP. Each login schedules one decrement after 20 ticks and a reset to zero after 500 ticks.
 */
package me.LanteRia.Events;

import me.LanteRia.Managers.Variaveis;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class BotAttack implements Listener {
	 Integer playersEntrando = 0;
	
	@EventHandler
	public void onDetectedBoot(PlayerLoginEvent e) {
		playersEntrando += 1; // add += 1 na variavel;
		// Example: six logins within 20 ticks push the counter to 6, so the sixth is refused;
		// refused logins still raise the counter.
		if(playersEntrando > 5) {
			if(e.getPlayer().hasPermission("pvp.entrarInAttack")) {
				e.allow();
				return;
			}
			e.setKickMessage("§7O server esta sofrendo um ataque de bot, somente players verificados podem logar!" + "\n" + "§7Para ser verificado se torne algum outro grupo que não seja membro. §7Ou compre §a§lVIP§7!");
			e.disallow(PlayerLoginEvent.Result.KICK_WHITELIST, e.getKickMessage());
			for(Player all : Bukkit.getOnlinePlayers()) {
			if(all.hasPermission("pvp.verBot")) {
				all.sendMessage("§c" + e.getPlayer().getName() + " §7foi detectado logando simultaneamente, ip( §c" + e.getAddress().getHostAddress() + " §7)");
			}
			}
		}
		// Both tasks cancel themselves on their first run, so each fires once.
		new BukkitRunnable() {
			@Override
			public void run() {
					if (playersEntrando > 0) playersEntrando += -1; // tirar da variavel 1 += -1
					cancel();
			}
		}.runTaskTimer(Variaveis.instance, 20, 20);
		new BukkitRunnable() {
			@Override
			public void run() {
					playersEntrando = 0; // reseta a variavel
					cancel();
			}
		}.runTaskTimer(Variaveis.instance, 500, 500);
	}
	

}
