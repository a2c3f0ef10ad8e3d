// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;


import java.util.*;

import org.bukkit.*;
import org.bukkit.metadata.Metadatable;
import org.bukkit.util.Vector;

public interface Entity extends Metadatable {
	Location getLocation();
	World getWorld();
	boolean teleport(Location location);
	List<Entity> getNearbyEntities(double x, double y, double z);
	int getEntityId();
	UUID getUniqueId();
	EntityType getType();
	void remove();
	boolean isDead();
	Vector getVelocity();
	void setVelocity(Vector velocity);
	boolean isOnGround();
	float getFallDistance();
	void setFallDistance(float distance);
	int getFireTicks();
	void setFireTicks(int ticks);
	Entity getPassenger();
	boolean setPassenger(Entity passenger);
	boolean eject();
	Entity getVehicle();
	String getCustomName();
	void setCustomName(String name);
	void setCustomNameVisible(boolean flag);
}
