/*
 * Shared chat text and permission prefixes; § sequences are Minecraft color codes, and the two
 * permission strings get a command or kit name appended.
 */
package me.LanteRia.Managers;

public class Strings {
	
	public static String prefix = "§7§lCookie§c§lPvP §7";
	public static String setaDireita = "»";
	public static String setaEsquerda = "«";
	public static String semPerm = "§7Você não tem permissao para fazer isso!";
	public static String msgConsole = "Console não pode executar isto!";
	public static String cmdPermCommand = "pvp.cmd.";
	public static String PermKit = "pvp.kit.";
}
