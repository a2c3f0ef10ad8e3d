// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.*;

import net.minecraft.server.v1_8_R3.EntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
	protected double health = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	protected Player killer;
	private int noDamageTicks;

	public CraftLivingEntity(CraftWorld w, EntityLiving handle, EntityType type) { super(w, handle, type); }
	@Override public EntityLiving getHandle() { return (EntityLiving) entity; }
	public double getHealth() { return health; }
	public void setHealth(double h) {
		if (h < 0 || h > 20) throw new IllegalArgumentException("Health must be between 0 and 20.0, but was " + h);
		health = h;
		if (h == 0) die();
	}
	/**
	 * Max health is fixed at 20 here, whereas CraftBukkit reads it from the entity and lets
	 * setMaxHealth change it.
	 */
	public double getMaxHealth() { return 20; }
	@Override public boolean isDead() { return super.isDead() || health <= 0; }
	public void damage(double amount) { hurt(DamageCause.CUSTOM, amount, null); }
	public void damage(double amount, org.bukkit.entity.Entity source) { hurt(DamageCause.ENTITY_ATTACK, amount, source); }
	@Override protected void damaged(EntityDamageEvent ev) {
		if (ev instanceof EntityDamageByEntityEvent) {
			org.bukkit.entity.Entity d = ((EntityDamageByEntityEvent) ev).getDamager();
			if (d instanceof Projectile && ((Projectile) d).getShooter() instanceof Player) d = (Player) ((Projectile) d).getShooter();
			if (d instanceof Player) killer = (Player) d;
		}
		health = Math.max(0, health - ev.getFinalDamage());
		if (health == 0) die();
	}
	protected void die() {
		getServer().print("(death) " + getType() + " #" + getEntityId());
		remove();
	}
	public Player getKiller() { return killer; }
	public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }
	public void setNoDamageTicks(int t) { noDamageTicks = t; }
	@Override protected boolean invulnerable() { return noDamageTicks > 0; }
	public boolean addPotionEffect(PotionEffect e) { return addPotionEffect(e, false); }
	public boolean addPotionEffect(PotionEffect e, boolean force) {
		if (effects.containsKey(e.getType()) && !force) return false;
		effects.put(e.getType(), e);
		return true;
	}
	public void removePotionEffect(PotionEffectType t) { effects.remove(t); }
	public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
	@Override public void tick() {
		super.tick();
		if (noDamageTicks > 0) noDamageTicks--;
		for (PotionEffect e : getActivePotionEffects()) {
			if (e.getDuration() <= 1) effects.remove(e.getType());
			else effects.put(e.getType(), new PotionEffect(e.getType(), e.getDuration() - 1, e.getAmplifier()));
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Projectile> T launchProjectile(Class<? extends T> c) {
		// Only snowballs can be launched here, whereas CraftBukkit also supports arrows, eggs,
		// ender pearls, fireballs and other projectiles.
		if (!c.isAssignableFrom(CraftSnowball.class)) throw new IllegalArgumentException("Projectile not supported: " + c.getName());
		CraftSnowball p = new CraftSnowball(world);
		Location l = getEyeLocation();
		p.getHandle().setLocation(l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
		p.setShooter(this);
		p.setVelocity(l.getDirection().multiply(1.5));
		world.entities.add(p);
		getServer().later(() -> fly(p, l));
		return (T) p;
	}
	/**
	 * Flight is a straight, gravity-free ray of at most 30 blocks from the eye. The first solid
	 * block or the nearest living entity within 1.2 of the ray stops it. CraftBukkit instead moves
	 * the snowball tick by tick with gravity.
	 */
	private void fly(CraftSnowball p, Location from) {
		if (p.isDead()) return;
		Vector dir = from.getDirection();
		double end = 30;
		for (double s = 0; s <= 30; s += 0.25) if (from.clone().add(dir.clone().multiply(s)).getBlock().getType().isSolid()) { end = s; break; }
		CraftLivingEntity hit = null;
		for (CraftEntity e : new ArrayList<>(world.entities)) {
			if (!(e instanceof CraftLivingEntity) || e == this || e.isDead()) continue;
			Vector to = e.getLocation().add(0, 0.9, 0).toVector().subtract(from.toVector());
			double t = to.getX() * dir.getX() + to.getY() * dir.getY() + to.getZ() * dir.getZ();
			if (t >= 0 && t < end && to.subtract(dir.clone().multiply(t)).length() <= 1.2) { end = t; hit = (CraftLivingEntity) e; }
		}
		Location at = from.clone().add(dir.clone().multiply(end));
		p.getHandle().setLocation(at.getX(), at.getY(), at.getZ(), 0, 0);
		getServer().print("(projectile) " + p.getType() + " #" + p.getEntityId() + (hit == null ? " landed at " : " hit #" + hit.getEntityId() + " at ") + CraftServer.str(at));
		if (hit != null) hit.hurt(DamageCause.PROJECTILE, 0, p);
		p.remove();
	}

	public static class CraftVillager extends CraftLivingEntity implements Villager {
		public CraftVillager(CraftWorld w) { super(w, new EntityLiving(w.getHandle()) {}, EntityType.VILLAGER); }
		/**
		 * Ignored here, whereas CraftBukkit sets the villager's profession.
		 */
		public void setProfession(Profession p) {}
	}
}
