/*
 * Tests each kit's ability on a new `Servidor` built before every test, so cooldowns and kit state
 * start empty each time. Players get kits either through `Servidor.kit` or through the local `kit`
 * helper, which adds `pvp.entrarInAttack` so the many joins get past BotAttack.
 * `CooldownManager.removeCooldown` clears a cooldown mid-test so the next use of an ability can be
 * checked.
 */
package me.LanteRia.Kit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import me.LanteRia.Servidor;
import me.LanteRia.Managers.CooldownManager;

public class KitsTest {

	private Servidor s;

	@BeforeEach
	public void iniciar() throws Exception {
		s = new Servidor();
	}


	@Test
	public void ninjaTeleportaAoUltimoAtingidoComCooldown() {
		// After hitting Alvo, a sneak teleports Ninja to Alvo at 5.5 64 5.5. The next sneaks fall
		// inside the cooldown and don't teleport.
		s.kit("Nin", "Ninja");
		s.run("join Alvo", "Alvo move 5.5 64 5.5", "Nin hit Alvo");
		String out = s.run("Nin sneak");
		assertTrue(out.contains("[Nin] (teleport) world 5.50 64.00 5.50") && out.contains("Teleportado!"), out);
		out = s.run("Nin sneak", "Nin sneak");
		assertTrue(out.contains("Aguarde") && !out.contains("(teleport)"), out);
	}

	@Test
	public void c4PlantaDetonaERemoveABomba() {
		// A right-click plants a TNT item at 0.5 65.62 0.5 and puts a detonator button in slot 1.
		// The next right-click explodes it there at power 2.5 and gives back the slime ball. After
		// the cooldown is cleared, a left-click removes a new bomb with no explosion, so
		// "plantada" shows twice.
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
		// Forty ticks of sneaking charge the Nuker to 40% in steps of 20%, and releasing launches
		// it at 2.0. Its own fall damage is cancelled and Alvo is thrown up at 2.0. A 130-tick
		// charge launches at 5.0.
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
		// Hulk picks up Alvo as a passenger, and Alvo2 then hits the cooldown. With the cooldown
		// cleared, Hulk is still refused because it already carries a player.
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
		// Fishing Alvo teleports it to the fisher's position, 3.5 64 3.5.
		s.kit("Fish", "Fisherman");
		String out = s.run("join Alvo", "Fish move 3.5 64 3.5", "Fish fish Alvo");
		assertTrue(out.contains("[Alvo] (teleport) world 3.50 64.00 3.50"), out);
		assertTrue(out.contains("[Fish] §7§lCookie§c§lPvP §7Voce puxou §c§lAlvo") && out.contains("Voce foi puxado por §c§lFish"));
	}

	@Test
	public void providerAbreBauAleatorioEGuardaOPortatil() {
		// A right-click opens a random 9-slot chest, and a left-click opens a 27-slot portable
		// chest. The arrows added while it is open are there when it is opened again.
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
		// Bate's PvP-kit hit takes 1 (20 to 19), and a wooden sword hit takes 8 (19 to 11).
		s.kit("Aqui", "Achilles");
		s.run("join Bate pvp.kit.PvP", "Bate /kit PvP");
		assertTrue(s.run("Bate hit Aqui", "Aqui look").contains("health 19.0"));
		Bukkit.getPlayer("Bate").setItemInHand(new ItemStack(Material.WOOD_SWORD));
		assertTrue(s.run("Bate hit Aqui", "Aqui look").contains("health 11.0"));
	}

