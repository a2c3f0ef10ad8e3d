// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;

import org.bukkit.projectiles.ProjectileSource;

public interface Projectile extends Entity {
	ProjectileSource getShooter();
	void setShooter(ProjectileSource source);
}
