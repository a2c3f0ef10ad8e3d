// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.*;

public class EntityDamageEvent extends EntityEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final DamageCause cause;
	private double damage;

	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) { super(damagee); this.cause = cause; this.damage = damage; }
	public DamageCause getCause() { return cause; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
	/**
	 * Returns the raw damage, whereas Bukkit applies armor and the other damage modifiers here.
	 */
	public final double getFinalDamage() { return damage; }

	public enum DamageCause {
		ENTITY_ATTACK, PROJECTILE, FALL, FIRE, FIRE_TICK, LAVA, BLOCK_EXPLOSION, LIGHTNING, CUSTOM
	}
}
