// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;

public interface Damageable extends Entity {
	void damage(double amount);
	void damage(double amount, Entity source);
	double getHealth();
	void setHealth(double health);
	double getMaxHealth();
}
