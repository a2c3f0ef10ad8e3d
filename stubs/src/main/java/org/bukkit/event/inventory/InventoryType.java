// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.inventory;

public enum InventoryType {
	/**
	 * Only four of Bukkit's inventory types.
	 */
	CHEST(27), ENCHANTING(2), PLAYER(36), HOPPER(5);

	private final int size;

	InventoryType(int size) { this.size = size; }
	public int getDefaultSize() { return size; }
}
