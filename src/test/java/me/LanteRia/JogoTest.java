/*
 * Gameplay tests on the shared scripted server. They cover warps and the kits they hand out, 1v1
 * invites with normal and custom battles, jetpack purchase, use and refuelling, chat rules,
 * TreinoHG regrowth, warping into a void world, the BotAttack login limit, drop clearing with
 * `/inv`, and the Recraft NPC. Commands go through `s.run`, and `contem` checks the output.
 */
package me.LanteRia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static me.LanteRia.Servidor.contem;

import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

public class JogoTest extends ServidorCompartilhado {

	@Test
	public void warpsSetadasLevamEDaoOsItens() {
		// Wb has no setwarp permission and tries an unset warp first. Wa then sets Fps at 10 64
		// 10, and Mlg and LavaChallenge both at 20 64 0.
		String out = s.run("join Wa pvp.cmd.setwarp", "join Wb", "Wb /warp Fps", "Wb /warp set Fps", "Wa move 10 64 10", "Wa /warp set Fps",
				"Wa move 20 64 0", "Wa /warp set Mlg", "Wa /warp set LavaChallenge");
		contem(out, "[Wb] §7§lCookie§c§lPvP §7§7Essa warp não está setada", "[Wb] §7Você não tem permissao", "warp: §e§lFps§7!", "warp: §e§lMlg§7!",
				"warp: §e§lLavaChallenge§7!");
		// Fps teleports to its set spot and fills the inventory, including soup in slot 35, the
		// last storage slot.
		contem(s.run("Wb /warp Fps", "Wb look"), "warp §e§lFps§7!", "[Wb] (teleport) world 10.00 64.00 10.00", "slot 0: STONE_SWORD:0 x1 \"§cEspada\"",
				"slot 35: MUSHROOM_SOUP:0 x1 \"§eSopa\"", "armour LEATHER_CHESTPLATE:0 x1 \"§7Peitoral\"");
		// Wc opens the warp menu with the slot-8 item, and click 10 sends them to a warp set at 20
		// 64 0.
		contem(s.run("join Wc", "Wc hold 8", "Wc right", "Wc click 10", "Wc look"), "(open) \"§7Menu de §c§lWARPS§7!\"", "[Wc] (teleport) world 20.00 64.00 0.00",
				"slot 4: WATER_BUCKET:0 x1 \"§7Balde\"");
	}

