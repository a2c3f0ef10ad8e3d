/*
 * Holds three shared static lists of player-name strings for other code to add to and check.
 */
package me.LanteRia.Managers;

import java.util.ArrayList;

public class ArraysList {
	public static ArrayList<String> scoreOff = new ArrayList<String>();
	public static ArrayList<String> usingPotions = new ArrayList<String>();
	public static ArrayList<String> inAdmin = new ArrayList<String>();
}
