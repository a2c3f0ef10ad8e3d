/*
 * Tests combat and shop behaviour through the shared scripted server `s`. Each `run` call takes
 * commands such as join, hold, right, hit and look, and returns the printed output, which `contem`
 * searches for expected text. The tests cover soup healing, the soup NPC, items that can't be
 * dropped, bowl drops, HotPotato's TNT timer and the sword prices.
 */
package me.LanteRia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static me.LanteRia.Servidor.contem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

public class CombateTest extends ServidorCompartilhado {

	@Test
	public void sopaCuraSeteAteOMaximo() {
		// Beto's hit of 10 leaves Ana at 10 health before the soups.
		s.run("join Ana pvp.kit.PvP", "join Beto pvp.kit.PvP", "Ana /kit PvP", "Beto /kit PvP", "Beto hit Ana 10");
		// The first soup heals 7 (10 to 17) and leaves a bowl in its slot. The second would reach
		// 24 but stops at 20.
		contem(s.run("Ana hold 1", "Ana right", "Ana look"), "health 17.0", "slot 1: BOWL:0 x1\n");
		contem(s.run("Ana hold 2", "Ana right", "Ana look"), "health 20.0", "slot 2: BOWL:0 x1\n");
	}

	@Test
	public void sopaComVidaCheiaNaoFazNada() {
		// At full health the soup is not eaten and stays in slot 1.
		contem(s.run("join Caio pvp.kit.PvP", "Caio /kit PvP", "Caio hold 1", "Caio right", "Caio look"), "health 20.0",
				"slot 1: MUSHROOM_SOUP:0 x1 \"§eSopa\"");
	}

	@Test
	public void npcDeSopasNaoMorreEAbreAsSopas() {
		String out = s.run("join Davi pvp.cmd.npc", "Davi /npc Sopas", "entities");
		// The crystal's entity id is read from the entity listing, so the test can hit it and
		// interact with it.
		Matcher m = Pattern.compile("#(\\d+) ENDER_CRYSTAL").matcher(out);
		assertTrue(m.find(), out);
		out = s.run("Davi hit " + m.group(1), "entities");
		assertFalse(out.contains("(destroyed)"), out);
		contem(out, "#" + m.group(1) + " ENDER_CRYSTAL");
		contem(s.run("Davi interact " + m.group(1)), "(open) \"§e§lSopas\" CHEST size 27", "26: MUSHROOM_SOUP:0 x1 \"§eSopa\"");
	}

	@Test
	public void estrelaEItemDoKitNaoCaem() {
		// Eva never picks a kit here, yet the nether star in slot 4 stays. Then the kit's TNT in
		// slot 1 must stay too.
		String out = s.run("join Eva pvp.kit.HotPotato", "Eva hold 4", "Eva drop", "Eva look");
		assertFalse(out.contains("(dropped)"), out);
		contem(out, "slot 4: NETHER_STAR");
		out = s.run("Eva /kit HotPotato", "Eva hold 1", "Eva drop", "Eva look");
		assertFalse(out.contains("(dropped)"), out);
		contem(out, "slot 1: TNT:0");
	}

	@Test
	public void tigelaCaiNaLuta() {
		// After Gil's hit, Fabi eats the soup in slot 3, then drops the bowl it leaves, which is
		// allowed.
		String out = s.run("join Fabi pvp.kit.PvP", "join Gil pvp.kit.PvP", "Fabi /kit PvP", "Gil /kit PvP", "Gil hit Fabi 10", "Fabi hold 3",
				"Fabi right", "Fabi drop", "Fabi look");
		contem(out, "[Fabi] (dropped) BOWL:0 x1");
		assertFalse(out.contains("slot 3:"), out);
	}

	@Test
	public void hotPotatoPoeTntNaCabecaEExplode() {
		s.run("join Iara");
		Bukkit.getPlayer("Iara").getInventory().setHelmet(new ItemStack(Material.IRON_HELMET));
		// After 99 ticks the TNT is still on Iara's head. One more tick, 100 in all, sets off the
		// power-2 explosion and gives back the iron helmet.
		String out = s.run("join Hugo pvp.kit.HotPotato", "Hugo /kit HotPotato", "Hugo hold 1", "Hugo interact Iara", "Iara look",
				"tick 99");
		contem(out, "[Hugo] §7§lCookie§c§lPvP §7Voce usou o kit §c§lHotPotato §7no(a) jogador(a) §c§lIara", "[Iara] (look) armour TNT:0 x1 \"§7RETIRE RAPIDO!!!\"");
		assertFalse(out.contains("(explosion)"));
		contem(s.run("tick 1", "Iara look"), "(explosion) power 2.0", "[Iara] (look) armour IRON_HELMET:0 x1");
	}

	@Test
	public void cadaEspadaPeloPrecoDoRotulo() throws Exception {
		// The fifth column of the inserted row is the money, 20000, which `Servidor.status(...,
		// "money")` reads later.
		Servidor.sql("INSERT INTO `statusPvP` VALUES ('Joao', 0, 0, 0, 20000, 'Nada')");
		s.run("join Joao", "Joao hold 2");
		// Money after each buy: 19900, 19700, 19300, 18500 and finally 2500 after the 16000 sword.
		int[] precos = { 100, 200, 400, 800, 16000 };
		int dinheiro = 20000;
		for (int i = 0; i < 5; i++) {
			// Right-click opens the shop, click 2 picks the sword page and click i the sword. The
			// label and the confirmation both show its price, and the "click 0" after it finishes
			// the purchase.
			String out = s.run("Joao right", "Joao click 2", "Joao click " + i);
			contem(out, "[§6§l" + precos[i] + " Money's§7]", "Valor de sua compra: §e§l" + precos[i] + ",");
			contem(s.run("Joao click 0"), " §7por §c§l" + precos[i] + "§7R$");
			dinheiro -= precos[i];
			assertEquals(String.valueOf(dinheiro), Servidor.status("Joao", "money"));
		}
	}
}