	@Test
	public void umVsUmConviteLutaResultadoEVolta() {
		// The 1v1 spawn goes at x 100, and the two spots of arena Principal at x 110 and x 120.
		String out = s.run("join Ua pvp.cmd.1v1Admin", "join Ub", "Ub /1v1", "Ub /1v1 set Spawn", "Ua move 100 64 0", "Ua /1v1 set Spawn", "Ua move 110 64 0",
				"Ua /1v1 set Arena Principal Loc1", "Ua move 120 64 0", "Ua /1v1 set Arena Principal Loc2");
		contem(out, "[Ub] §7§lCookie§c§lPvP §7A warp não está setada", "[Ub] §7Você não tem permissao", "Spawn da 1v1 setado", "Localização 1 da arena §e§lPrincipal",
				"Localização 2 da arena §e§lPrincipal");
		// Uc reaches the 1v1 spawn through warp-menu slot 16. Ua invites with the slot-0 item and
		// Uc accepts by doing the same back, which moves them to the arena's two spots.
		out = s.run("Ua /1v1", "join Uc", "Uc hold 8", "Uc right", "Uc click 16", "Ua hold 0", "Ua interact Uc", "Uc hold 0", "Uc interact Ua", "Ua look");
		contem(out, "[Uc] (teleport) world 100.00 64.00 0.00", "[Uc] §7§lCookie§c§lPvP §7Você foi convidado por §c§lUa", "[Ua] (teleport) world 110.00 64.00 0.00",
				"[Uc] (teleport) world 120.00 64.00 0.00", "[Ua] §7§lCookie§c§lPvP §7Você está batalhando com §c§lUc", "slot 0: DIAMOND_SWORD:0 x1\n",
				"slot 8: MUSHROOM_SOUP", "armour IRON_CHESTPLATE");
		// Uc hits Ua, Ua eats one soup, then Ua deals 100 and Uc respawns. The result messages
		// tell both players how many soups the winner has left, 7.
		out = s.run("Uc hit Ua 10", "Ua hold 1", "Ua right", "Ua hit Uc 100", "Uc respawn");
		contem(out, "[Uc] §7§lCookie§c§lPvP §7Você perdeu o 1v1 contra §c§lUa", "[Uc] §7E ele(a) ficou com §7[§c§l7§7] Sopas!",
				"[Ua] §7§lCookie§c§lPvP §7Você venceu o 1v1 contra §c§lUc", "[Ua] §7E você ficou com §7[§c§l7§7] Sopas!");
		// 100 ticks after the fight both are back at the 1v1 spawn, hidden players are shown
		// again, and slot 0 holds a blaze rod.
		contem(s.run("tick 100", "Ua look"), "[Uc] (teleport) world 100.00 64.00 0.00", "[Ua] (teleport) world 100.00 64.00 0.00", "[Uc] (show) Ub", "slot 0: BLAZE_ROD");
		// The slot-4 item opens the custom challenge menu. Three clicks each on 28 and 13 change
		// its options and 53 sends it. Uc accepts with 53, and both get gold swords and helmets
		// while other players are hidden.
		out = s.run("Ua hold 4", "Ua interact Uc", "Ua click 28", "Ua click 28", "Ua click 28", "Ua click 13", "Ua click 13", "Ua click 13", "Ua click 53",
				"Uc hold 4", "Uc interact Ua", "Uc click 53", "Ua look", "Uc look");
		contem(out, "[Ua] (open) \"§7Desafie §c§lUc\"", "Para uma batalha custom!", "[Uc] (open) \"§7Aceite §c§lUa\"", "28: GOLD_SWORD", "[Uc] (hide) Ub", "[Ub] (hide) Uc",
				"[Ua] (look) slot 0: GOLD_SWORD", "[Ua] (look) armour GOLD_HELMET", "[Uc] (look) slot 0: GOLD_SWORD", "[Uc] (look) armour GOLD_HELMET");
		// Three new players mix custom and normal invites, including clicks on 34 and 58. None of
		// it may start a battle or throw inside an event handler.
		out = s.run("tick 20", "join Ud", "join Ue", "join Uf", "Ud /1v1", "Ue /1v1", "Uf /1v1", "Ue hold 4", "Ue interact Ud", "Ue click 53", "Ud hold 4",
				"Ud interact Ue", "Ud click 34", "Ue hold 0", "Ue interact Uf", "Ud click 53", "Ud hold 0", "Ud interact Ue", "Ue hold 4", "Ue interact Uf",
				"Ue click 53", "Ud hold 4", "Ud interact Ue", "Ud click 58");
		contem(out, "[Ud] (open) \"§7Aceite §c§lUe\"", "[Ud] §7§lCookie§c§lPvP §7Você convidou §c§lUe", "[Ud] (open) \"§7Desafie §c§lUe\"");
		assertFalse(out.contains("batalhando") || out.contains("Could not pass event"), out);
	}

