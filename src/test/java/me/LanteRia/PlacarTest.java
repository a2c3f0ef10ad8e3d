/*
 * Tests the sidebar, the name tags and the welcome title on the single server that
 * ServidorCompartilhado creates and ticks 20 times before each test. Rows are inserted straight
 * into statusPvP before a join so the sidebar shows known numbers. The console's look verb prints
 * every sidebar line with its score, while naEquipe reads the scoreboard teams through the Bukkit
 * API. The server and the table persist across tests, so each test uses its own nick.
 */
package me.LanteRia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static me.LanteRia.Servidor.contem;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.junit.jupiter.api.Test;

public class PlacarTest extends ServidorCompartilhado {

	/**
	 * True when the nick is among the members of the named team on that player's own scoreboard.
	 */
	static boolean naEquipe(String nick, String equipe) {
		for (OfflinePlayer o : Bukkit.getPlayer(nick).getScoreboard().getTeam(equipe).getPlayers()) {
			if (o.getName().equals(nick)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void sidebarAoEntrarComStatusDoMySQL() throws Exception {
		// The columns follow Servidor's table: nick, kills, deaths, exp, money, compra. So Ana has
		// 5 kills, 2 deaths, 30 exp and 900 money.
		Servidor.sql("INSERT INTO `statusPvP` VALUES ('Ana', 5, 2, 30, 900, 'Nada')");
		String out = s.run("join Ana", "Ana look");
		// The scores count down from 12 to 1 with 9 and 2 unused, which fixes each line's place on
		// the sidebar.
		contem(out, "sidebar §e§l§nKITPVP", "sidebar   = 12", "sidebar §7Kit: §a§lNenhum = 11", "sidebar §7Warp: §a§lSpawn = 10",
				"sidebar §7Exp: §a§l30 = 8", "sidebar §7Money: §a§l900 = 7", "sidebar §7Compra: §a§lNada = 6", "sidebar  §r = 5",
				"sidebar §7Kills: §a§l5 = 4", "sidebar §7Deaths: §a§l2 = 3", "sidebar §8/score = 1");
	}

	@Test
	public void sidebarNaEscolhaDoKitENaWarp() throws Exception {
		Servidor.sql("INSERT INTO `statusPvP` VALUES ('Bia', 3, 1, 12, 0, 'Nada')");
		contem(s.run("join Bia pvp.kit.PvP,pvp.cmd.setwarp", "Bia /kit PvP", "Bia look"), "sidebar §7Kit: §a§lPvP = 11");
		// At a warp the Kit line is gone and the lines shift: Warp moves to 8, Exp to 6 (now
		// printed as 12.0) and Kills stays at 4.
		String out = s.run("Bia /warp set Fps", "Bia /warp Fps", "Bia look");
		contem(out, "sidebar §7Warp: §a§lFps = 8", "sidebar §7Exp: §a§l12.0 = 6", "sidebar §7Kills: §a§l3 = 4");
		assertFalse(out.contains("§7Kit: "));
	}

	@Test
	public void mortePorJogadorGravaStatusEAtualizaASidebar() throws Exception {
		// Both pick the PvP kit, then one 100-damage hit kills Duda. Caio's row gains a kill, 5
		// exp and some money, and Duda's row gains a death.
		String out = s.run("join Caio pvp.kit.PvP", "join Duda pvp.kit.PvP", "Caio /kit PvP", "Duda /kit PvP", "Caio hit Duda 100",
				"Caio look", "Duda look");
		contem(out, "[Caio] (look) sidebar §7Kills: §a§l1 = 4", "[Duda] (look) sidebar §7Deaths: §a§l1 = 3");
		assertEquals("1", Servidor.status("Caio", "kills"));
		assertEquals("5", Servidor.status("Caio", "exp"));
		assertTrue(Integer.parseInt(Servidor.status("Caio", "money")) > 0);
		assertEquals("1", Servidor.status("Duda", "deaths"));
		assertEquals("0", Servidor.status("Duda", "kills"));
	}

	@Test
	public void scoreEscondeEMostraASidebar() {
		// /score toggles. The first call hides the sidebar, so look prints no sidebar line, and
		// the second call shows it again.
		String out = s.run("join Eva", "Eva /score", "Eva look");
		contem(out, "Voce §cdesativou §7a score");
		assertFalse(out.contains("sidebar"));
		contem(s.run("Eva /score", "Eva look"), "Voce §aativou §7a score", "sidebar §7Kit: §a§lNenhum = 11");
	}

	@Test
	public void menuDeOpcoesEscondeEMostraASidebar() {
		// The item in slot 0 opens the options menu. Clicking the menu's slot 0 toggles the
		// scoreboard, and the label flips between Desativar and Ativar.
		String out = s.run("join Gabi", "Gabi hold 0", "Gabi right", "Gabi click 0", "Gabi look");
		contem(out, "(open) \"§7Menu de §c§lOpções§7!\"", "0: ITEM_FRAME:0 x1 \"§7Desativar a §a§lScoreboard\"", "Voce §cdesativou");
		assertFalse(out.contains("sidebar"));
		out = s.run("Gabi right", "Gabi click 0", "Gabi look");
		contem(out, "0: ITEM_FRAME:0 x1 \"§7Ativar a §a§lScoreboard\"", "Voce §aativou", "sidebar §8/score = 1");
	}

	@Test
	public void tagMudaPrefixoEEquipe() {
		// With both tag.vip and tag.mvp, joining picks MVP. After /tag vip, Hugo must be in the
		// VIP team and out of the MVP team.
		contem(s.run("join Hugo tag.vip,tag.mvp", "Hugo look"), "display name §9§lMVP §9Hugo");
		assertTrue(naEquipe("Hugo", "MVP"));
		contem(s.run("Hugo /tag vip", "Hugo look"), "Tag alterada para: §a§lVIP", "display name §a§lVIP §aHugo");
		assertTrue(naEquipe("Hugo", "VIP"));
		assertFalse(naEquipe("Hugo", "MVP"));
	}

	@Test
	public void tituloDeBoasVindas() {
		contem(s.run("join Ivo"), "[Ivo] (packet) Title TIMES: 0 3 20");
		contem(s.run("tick 1"), "[Ivo] (packet) Title TITLE: §e§l§f§lB§e§lem-vindo, Ivo", "[Ivo] (packet) Title SUBTITLE: §7Horario atual: §a");
		String out = s.run("tick 4");
		contem(out, "[Ivo] (packet) Title TITLE: §e§lB§f§le§e§lm-vindo, Ivo");
		// Makes sure the highlight has left the B, and not just that a later frame was added.
		assertFalse(out.contains("§f§lB§e§lem-vindo, Ivo"));
		contem(s.run("tick 48"), "[Ivo] (packet) Title TITLE: §e§lBem-vindo, §f§lI§e§lvo");
	}
}
