/*
 * Checks the /kit command, its tab completion and the kit selector through console lines. A name
 * the player has no permission for lists the player's own kits instead. A permitted name gives the
 * kit's item and shows the kit on the sidebar. Surprise gives another kit the player is permitted
 * to use.
 */
package me.LanteRia.Managers;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import me.LanteRia.Servidor;

public class KitComandoTest {

	static Servidor s;

	@BeforeAll
	static void iniciar() throws Exception {
		s = new Servidor();
	}

	@Test
	public void kitSemPermissaoMostraOsSeusEComNomePega() {
		// Ninja is not among Ana's permissions, so she only gets her two kits listed, Surprise
		// before Thor, and no kit is given.
		String out = s.run("tick 20", "join Ana pvp.kit.Thor,pvp.kit.Surprise", "Ana /kit Ninja");
		assertTrue(out.contains("[Ana] §7§lCookie§c§lPvP §7Seus kits: §cSurprise§7, §cThor\n"));
		assertFalse(out.contains("pegou"));
		out = s.run("Ana /kit Thor", "Ana look");
		assertTrue(out.contains("Você pegou o kit §c§lThor§7!"));
		assertTrue(out.contains("slot 1: WOOD_AXE:0 x1 \"§c§lThor\""));
		assertTrue(out.contains("sidebar §7Kit: §a§lThor"));
	}

	@Test
	public void completarKit() {
		// The console trims the line, but the tab verb re-adds a trailing space, so "/kit "
		// completes an empty argument and lists every kit rather than only those starting with Th.
		String out = s.run("tick 20", "join Bia", "Bia tab /kit Th", "Bia tab /kit ");
		assertTrue(out.contains("(tab) [Thor, Thresh]"));
		assertTrue(out.contains("(tab) [Achilles, BloodGun, C4, Deshfire,"));
		assertTrue(out.contains("TimeLord, Viking, Viper]"));
	}

	@Test
	public void seletorMostraSoOsKitsDoJogador() {
		// No item at slot 11 shows that only Cid's two permitted kits are placed in the selector.
		String out = s.run("tick 20", "join Cid pvp.kit.Thor,pvp.kit.Hulk", "Cid look", "Cid hold 4", "Cid right");
		assertTrue(out.contains("KitSelector §8[§e§l2/26§8]"));
		assertTrue(out.contains("9: WOOD_AXE:0 x1 \"§6Kit: §c§lThor\""));
		assertTrue(out.contains("10: SADDLE:0 x1 \"§6Kit: §c§lHulk\""));
		assertFalse(out.contains("11: "));
	}

	@Test
	public void surprisePegaOutroKit() {
		// Thor is Dan's only other kit, so the kit Surprise picks is certain and the test can
		// expect Thor.
		String out = s.run("tick 20", "join Dan pvp.kit.Surprise,pvp.kit.Thor", "Dan /kit Surprise", "Dan look");
		assertTrue(out.contains("Você pegou o kit §c§lThor"));
		assertTrue(out.contains("WOOD_AXE:0 x1 \"§c§lThor\""));
	}
}
