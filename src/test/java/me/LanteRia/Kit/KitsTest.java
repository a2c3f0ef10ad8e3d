package me.LanteRia.Kit;

import static org.junit.jupiter.api.Assertions.assertEquals;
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
import me.LanteRia.Managers.CooldownManager;

public class KitsAntigosTest {

	private Servidor s;

	@BeforeEach
	public void iniciar() throws Exception {
		s = new Servidor();
	}


	@Test
	public void ninjaTeleportaAoUltimoAtingidoComCooldown() {
		s.kit("Nin", "Ninja");
		s.run("join Alvo", "Alvo move 5.5 64 5.5", "Nin hit Alvo");
		String out = s.run("Nin sneak");
		assertTrue(out.contains("[Nin] (teleport) world 5.50 64.00 5.50") && out.contains("Teleportado!"), out);
		out = s.run("Nin sneak", "Nin sneak");
		assertTrue(out.contains("Aguarde") && !out.contains("(teleport)"), out);
	}

	@Test
	public void c4PlantaDetonaERemoveABomba() {
		s.kit("Bomb", "C4");
		assertTrue(s.run("Bomb right").contains("A bomba foi plantada"));
		assertTrue(s.run("entities").contains("DROPPED_ITEM at world 0.50 65.62 0.50 0.0 0.0 metadata [bombacerta] NoAI 0 item TNT:0"));
		assertTrue(s.run("Bomb look").contains("slot 1: STONE_BUTTON:0 x1 \"§bDetonar\""));
		String out = s.run("Bomb right", "Bomb look");
		assertTrue(out.contains("(explosion) power 2.5 at world 0.50 65.62 0.50") && out.contains("A bomba foi detonada"), out);
		assertTrue(out.contains("slot 1: SLIME_BALL:0 x1 \"§bBomba\""));
		assertTrue(s.run("Bomb right").contains("Aguarde"));
		CooldownManager.removeCooldown(Bukkit.getPlayer("Bomb"));
		out = s.run("Bomb right", "Bomb left", "entities", "Bomb right");
		assertTrue(out.contains("§bA bomba foi removida") && !out.contains("(explosion)") && !out.contains("DROPPED_ITEM"), out);
		assertEquals(2, out.split("A bomba foi plantada").length - 1);
	}

	@Test
	public void nukerCarregaPulaEArremessaQuemEstaPerto() {
		s.kit("Nuk", "Nuker");
		s.run("join Alvo", "Nuk sneak");
		String out = s.run("tick 40");
		assertTrue(out.contains("Nuker a 20%!") && out.contains("Nuker a 40%!") && !out.contains("60%"), out);
		assertTrue(s.run("Nuk sneak", "Nuk look").contains("velocity 0.0,2.0,0.0"));
		out = s.run("Nuk damage FALL 5", "Nuk look", "Alvo look");
		assertTrue(out.contains("[Nuk] (look) at world 0.50 64.00 0.50 0.0 0.0 on ground, health 20.0"), out);
		assertTrue(out.contains("[Alvo] (look) effects [], velocity 0.0,2.0,0.0"), out);
		assertTrue(s.run("tick 20", "Nuk sneak").contains("Aguarde"));
		assertTrue(s.run("Nuk sneak", "Nuk look").contains("velocity 0.0,2.0,0.0"));
		CooldownManager.removeCooldown(Bukkit.getPlayer("Nuk"));
		assertTrue(s.run("Nuk sneak", "tick 130", "Nuk sneak", "Nuk look").contains("velocity 0.0,5.0,0.0"));
	}

	@Test
	public void hulkCarregaUmJogadorDeCadaVez() {
		s.kit("Hulk", "Hulk");
		s.run("join Alvo", "join Alvo2", "Hulk drop");
		String out = s.run("Hulk interact Alvo", "Hulk look");
		assertTrue(out.contains("[Alvo] §7§lCookie§c§lPvP §7Você foi pego por §c§lHulk") && out.contains("passenger Alvo,"), out);
		assertTrue(s.run("Hulk interact Alvo2").contains("[Hulk] §7§lCookie§c§lPvP §7Aguarde"));
		CooldownManager.removeCooldown(Bukkit.getPlayer("Hulk"));
		out = s.run("Hulk interact Alvo2", "Hulk look");
		assertTrue(out.contains("Você ja pegou um(a) jogador(a)!") && out.contains("passenger Alvo,"), out);
	}

	@Test
	public void fishermanPuxaOFisgado() {
		s.kit("Fish", "Fisherman");
		String out = s.run("join Alvo", "Fish move 3.5 64 3.5", "Fish fish Alvo");
		assertTrue(out.contains("[Alvo] (teleport) world 3.50 64.00 3.50"), out);
		assertTrue(out.contains("[Fish] §7§lCookie§c§lPvP §7Voce puxou §c§lAlvo") && out.contains("Voce foi puxado por §c§lFish"));
	}

	@Test
	public void providerAbreBauAleatorioEGuardaOPortatil() {
		s.kit("Prov", "Provider");
		String out = s.run("Prov right");
		assertTrue(out.contains("(open) \"§7Provider chest\" CHEST size 9\n[Prov]   0: "), out);
		s.run("Prov close", "Prov left");
		Bukkit.getPlayer("Prov").getOpenInventory().getTopInventory().addItem(new ItemStack(Material.ARROW, 3));
		out = s.run("Prov close", "Prov left");
		assertTrue(out.contains("(open) \"§7Baú portatil\" CHEST size 27") && out.contains("0: ARROW:0 x3"), out);
		assertTrue(s.run("Prov close", "Prov right").contains("Aguarde"));
	}

	@Test
	public void achillesSofreMaisDeMadeiraQueDePedra() {
		s.kit("Aqui", "Achilles");
		s.run("join Bate pvp.kit.PvP", "Bate /kit PvP");
		assertTrue(s.run("Bate hit Aqui", "Aqui look").contains("health 19.0"));
		Bukkit.getPlayer("Bate").setItemInHand(new ItemStack(Material.WOOD_SWORD));
		assertTrue(s.run("Bate hit Aqui", "Aqui look").contains("health 11.0"));
	}

	@Test
	public void deshfireDaDashComArmaduraVermelhaEQueima() {
		s.kit("Desh", "Deshfire");
		s.run("join Alvo", "Alvo move 1.5 64 1.5");
		PlayerInventory inv = Bukkit.getPlayer("Desh").getInventory();
		inv.setHelmet(new ItemStack(Material.IRON_HELMET));
		assertTrue(s.run("Desh right", "Desh look").contains("velocity -0.0,-0.0,4.0"));
		assertEquals(Color.RED, ((LeatherArmorMeta) inv.getHelmet().getItemMeta()).getColor());
		String out = s.run("tick", "Alvo look");
		assertTrue(out.contains("[Alvo] §7§lCookie§c§lPvP §7O(A) jogador(a) §c§lDesh Usou o kit deshfire em voce!"), out);
		assertTrue(out.contains("health 8.0") && out.contains("fire 199"), out);
		assertTrue(s.run("tick 30", "Alvo look").contains("health 8.0"));
		assertEquals(Material.IRON_HELMET, inv.getHelmet().getType());
		assertTrue(s.run("Desh right").contains("Aguarde"));
	}
}
