// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public class ProjectileHitEvent extends EntityEvent {

	public ProjectileHitEvent(Projectile projectile) { super(projectile); }
}
