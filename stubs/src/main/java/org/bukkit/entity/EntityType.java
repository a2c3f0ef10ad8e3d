// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;

/**
 * Only six of the entity types that Bukkit defines.
 */
public enum EntityType { DROPPED_ITEM, SNOWBALL, VILLAGER, ENDER_CRYSTAL, PLAYER, LIGHTNING }
