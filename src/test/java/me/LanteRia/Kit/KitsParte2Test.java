package me.LanteRia.Kit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import me.LanteRia.Servidor;

public class KitsParte2Test {

	private Servidor s;

	@BeforeEach
	public void iniciar() throws Exception {
		s = new Servidor();
	}


	@Test
	public void thorLancaRaioNoBlocoEEsperaOCooldown() {
		s.kit("Thor", "Thor");
		assertTrue(s.run("Thor right 3 63 3").contains("(lightning) at world 3.00 64.00 3.00"));
		String out = s.run("Thor right 3 63 3");
		assertTrue(out.contains("Aguarde") && !out.contains("(lightning)"));
	}

	@Test
	public void poseidonGanhaEfeitosNaAguaRenovadosAoAndar() {
		s.kit("Posei", "Poseidon");
		assertTrue(s.run("Posei move 1.5 64 1.5", "Posei look").contains("effects []"));
		String out = s.run("block 2 64 2 WATER", "Posei move 2.5 64 2.5", "tick 40", "Posei move 2.6 64 2.5", "Posei look");
		assertTrue(out.contains("effects [SPEED:100t-x1, INCREASE_DAMAGE:100t-x0, REGENERATION:100t-x0]"), out);
	}

	@Test
	public void vikingDaMaisDanoComMachado() {
		s.kit("Viking", "Viking");
		s.run("join Alvo", "Viking hold 0");
		assertTrue(s.run("Viking hit Alvo 5", "Alvo look").contains("health 13.0"));
		assertTrue(s.run("Viking hold 1", "Viking hit Alvo 5", "Alvo look").contains("health 8.0"));
	}

	@Test
	public void bloodGunAcertaComDanoExtraESangue() {
		s.kit("Blood", "BloodGun");
		s.run("join Alvo2", "Blood move 0.5 64 -3 0 0");
		String out = s.run("Blood right", "Alvo2 look");
		assertTrue(out.contains("(projectile) SNOWBALL"), out);
		assertTrue(out.contains("(effect) STEP_SOUND at world 0.50 64.00 0.50 0.0 0.0 data REDSTONE_BLOCK"));
		assertTrue(out.contains("[Alvo2] §7§lCookie§c§lPvP §7Você foi atingido(a) por uma §c§lbola de sangue§7!"));
		assertTrue(out.contains("health 14.0"));
		out = s.run("Blood right");
		assertTrue(out.contains("Aguarde") && !out.contains("(projectile)"));
	}

	@Test
	public void sonicDaDashComArmaduraAzulEEnvenena() {
		s.kit("Sonic", "Sonic");
		s.run("join Alvo3");
		PlayerInventory inv = Bukkit.getPlayer("Sonic").getInventory();
		inv.setHelmet(new ItemStack(Material.IRON_HELMET));
		assertTrue(s.run("Sonic right", "Sonic look").contains("velocity -0.0,-0.0,4.0"));
		assertEquals(Material.LEATHER_HELMET, inv.getHelmet().getType());
		assertEquals(Color.BLUE, ((LeatherArmorMeta) inv.getBoots().getItemMeta()).getColor());
		String out = s.run("tick 30", "Alvo3 look");
		assertTrue(out.contains("[Alvo3] §7§lCookie§c§lPvP §7O(A) jogador(a) §c§lSonic Usou o kit sonic em voce!"));
		assertTrue(out.contains("health 8.0") && out.contains("effects [POISON:"), out);
		assertEquals(Material.IRON_HELMET, inv.getHelmet().getType());
		assertNull(inv.getBoots());
		assertTrue(s.run("Sonic right").contains("Aguarde"));
	}

	@Test
	public void specialistAbreMesaDeEncantamento() {
		s.kit("Espec", "Specialist");
		assertTrue(s.run("Espec right", "Espec look").contains("(open) \"Enchant\" ENCHANTING"));
	}

	@Test
	public void timeLordParalisaQuemEstaPerto() {
		s.kit("Lord", "TimeLord");
		assertTrue(s.run("Lord right").contains("Nenhum jogador perto de você!"));
		String out = s.run("join Preso", "Preso move 2 64 2", "join Longe", "Longe move 20 64 20", "Lord right");
		assertTrue(out.contains("[Preso] §7§lCookie§c§lPvP §7Você foi paralisado(a) por §c§lLord§7!"));
		assertTrue(out.contains("Você paralisou §c§l1 §7jogador(es)!") && !out.contains("[Longe] §7§lCookie"));
		out = s.run("Preso move 3 64 3", "Longe move 21 64 21");
		assertTrue(out.contains("[Preso] (move cancelled) world 2.00 64.00 2.00") && !out.contains("[Longe] (move cancelled)"));
		assertFalse(s.run("Preso move 2 64 2 90 0").contains("(move cancelled)"));
		assertFalse(s.run("tick 100", "Preso move 3 64 3").contains("(move cancelled)"));
		assertTrue(s.run("Lord right").contains("Aguarde"));
	}
}
