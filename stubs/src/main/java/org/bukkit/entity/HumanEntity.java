// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public interface HumanEntity extends LivingEntity, InventoryHolder {
	String getName();
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	void setItemInHand(ItemStack item);
	InventoryView openInventory(Inventory inventory);
	InventoryView openEnchanting(Location location, boolean force);
	InventoryView getOpenInventory();
	void closeInventory();
	GameMode getGameMode();
	void setGameMode(GameMode mode);
}
