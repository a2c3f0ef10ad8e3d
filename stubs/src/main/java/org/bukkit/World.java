// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

/**
 * Declares far fewer methods than Bukkit's World interface.
 */
public interface World {
	String getName();
	Location getSpawnLocation();
	boolean setSpawnLocation(int x, int y, int z);
	Block getBlockAt(int x, int y, int z);
	Block getBlockAt(Location location);
	List<Entity> getEntities();
	List<Player> getPlayers();
	Entity spawnEntity(Location location, EntityType type);
	Item dropItem(Location location, ItemStack item);
	boolean createExplosion(Location location, float power, boolean setFire);
	LightningStrike strikeLightning(Location location);
	void playEffect(Location location, Effect effect, int data);
	<T> void playEffect(Location location, Effect effect, T data);
}