	@Test
	public void deshfireDaDashComArmaduraVermelhaEQueima() {
		// The dash gives 4.0 along z and swaps the helmet for red leather. On the next tick Alvo,
		// 1 block away, drops from 20 to 8 and burns for 199 ticks. Thirty ticks later health is
		// unchanged and the iron helmet is back.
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

	/** Joins the players; pvp.entrarInAttack lets them past BotAttack's limit of 5 logins in a row. */
	void entrar(String... nomes) {
		for (String n : nomes) {
			s.run("join " + n + " pvp.entrarInAttack");
		}
	}

	/** Joins the player with the kit's permission, picks it at spawn and holds its item in slot 1. */
	void kit(String nome, String kit) {
		assertTrue(s.run("join " + nome + " pvp.entrarInAttack,pvp.kit." + kit, nome + " /kit " + kit, nome + " hold 1").contains("Você pegou o kit §c§l" + kit));
	}

	String look(String nome) {
		return s.run(nome + " look");
	}

	@Test
	public void kangarooPulaDuasVezesAteAterrissar() {
		// A plain right-click boosts 0.9 up and 0.3 forward. A use in the air at y 66 gives 0.5 up
		// and 1.5 forward. Moving back to y 64 counts as landing, and the plain boost works again
		// with the firework still in slot 1.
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
		// With a 1-in-3 roll per hit, the chance that all 30 hits miss is (2/3)^30, about 5 in a
		// million. The 30 hits of 0.5 total 15, which is below 20 health.
		for (int i = 0; i < 30; i++) {
			s.run("Vi hit Vv 0.5", "Sn hit Vs 0.5");
		}
		assertTrue(look("Vv").contains("effects [POISON:"));
		assertTrue(look("Vs").contains("effects [SLOW:"));
	}

	@Test
	public void stomperEsmagaQuemEstaPerto() {
		// Stomper lands at x 200.5 with a fall of 10 and ends at 16. Sa, sneaking 2 blocks away,
		// also ends at 16. Sb, 1 block off on each axis, drops to 10 and gets the message. Sc, 10
		// blocks away, stays at 20.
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
		// A villager in range is ignored, so only players are pulled.
		int aldeao = w.spawnEntity(new Location(w, 2.5, 64, 2.5), EntityType.VILLAGER).getEntityId();
		assertFalse(s.run("Th interact " + aldeao).contains("puxou"));
		String out = s.run("Th interact Tt");
		assertTrue(out.contains("[Th] §7§lCookie§c§lPvP §7Você puxou §c§lTt§7!"));
		assertTrue(out.contains("[Tt] §7§lCookie§c§lPvP §7Você foi puxado(a) por §c§lTh§7!"));
		// Tt is 3 blocks along x and 4 along z from Th at 0.5 64 0.5. The pull is -0.3 times each
		// offset (-0.9, -1.2), with 0.5 up.
		assertTrue(look("Tt").contains("velocity -0.9000000000000001,0.5,-1.2000000000000002"));
		assertTrue(s.run("Th interact Tt").contains("[Th] §7§lCookie§c§lPvP §7Aguarde §c§l15 §7segundos"));
	}

	@Test
	public void meteoroSobeECaiQueimandoOsDeVolta() {
		// Mv stands 2 blocks from the meteor. The launch is 3.0 straight up, and a second click
		// shows the 30-second cooldown.
		kit("Me", "Meteoro");
		entrar("Mv");
		s.run("Me move -200.5 64 0.5", "Mv move -198.5 64 0.5");
		assertTrue(s.run("Me right").contains("Você virou um §c§lmeteoro§7!"));
		assertTrue(look("Me").contains("velocity 0.0,3.0,0.0"));
		assertTrue(s.run("Me right").contains("[Me] §7§lCookie§c§lPvP §7Aguarde §c§l30 §7segundos"));
		// The fall of 12 is cancelled, and Mv takes 10 (20 to 10) and 100 fire ticks. The next
		// fall of 3 counts normally, since the mark is used up.
		assertTrue(s.run("Me damage FALL 12").contains("[Mv] §7§lCookie§c§lPvP §7Você foi atingido(a) pelo meteoro de §c§lMe§7!"));
		assertTrue(look("Me").contains("health 20.0"));
		assertTrue(look("Mv").contains("health 10.0, SURVIVAL, level 0, fall 0.0, fire 100"));
		s.run("Me damage FALL 3");
		assertTrue(look("Me").contains("health 17.0"));
		CooldownManager.removeCooldown(Bukkit.getPlayer("Me"));
		// Water at -201 64 0 is the block under -200.5. Moving down from y 70 into it clears the
		// mark, so the following fall hurts no one.
		s.run("block -201 64 0 WATER", "Me right", "Me move -200.5 70 0.5", "Me move -200.5 64 0.5", "Me move -200.5 64 1.5");
		assertFalse(s.run("Me damage FALL 3").contains("meteoro de"));
		CooldownManager.removeCooldown(Bukkit.getPlayer("Me"));
		// Quitting while marked clears the mark, so after rejoining a fall is plain.
		s.run("Me right", "quit Me");
		kit("Me", "Meteoro");
		assertFalse(s.run("Me move -200.5 64 0.5", "Me damage FALL 3").contains("meteoro de"));
	}

	@Test
	public void gladiatorLevaParaArenaDeVidroAteUmSair() {
		// Gl at spawn y 64 gives box base x 0, y 134, z 0. Gl lands at x 1.5 and Ga at x 6.5, both
		// at y 135. The glass at the corner (0,134,0) and on the wall (7,137,4) is checked, with
		// air inside at (3,136,4).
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
		// Gl is already in an arena, so challenging Gb is refused.
		assertTrue(s.run("Gl interact Gb").contains("Você ou este jogador(a) ja esta em uma arena!"));
		// Gl quitting sends Ga back to 3.5 64 4.5 and clears the wall glass.
		out = s.run("quit Gl");
		assertTrue(out.contains("[Ga] (teleport) world 3.50 64.00 4.50"));
		assertTrue(out.contains("[Ga] §7§lCookie§c§lPvP §7Você venceu a arena contra §c§lGl§7!"));
		assertEquals(Material.AIR, w.getBlockAt(7, 137, 4).getType());
		kit("Gm", "Gladiator");
		s.run("Gm interact Gb");
		// Gm kills Gb inside the new arena and is sent back to 0.5 64 0.5, where it stood before.
		out = s.run("Gm hit Gb 30");
		assertTrue(out.contains("[Gm] (teleport) world 0.50 64.00 0.50"));
		assertTrue(out.contains("Você venceu a arena contra §c§lGb§7!"));
	}

	@Test
	public void firemanNaoQueima() {
		// Lava, fire and fire-tick damage are all ignored, so only the fall of 2 counts: 20 to 18.
		kit("Fi", "Fireman");
		s.run("Fi damage LAVA 4", "Fi damage FIRE 3", "Fi damage FIRE_TICK 1", "Fi damage FALL 2");
		assertTrue(look("Fi").contains("health 18.0"));
	}

	@Test
	public void thorLancaRaioNoBlocoEEsperaOCooldown() {
		// The lightning lands one block above the clicked block, at y 64 for the block at y 63.
		s.kit("Thor", "Thor");
		assertTrue(s.run("Thor right 3 63 3").contains("(lightning) at world 3.00 64.00 3.00"));
		String out = s.run("Thor right 3 63 3");
		assertTrue(out.contains("Aguarde") && !out.contains("(lightning)"));
	}

	@Test
	public void poseidonGanhaEfeitosNaAguaRenovadosAoAndar() {
		// On dry ground there are no effects. In water, a move 40 ticks after entering shows all
		// effects back at 100 ticks, so moving renews them.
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
		// The shot is fired from 0.5 64 -3, facing +z (yaw 0) toward Alvo2 at spawn. The hit shows
		// a redstone step effect on Alvo2 and deals 6 damage (20 to 14).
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
		// The dash is 4.0 along z, and blue leather replaces the helmet and adds boots. Thirty
		// ticks later Alvo3 is at 8 with poison, the iron helmet is back and the boots are gone.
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
		// The first use finds nobody and sets no cooldown. Preso at 2 64 2 is in range, and Longe
		// at 20 64 20 is not.
		s.kit("Lord", "TimeLord");
		assertTrue(s.run("Lord right").contains("Nenhum jogador perto de você!"));
		String out = s.run("join Preso", "Preso move 2 64 2", "join Longe", "Longe move 20 64 20", "Lord right");
		assertTrue(out.contains("[Preso] §7§lCookie§c§lPvP §7Você foi paralisado(a) por §c§lLord§7!"));
		assertTrue(out.contains("Você paralisou §c§l1 §7jogador(es)!") && !out.contains("[Longe] §7§lCookie"));
		out = s.run("Preso move 3 64 3", "Longe move 21 64 21");
		// Preso's move is cancelled back to 2 64 2, while Longe moves freely.
		assertTrue(out.contains("[Preso] (move cancelled) world 2.00 64.00 2.00") && !out.contains("[Longe] (move cancelled)"));
		assertFalse(s.run("Preso move 2 64 2 90 0").contains("(move cancelled)"));
		// After 100 ticks the delayed task has released Preso, but Lord's cooldown still blocks a
		// new use.
		assertFalse(s.run("tick 100", "Preso move 3 64 3").contains("(move cancelled)"));
		assertTrue(s.run("Lord right").contains("Aguarde"));
	}
}
