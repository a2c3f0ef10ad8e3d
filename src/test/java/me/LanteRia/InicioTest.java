/*
 * Follows a basic session: the plugin enables, `/warp` teleports to spawn and shows its usage,
 * `/kit` lists the allowed kits, and the slot-4 item opens the kit selector. Clicking slot 10
 * picks Kangaroo, which shows in the inventory and the sidebar, and "stop" disables the plugin.
 */
package me.LanteRia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

public class InicioTest {

	@Test
	public void sessaoDoReadme() throws Exception {
		Servidor s = new Servidor();
		assertTrue(s.impresso().contains("Enabling KitPvP"));
		String out = s.run("join Steve pvp.kit.Kangaroo,pvp.kit.PvP", "Steve /warp", "Steve /kit", "Steve hold 4", "Steve right");
		assertTrue(out.contains("[Steve] (teleport) world 0.50 64.00 0.50"));
		assertTrue(out.contains("Favor usar: §e§l/warp <"));
		assertTrue(out.contains("Seus kits: §cPvP§7, §cKangaroo"));
		assertTrue(out.contains("(open) \"§7Kit §c§lselector\""));
		out = s.run("Steve click 10", "Steve look", "stop");
		assertTrue(out.contains("Você pegou o kit §c§lKangaroo"));
		assertTrue(out.contains("slot 1: FIREWORK:0 x1 \"§c§lKangaroo\""));
		assertTrue(out.contains("sidebar §7Kit: §a§lKangaroo"));
		assertTrue(out.contains("Disabling KitPvP"));
	}
}
