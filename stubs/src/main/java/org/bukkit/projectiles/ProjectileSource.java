// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.projectiles;

import org.bukkit.entity.Projectile;

public interface ProjectileSource {
	<T extends Projectile> T launchProjectile(Class<? extends T> projectile);
}