	@Test
	public void jetpackCompradaVoaGastaEAbastece() throws Exception {
		// Money starts at 150. The 100 jetpack and a 2 refuel should leave 48, which the end of
		// the test checks.
		Servidor.sql("INSERT INTO `statusPvP` VALUES ('Ja', 0, 0, 0, 150, 'Nada')");
		contem(s.run("join Ja pvp.kit.PvP", "Ja hold 2", "Ja right", "Ja click 0", "Ja click 0", "Ja click 0"), "compra de um(a) §c§l§dJetPack fraca §7por §c§l100");
		// With pitch -45 the look direction is (0, 0.707, 0.707). The velocity equals that times
		// 0.2, and the leather chestplate's damage value has reached 25.
		contem(s.run("Ja /kit PvP", "Ja move 0.5 64 0.5 0 -45", "Ja sneak", "tick 49", "Ja look"), "armour LEATHER_CHESTPLATE:25 x1 \"Jetpack\"",
				"velocity -0.0,0.1414213562373095,0.1414213562373095");
		// After sneak is released, 4 more ticks leave the damage value at 25, so fuel is only
		// spent while flying.
		contem(s.run("Ja sneak", "tick 4", "Ja look"), "LEATHER_CHESTPLATE:25 ");
		// A sign with "gasolina" becomes a fuel station. Refuelling 22 litres for 2 lowers the
		// damage value from 25 to 3, and Jb, who has no jetpack, is turned away.
		String out = s.run("Ja sign 5 64 5 gasolina", "Ja right 5 64 5", "Ja click 2", "Ja look", "join Jb", "Jb hold 1", "Jb right 5 64 5", "Jb click 2");
		contem(out, "(sign) §4§lDrudras§3§lPosto | §7Abasteça | §b§lConosco | §4§lDrudras§3§lPosto", "(open) \"§7Compras DrudrasPosto\"",
				"abastecer §c§l22§7 litros por §c§l2 §7R$", "LEATHER_CHESTPLATE:3 ", "[Jb] §4§lDrudrasPosto§7, Você não possui uma jetpack");
		assertEquals("48", Servidor.status("Ja", "money"));
	}

	@Test
	public void chatFormatoCoresFloodEDesligado() {
		// Ca's "&a" becomes a colour code while Cb's stays literal. Cb's next line counts as
		// flooding, and Cb can't pause chat. Ca pauses it, Cc can still talk with `pvp.falarChat`,
		// and Cb is blocked.
		String out = s.run("join Ca pvp.colorChat,cmd.chat", "join Cb", "join Cc pvp.falarChat", "Ca chat &aoi", "Cb chat &aoi", "Cb chat de novo", "Cb /chat off",
				"Ca /chat off", "Cc chat fala", "Cb chat psiu", "Ca /chat on");
		contem(out, "[chat] §7Ca §c»§r §aoi", "[chat] §7Cb §c»§r &aoi", "[Cb] §7§lCookie§c§lPvP §7Não floode", "[Cb] §c§lERRO§7, você não tem permissão",
				"pausado por: §b§lCa", "[chat] §7Cc §c»§r fala", "[Cb] §7§lCookie§c§lPvP §7Voc~e não pode falar");
		assertFalse(out.contains("» de novo") || out.contains("» psiu"), out);
	}

	@Test
	public void treinoHgCogumeloVoltaOutrosNaoEMesaDeTrabalho() {
		// At the TreinoHG warp, lava damage leaves health at 20. A broken red mushroom goes back
		// into slot 1, and dirt can't be broken.
		String out = s.run("join Ta pvp.cmd.setwarp", "Ta move 50 64 50", "Ta /warp set TreinoHG", "Ta /warp TreinoHG", "Ta damage LAVA 4", "Ta hold 1", "Ta drop",
				"block 55 64 55 RED_MUSHROOM", "block 56 64 55 DIRT", "Ta break 55 64 55", "Ta break 56 64 55", "Ta look", "tick 99", "Ta break 55 64 55");
		contem(out, "warp §e§lTreinoHG", "health 20.0", "slot 0: WOOD_SWORD", "(broke) RED_MUSHROOM at 55 64 55", "slot 1: RED_MUSHROOM:0 x1 \"§cCogumelo vermelho\"");
		// At tick 99 the mushroom spot still can't be broken again. One more tick (line below)
		// brings the mushroom back.
		assertFalse(out.contains("(broke) DIRT") || out.contains("(broke) AIR"), out);
		contem(s.run("tick 1", "Ta break 55 64 55"), "(broke) RED_MUSHROOM");
		// Four wood crafts a workbench, which is placed. After 199 ticks slot 3 is still empty,
		// and at 200 (line below) the workbench returns.
		out = s.run("Ta hold 2", "Ta drop", "Ta hold 3", "Ta drop", "block 57 64 55 LOG", "Ta break 57 64 55", "Ta craft WOOD WOOD WOOD WOOD", "Ta right 57 63 57",
				"tick 199", "Ta damage LAVA 4", "Ta look");
		contem(out, "slot 2: WOOD:0 x4 \"§eMadeira\"", "(crafted) WORKBENCH", "(placed) WORKBENCH at 57 64 57", "health 16.0");
		assertFalse(out.contains("slot 3:"), out);
		contem(s.run("tick 1", "Ta look"), "slot 3: WORKBENCH:0 x1 \"§cMesa de trabalho\"");
	}

