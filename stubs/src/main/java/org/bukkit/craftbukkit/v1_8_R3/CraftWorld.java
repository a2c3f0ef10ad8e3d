// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3;


import java.util.*;

import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.ItemStack;

public final class CraftWorld implements World {
	private final CraftServer server;
	private final WorldServer handle = new WorldServer();
	private final Map<String, Material> blocks = new HashMap<>();
	private final Map<String, String[]> signs = new HashMap<>();
	public final List<CraftEntity> entities = new ArrayList<>();
	private Location spawn = new Location(this, 0.5, 64, 0.5);
	private final String name;

	public CraftWorld(CraftServer server) { this(server, "world"); }
	public CraftWorld(CraftServer server, String name) { this.server = server; this.name = name; }
	public WorldServer getHandle() { return handle; }
	public CraftServer getServer() { return server; }
	public String getName() { return name; }
	public Location getSpawnLocation() { return spawn.clone(); }
	public boolean setSpawnLocation(int x, int y, int z) { spawn = new Location(this, x, y, z); return true; }
	public Material type(int x, int y, int z) { Material m = blocks.get(x + "," + y + "," + z); return m != null ? m : y >= 0 && y < 64 && name.equals("world") ? Material.STONE : Material.AIR; }
	public void setType(int x, int y, int z, Material m) { blocks.put(x + "," + y + "," + z, m); if (m != Material.SIGN_POST) signs.remove(x + "," + y + "," + z); }
	public String[] signLines(int x, int y, int z) { return signs.computeIfAbsent(x + "," + y + "," + z, k -> new String[] { "", "", "", "" }); }
	public Block getBlockAt(int x, int y, int z) { return new CraftBlock(this, x, y, z); }
	public Block getBlockAt(Location l) { return getBlockAt(l.getBlockX(), l.getBlockY(), l.getBlockZ()); }
	public List<Entity> getEntities() { return new ArrayList<Entity>(entities); }
	public List<Player> getPlayers() { List<Player> r = new ArrayList<>(); for (Entity e : entities) if (e instanceof Player) r.add((Player) e); return r; }
	private <E extends CraftEntity> E add(E e, Location l) {
		e.getHandle().setLocation(l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
		entities.add(e);
		return e;
	}
	/**
	 * Any type other than villager or ender crystal throws here, while CraftBukkit spawns most
	 * entity types.
	 */
	public Entity spawnEntity(Location l, EntityType type) {
		if (type == EntityType.VILLAGER) return add(new CraftLivingEntity.CraftVillager(this), l);
		if (type == EntityType.ENDER_CRYSTAL) return add(new CraftEntity.CraftEnderCrystal(this), l);
		throw new IllegalArgumentException("Cannot spawn an entity for " + type);
	}
	public Item dropItem(Location l, ItemStack item) { return add(new CraftEntity.CraftItem(this, item), l); }
	/**
	 * Only entities within twice the power take damage; no blocks break and setFire is ignored,
	 * unlike CraftBukkit.
	 */
	public boolean createExplosion(Location l, float power, boolean setFire) {
		server.print("(explosion) power " + power + " at " + CraftServer.str(l));
		for (CraftEntity e : new ArrayList<>(entities)) {
			double d = e.getLocation().distance(l);
			if (d <= 2 * power) e.hurt(DamageCause.BLOCK_EXPLOSION, power * 4 * (1 - d / (2 * power)), null);
		}
		return true;
	}
	public LightningStrike strikeLightning(Location l) {
		server.print("(lightning) at " + CraftServer.str(l));
		for (CraftEntity e : new ArrayList<>(entities)) if (e instanceof LivingEntity && e.getLocation().distance(l) <= 2) e.hurt(DamageCause.LIGHTNING, 5, null);
		return new CraftEntity.CraftLightningStrike(this);
	}
	public void playEffect(Location l, Effect effect, int data) { playEffect(l, effect, (Object) data); }
	/**
	 * Only prints a line; CraftBukkit sends the effect to nearby players.
	 */
	public <T> void playEffect(Location l, Effect effect, T data) { server.print("(effect) " + effect + " at " + CraftServer.str(l) + " data " + data); }
}
