package me.LanteRia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import me.LanteRia.Managers.CooldownManager;

public class KitsParte1Test {

	static Servidor s;

	@BeforeAll
	static void iniciar() throws Exception {
		s = new Servidor();
	}

	/** Joins the players; pvp.entrarInAttack lets them past BotAttack's limit of 5 logins in a row. */
	static void entrar(String... nomes) {
		for (String n : nomes) {
			s.run("join " + n + " pvp.entrarInAttack");
		}
	}

	/** Joins the player with the kit's permission, picks it at spawn and holds its item in slot 1. */
	static void kit(String nome, String kit) {
		assertTrue(s.run("join " + nome + " pvp.entrarInAttack,pvp.kit." + kit, nome + " /kit " + kit, nome + " hold 1").contains("Você pegou o kit §c§l" + kit));
	}

	static String look(String nome) {
		return s.run(nome + " look");
	}

	@Test
	public void kangarooPulaDuasVezesAteAterrissar() {
		kit("Ka", "Kangaroo");
		s.run("Ka right");
		assertTrue(look("Ka").contains("velocity -0.0,0.9,0.3"));
		s.run("Ka sneak", "Ka right", "Ka sneak", "Ka move 0.5 66 0.5", "Ka right");
		assertTrue(look("Ka").contains("velocity -0.0,0.5,1.5"));
		s.run("Ka move 0.5 64 0.5", "Ka right");
		String out = look("Ka");
		assertTrue(out.contains("velocity -0.0,0.9,0.3"));
		assertTrue(out.contains("slot 1: FIREWORK:0 x1"));
	}

	@Test
	public void viperEnvenenaESnailDeixaLento() {
		kit("Vi", "Viper");
		kit("Sn", "Snail");
		entrar("Vv", "Vs");
		for (int i = 0; i < 30; i++) {
			s.run("Vi hit Vv 0.5", "Sn hit Vs 0.5");
		}
		assertTrue(look("Vv").contains("effects [POISON:"));
		assertTrue(look("Vs").contains("effects [SLOW:"));
	}

	@Test
	public void stomperEsmagaQuemEstaPerto() {
		kit("St", "Stomper");
		entrar("Sa", "Sb", "Sc");
		s.run("St move 200.5 64 0.5", "Sa move 202.5 64 0.5", "Sa sneak", "Sb move 201.5 64 1.5", "Sc move 210.5 64 0.5");
		String out = s.run("St damage FALL 10");
		assertTrue(out.contains("[Sb] §7§lCookie§c§lPvP §7Você foi esmagado(a) por §c§lSt§7!"));
		assertTrue(look("St").contains("health 16.0"));
		assertTrue(look("Sa").contains("health 16.0"));
		assertTrue(look("Sb").contains("health 10.0"));
		assertTrue(look("Sc").contains("health 20.0"));
	}

	@Test
	public void threshPuxaUmPlayerComCooldown() {
		kit("Th", "Thresh");
		entrar("Tt");
		s.run("Tt move 3.5 64 4.5");
		World w = Bukkit.getWorld("world");
		int aldeao = w.spawnEntity(new Location(w, 2.5, 64, 2.5), EntityType.VILLAGER).getEntityId();
		assertFalse(s.run("Th interact " + aldeao).contains("puxou"));
		String out = s.run("Th interact Tt");
		assertTrue(out.contains("[Th] §7§lCookie§c§lPvP §7Você puxou §c§lTt§7!"));
		assertTrue(out.contains("[Tt] §7§lCookie§c§lPvP §7Você foi puxado(a) por §c§lTh§7!"));
		assertTrue(look("Tt").contains("velocity -0.9000000000000001,0.5,-1.2000000000000002"));
		assertTrue(s.run("Th interact Tt").contains("[Th] §7§lCookie§c§lPvP §7Aguarde §c§l15 §7segundos"));
	}

	@Test
	public void meteoroSobeECaiQueimandoOsDeVolta() {
		kit("Me", "Meteoro");
		entrar("Mv");
		s.run("Me move -200.5 64 0.5", "Mv move -198.5 64 0.5");
		assertTrue(s.run("Me right").contains("Você virou um §c§lmeteoro§7!"));
		assertTrue(look("Me").contains("velocity 0.0,3.0,0.0"));
		assertTrue(s.run("Me right").contains("[Me] §7§lCookie§c§lPvP §7Aguarde §c§l30 §7segundos"));
		assertTrue(s.run("Me damage FALL 12").contains("[Mv] §7§lCookie§c§lPvP §7Você foi atingido(a) pelo meteoro de §c§lMe§7!"));
		assertTrue(look("Me").contains("health 20.0"));
		assertTrue(look("Mv").contains("health 10.0, SURVIVAL, level 0, fall 0.0, fire 100"));
		s.run("Me damage FALL 3");
		assertTrue(look("Me").contains("health 17.0"));
		CooldownManager.removeCooldown(Bukkit.getPlayer("Me"));
		s.run("block -201 64 0 WATER", "Me right", "Me move -200.5 70 0.5", "Me move -200.5 64 0.5", "Me move -200.5 64 1.5");
		assertFalse(s.run("Me damage FALL 3").contains("meteoro de"));
		CooldownManager.removeCooldown(Bukkit.getPlayer("Me"));
		s.run("Me right", "quit Me");
		kit("Me", "Meteoro");
		assertFalse(s.run("Me move -200.5 64 0.5", "Me damage FALL 3").contains("meteoro de"));
	}

	@Test
	public void gladiatorLevaParaArenaDeVidroAteUmSair() {
		kit("Gl", "Gladiator");
		entrar("Ga", "Gb");
		s.run("Ga move 3.5 64 4.5");
		String out = s.run("Gl interact Ga");
		assertTrue(out.contains("[Gl] (teleport) world 1.50 135.00 4.00"));
		assertTrue(out.contains("[Ga] (teleport) world 6.50 135.00 4.00"));
		assertTrue(out.contains("[Ga] §7§lCookie§c§lPvP §7Você foi desafiado(a) por §c§lGl §7para uma arena 1v1!"));
		World w = Bukkit.getWorld("world");
		assertEquals(Material.GLASS, w.getBlockAt(0, 134, 0).getType());
		assertEquals(Material.GLASS, w.getBlockAt(7, 137, 4).getType());
		assertEquals(Material.AIR, w.getBlockAt(3, 136, 4).getType());
		assertTrue(s.run("Gl interact Gb").contains("Você ou este jogador(a) ja esta em uma arena!"));
		out = s.run("quit Gl");
		assertTrue(out.contains("[Ga] (teleport) world 3.50 64.00 4.50"));
		assertTrue(out.contains("[Ga] §7§lCookie§c§lPvP §7Você venceu a arena contra §c§lGl§7!"));
		assertEquals(Material.AIR, w.getBlockAt(7, 137, 4).getType());
		kit("Gm", "Gladiator");
		s.run("Gm interact Gb");
		out = s.run("Gm hit Gb 30");
		assertTrue(out.contains("[Gm] (teleport) world 0.50 64.00 0.50"));
		assertTrue(out.contains("Você venceu a arena contra §c§lGb§7!"));
	}

	@Test
	public void firemanNaoQueima() {
		kit("Fi", "Fireman");
		s.run("Fi damage LAVA 4", "Fi damage FIRE 3", "Fi damage FIRE_TICK 1", "Fi damage FALL 2");
		assertTrue(look("Fi").contains("health 18.0"));
	}
}
