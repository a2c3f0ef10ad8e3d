// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.potion.*;
import org.bukkit.projectiles.ProjectileSource;

public interface LivingEntity extends Entity, Damageable, ProjectileSource {
	Location getEyeLocation();
	Player getKiller();
	void setNoDamageTicks(int ticks);
	boolean addPotionEffect(PotionEffect effect);
	boolean addPotionEffect(PotionEffect effect, boolean force);
	void removePotionEffect(PotionEffectType type);
	Collection<PotionEffect> getActivePotionEffects();
}
