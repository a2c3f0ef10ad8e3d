/*
 * Drives one Servidor, shared by the three tests, through console lines and checks both the
 * printed text and the player's row in the MySQL statusPvP table. The purchase test runs through
 * failing for lack of money, adding money with /status edit, buying, getting the item with a kit
 * and losing the purchase on death. The other tests cover /status reading values written straight
 * to the database and /bc being allowed only with its permission. Each test starts with "tick 20"
 * because the server, its players and the table rows carry over between tests.
 */
package me.LanteRia.Managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import me.LanteRia.Servidor;

public class CompraStatusTest {

	static Servidor s;

	@BeforeAll
	static void iniciar() throws Exception {
		s = new Servidor();
	}

	/**
	 * Holds slot 2, right-clicks to open its menu and clicks slots 2, 0 and 0. The output then
	 * carries either the no-money message or the purchase message, and on success compra becomes
	 * "§dEspada fraca".
	 */
	static String comprarEspadaFraca(String nick) {
		return s.run(nick + " hold 2", nick + " right", nick + " click 2", nick + " click 0", nick + " click 0");
	}

	@Test
	public void compraEntregueComOKitEPerdidaNaMorte() throws Exception {
		s.run("tick 20", "join Ana pvp.kit.PvP,pvp.cmd.statusEdit", "join Bob");
		assertTrue(comprarEspadaFraca("Ana").contains("Você não possui dinheiro suficiente"));
		// The first edit passes a non-number to reach the error message. Only the second adds
		// money: 500 are added, and 400 are left after the purchase.
		String out = s.run("Ana /status edit addMoney Ana x", "Ana /status edit addMoney Ana 500");
		assertTrue(out.contains("O argumento '§c§lx§7' não é um numero valido!"));
		assertTrue(out.contains("você adicionou §c§l500§7 de money para §c§lAna"));
		assertTrue(comprarEspadaFraca("Ana").contains("§a§lPARABENS§7, Você acaba de efetuar a compra"));
		assertEquals("§dEspada fraca", Servidor.status("Ana", "compra"));
		assertEquals("400", Servidor.status("Ana", "money"));
		out = s.run("Ana /kit PvP", "Ana look");
		assertTrue(out.contains("slot 0: WOOD_SWORD:0 x1 \"§7Espada fraca §e§l(COMPRA)\" {DAMAGE_ALL=1}"));
		// A 100-damage hit kills Ana, and her compra column must go back to Nada.
		assertTrue(s.run("Bob hit Ana 100").contains("Você morreu e perdeu sua compra adquirida"));
		assertEquals("Nada", Servidor.status("Ana", "compra"));
	}

	@Test
	public void statusMostraOsValoresDoBanco() throws Exception {
		s.run("tick 20", "join Eva");
		// The values are written straight into MySQL after the join, so the lore below must come
		// from the database row.
		Servidor.sql("UPDATE `statusPvP` SET kills=7, deaths=2, exp=40, money=90 WHERE nick='Eva'");
		String out = s.run("Eva /status");
		assertTrue(out.contains("(open) \"§7Seus status\""));
		assertTrue(out.contains("lore [§7Kills: §c§l7, §7Deaths: §c§l2, §7Exp: §c§l40.0, §7Money: §c§l90, §7Kdr: §c§l3]"));
		// Zed never joined and has no row, so the lookup must report that the player is not found.
		assertTrue(s.run("Eva /status Zed").contains("Jogador não encontrado no banco de dados!"));
		Servidor.sql("UPDATE `statusPvP` SET deaths=0 WHERE nick='Eva'");
		assertTrue(s.run("Eva /status").contains("§7Kdr: §c§l6]"));
	}

	@Test
	public void broadcastComPermissao() {
		// Hug lacks cmd.bc, so his /bc must broadcast nothing. Gil's /bc with no message gets the
		// usage error, sent only to him.
		String out = s.run("tick 20", "join Gil cmd.bc", "join Hug", "Gil /bc oi a todos", "Gil /bc", "Hug /bc psiu");
		assertTrue(out.contains("[broadcast] §7§lCookie§c§lPvP §7§c»§7 oi a todos"));
		assertTrue(out.contains("[Gil] §c§lERRO: §7Use /bc§a <MSG>"));
		assertFalse(out.contains("§7 psiu"));
	}
}
