/*
 * Checks that `/teste` spawns the three top-10 holograms at the TopKills, TopDeaths and TopMoney
 * warps. First every empty rank shows "Ninguém", then the ranks fill from ten inserted rows. It
 * also checks that the console can't run the command.
 */
package me.LanteRia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class HologramasTest {

	@Test
	public void testeMostraOsTresTop10() throws Exception {
		Servidor s = new Servidor();
		s.run("join Ana pvp.cmd.setwarp", "Ana /warp set TopKills", "Ana move 10 64 0", "Ana /warp set TopDeaths", "Ana move 20 64 0",
				"Ana /warp set TopMoney");
		// Each board has a title at the warp height, then a header 0.25 lower, then ranks starting
		// 0.5 below. Rank 10 sits at 64 - 0.5 - 9 × 0.25 = 61.25.
		Servidor.contem(s.run("Ana /teste"), "\"§71º Ana §e- §70\" at 0.50 63.50 0.50", "\"§710º Ninguém §e- §70\" at 0.50 61.25 0.50",
				"\"§72º Ninguém §e- §70\" at 20.00 63.25 0.00");
		for (int i = 1; i <= 10; i++) {
			// Player Pi gets i kills, 20 - i deaths and i × 100 money. So P10 leads kills with 10,
			// P1 leads deaths with 19, and P1 is tenth in money with 100.
			Servidor.sql("INSERT INTO `statusPvP` VALUES ('P" + i + "', " + i + ", " + (20 - i) + ", 0, " + (i * 100) + ", 'Nada')");
		}
		String out = s.run("Ana /teste");
		String[] esperado = { "\"§3§lTOP KILLS\" at 0.50 64.00 0.50 invisible name visible no gravity", "\"§7§l\" at 0.50 63.75 0.50", "\"§71º P10 §e- §710\" at 0.50 63.50 0.50",
				"\"§710º P1 §e- §71\" at 0.50 61.25 0.50", "\"§c§lTOP DEATHS\" at 10.00 64.00 0.00", "\"§71º P1 §e- §719\" at 10.00 63.50 0.00",
				"\"§6§lTOP MONEY\" at 20.00 64.00 0.00", "\"§710º P1 §e- §7100\" at 20.00 61.25 0.00" };
		assertTrue(out.contains("[Ana] (packet) SpawnEntityLiving EntityArmorStand #"), out);
		for (String e : esperado) {
			assertTrue(out.contains(e), e + " em:\n" + out);
		}
		// 36 armor stands is 3 boards × 12 stands each: a title, a header and ten ranks.
		assertEquals(36, out.split("SpawnEntityLiving EntityArmorStand").length - 1);
		assertTrue(s.run("/teste").contains("Console não pode executar isto!"));
	}
}
