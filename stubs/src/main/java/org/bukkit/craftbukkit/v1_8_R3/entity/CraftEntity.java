// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.*;

import net.minecraft.server.v1_8_R3.Entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class CraftEntity implements org.bukkit.entity.Entity {
	protected CraftWorld world;
	protected final Entity entity;
	private final EntityType type;
	protected UUID uuid = UUID.randomUUID();
	private Vector velocity = new Vector();
	private final Map<String, List<MetadataValue>> metadata = new LinkedHashMap<>();
	private CraftEntity passenger, vehicle;
	private float fallDistance;
	private int fireTicks;
	boolean removed;

	public CraftEntity(CraftWorld world, Entity handle, EntityType type) { this.world = world; entity = handle; this.type = type; handle.setBukkitEntity(this); }
	public Entity getHandle() { return entity; }
	public CraftServer getServer() { return world.getServer(); }
	public World getWorld() { return world; }
	public Location getLocation() { return new Location(world, entity.locX, entity.locY, entity.locZ, entity.yaw, entity.pitch); }
	public boolean teleport(Location l) {
		if (passenger != null || removed) return false;
		if (vehicle != null) vehicle.eject();
		moveTo(l);
		return true;
	}
	public void moveTo(Location l) {
		entity.setLocation(l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
		if (l.getWorld() != null && l.getWorld() != world && world.entities.remove(this)) { world = (CraftWorld) l.getWorld(); world.entities.add(this); }
		if (passenger != null) passenger.moveTo(l.clone().add(0, 1.8, 0));
	}
	public List<org.bukkit.entity.Entity> getNearbyEntities(double x, double y, double z) {
		List<org.bukkit.entity.Entity> r = new ArrayList<>();
		for (CraftEntity e : world.entities) if (e != this && Math.abs(e.entity.locX - entity.locX) <= x && Math.abs(e.entity.locY - entity.locY) <= y && Math.abs(e.entity.locZ - entity.locZ) <= z) r.add(e);
		return r;
	}
	public int getEntityId() { return entity.getId(); }
	public UUID getUniqueId() { return uuid; }
	public EntityType getType() { return type; }
	public void remove() { removed = true; eject(); if (vehicle != null) vehicle.eject(); world.entities.remove(this); }
	public boolean isDead() { return removed; }
	public Vector getVelocity() { return velocity.clone(); }
	public void setVelocity(Vector v) { velocity = v.clone(); }
	public boolean isOnGround() { return world.type((int) Math.floor(entity.locX), (int) Math.floor(entity.locY - 0.01), (int) Math.floor(entity.locZ)).isSolid() && entity.locY % 1 < 0.01; }
	public float getFallDistance() { return fallDistance; }
	public void setFallDistance(float d) { fallDistance = d; }
	public int getFireTicks() { return fireTicks; }
	public void setFireTicks(int t) { fireTicks = t; }
	public org.bukkit.entity.Entity getPassenger() { return passenger; }
	public boolean setPassenger(org.bukkit.entity.Entity p) {
		if (p == this) return false;
		eject();
		passenger = (CraftEntity) p;
		if (passenger.vehicle != null) passenger.vehicle.eject();
		passenger.vehicle = this;
		passenger.moveTo(getLocation().add(0, 1.8, 0));
		return true;
	}
	public boolean eject() { if (passenger == null) return false; passenger.vehicle = null; passenger = null; return true; }
	public org.bukkit.entity.Entity getVehicle() { return vehicle; }
	public String getCustomName() { String n = entity.getCustomName(); return n.isEmpty() ? null : n; }
	public void setCustomName(String name) { entity.setCustomName(name == null ? "" : name); }
	public void setCustomNameVisible(boolean flag) { entity.setCustomNameVisible(flag); }
	public void setMetadata(String key, MetadataValue v) {
		List<MetadataValue> l = metadata.computeIfAbsent(key, k -> new ArrayList<>());
		l.removeIf(o -> o.getOwningPlugin() == v.getOwningPlugin());
		l.add(v);
	}
	public boolean hasMetadata(String key) { return metadata.containsKey(key); }
	public Map<String, List<MetadataValue>> metadata() { return metadata; }

	public EntityDamageEvent hurt(DamageCause cause, double amount, org.bukkit.entity.Entity damager) {
		EntityDamageEvent ev = damager == null ? new EntityDamageEvent(this, cause, amount) : new EntityDamageByEntityEvent(damager, this, cause, amount);
		if (isDead() || invulnerable()) return ev;
		getServer().getPluginManager().callEvent(ev);
		if (!ev.isCancelled()) damaged(ev);
		return ev;
	}
	protected boolean invulnerable() { return false; }
	/**
	 * Any uncancelled damage removes the entity outright; CraftBukkit instead applies it to health
	 * or to the entity's own damage rules.
	 */
	protected void damaged(EntityDamageEvent ev) { getServer().print("(destroyed) " + type + " #" + getEntityId() + " by " + ev.getCause()); remove(); }
	/**
	 * Only counts fire down; velocity is stored but never moves the entity, unlike the server's
	 * physics tick.
	 */
	public void tick() { if (fireTicks > 0) fireTicks--; }

	static class Handle extends Entity {
		Handle(CraftWorld w) { super(w.getHandle()); }
	}

	public static class CraftEnderCrystal extends CraftEntity implements EnderCrystal {
		public CraftEnderCrystal(CraftWorld w) { super(w, new Handle(w), EntityType.ENDER_CRYSTAL); }
	}

	public static class CraftLightningStrike extends CraftEntity implements LightningStrike {
		public CraftLightningStrike(CraftWorld w) { super(w, new Handle(w), EntityType.LIGHTNING); }
	}

	public static class CraftItem extends CraftEntity implements Item {
		private final ItemStack item;

		public CraftItem(CraftWorld w, ItemStack item) { super(w, new Handle(w), EntityType.DROPPED_ITEM); this.item = item.clone(); }
		public ItemStack getItemStack() { return item; }
		/**
		 * Ignored in this stub, unlike CraftBukkit, which sets the delay before the item can be
		 * picked up.
		 */
		public void setPickupDelay(int d) {}
	}

	public static class CraftSnowball extends CraftEntity implements Snowball {
		private ProjectileSource shooter;

		public CraftSnowball(CraftWorld w) { super(w, new Handle(w), EntityType.SNOWBALL); }
		public ProjectileSource getShooter() { return shooter; }
		public void setShooter(ProjectileSource s) { shooter = s; }
	}
}