	@Test
	public void treinoHgDeOutroMundoLevaAoMundoDaWarpMesmoSobreOVazio() {
		// arena is an empty (void) world: no column under the warp has land, so the player lands on the warp's own spot
		String out = assertTimeoutPreemptively(Duration.ofSeconds(10),
				() -> s.run("join Va pvp.cmd.setwarp", "Va world arena", "Va /warp set TreinoHG", "join Vb", "Vb /warp TreinoHG"));
		// `assertTimeoutPreemptively` fails the test if the teleport takes over 10 seconds,
		// instead of letting it block the run.
		contem(out, "[Vb] (teleport) arena 0.50 64.00 0.50");
	}

	@Test
	public void botAttackRecusaOSextoLoginNoMesmoSegundo() {
		s.run("tick 500"); // os timers do BotAttack de todos os logins anteriores terminam
		// Six joins in a row: Bf is the sixth and is refused, Ba, who has `pvp.verBot`, is warned,
		// and Bg gets in with `pvp.entrarInAttack`.
		String out = s.run("join Ba pvp.verBot", "join Bb", "join Bc", "join Bd", "join Be", "join Bf", "join Bg pvp.entrarInAttack");
		contem(out, "(login refused) Bf: §7O server esta sofrendo um ataque de bot", "[Ba] §cBf §7foi detectado logando simultaneamente", "(joined) Bg");
		// Twenty ticks later the count has reset and Bf can join.
		contem(s.run("tick 20", "join Bf"), "(joined) Bf");
	}

	@Test
	public void clearDropsEInv() {
		// The first `/clearDrops` runs with nothing on the ground. After two drops from the PvP
		// kit, the second one reports 2.
		String out = s.run("join Da cmd.clearDrops,cmd.inv,pvp.kit.PvP", "Da /clearDrops", "Da /kit PvP", "Da hold 2", "Da drop", "Da hold 3", "Da drop", "Da /clearDrops",
				"entities");
		contem(out, "Foram limpos §e§l2 §7items dropados");
		// Only the output after the last "entities" is checked, because the drops show up in the
		// earlier part.
		assertFalse(out.substring(out.lastIndexOf("> entities")).contains("DROPPED_ITEM"), out);
		// `/inv` opens the target's 36-slot inventory and their status, and a name that is not
		// online gets "not found".
		contem(s.run("join Db", "Da /inv Db", "Da /inv Zed"), "[Da] (open) \"container.inventory\" PLAYER size 36", "Status de Db", "[Da] §7§lCookie§c§lPvP §7Jogador não encontrado!");
	}

	@Test
	public void npcRecraftEReceitaDaPocao() {
		// Na lacks `pvp.cmd.npc` and is refused, while Nb spawns the crystal that the regex below
		// finds.
		String out = s.run("join Na", "Na /npc Recraft", "join Nb pvp.cmd.npc", "Nb /npc Recraft", "entities");
		contem(out, "[Na] §7Você não tem permissao", "[Nb] §7§lCookie§c§lPvP §7Você spawnou o npc de recraft");
		Matcher m = Pattern.compile("#(\\d+) ENDER_CRYSTAL \"§c» §7Pegue seu §erecraft").matcher(out);
		assertTrue(m.find(), out);
		contem(s.run("Nb interact " + m.group(1)), "(open) \"§3§lRecraft\" CHEST size 27", "0: RED_MUSHROOM:0 x64 \"§cVermelho\"",
				"9: BROWN_MUSHROOM:0 x64 \"§eMarrom\"", "26: BOWL:0 x64 \"§aPote\"");
		// Crafting a glass bottle with nether wart gives a potion with data value 16421.
		contem(s.run("Nb craft GLASS_BOTTLE NETHER_STALK", "Nb look"), "slot 1: POTION:16421 x1 \"§ePoção\"");
	}
}
