/*
 * Static maps keyed by player name, shared across the plugin; Custom holds each challenger's duel
 * settings.
 */
package me.LanteRia.UmVsUm;

import java.util.HashMap;

public class Listas {
	
	public static HashMap<String, String> lutando = new HashMap<String, String>();
	public static HashMap<String, String> convites = new HashMap<String, String>();
	public static HashMap<String, Customization> Custom = new HashMap<String, Customization>();

}
