/*
 * Selects which entity Mobs spawns and which label hasNpc checks for.
 */
package me.LanteRia.Mobs;

public enum MobsType {
	
	Sopas,
	Recraft,
	Testes

}
