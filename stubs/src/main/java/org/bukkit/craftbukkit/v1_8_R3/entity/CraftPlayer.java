// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_8_R3.*;
import org.bukkit.craftbukkit.v1_8_R3.inventory.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.*;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer extends CraftLivingEntity implements Player {
	private final String name;
	private final Set<String> perms = new HashSet<>();
	private final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
	private String displayName;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean sneaking, flight, flying, dead;
	public boolean online;
	private int level;
	private Scoreboard scoreboard;
	private InventoryView view;

	public CraftPlayer(CraftWorld w, String name, List<String> perms, UUID id) {
		super(w, new EntityPlayer(w.getHandle()), EntityType.PLAYER);
		this.name = displayName = name;
		for (String p : perms) this.perms.add(p.toLowerCase(Locale.ENGLISH));
		uuid = id != null ? id : UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		scoreboard = w.getServer().getScoreboardManager().getMainScoreboard();
	}
	@Override public EntityPlayer getHandle() { return (EntityPlayer) entity; }
	public void receive(String s) { getServer().print("[" + name + "] " + s); }
	public String getName() { return name; }
	public boolean isOnline() { return online; }
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String n) { displayName = n == null ? name : n; }
	/**
	 * Gives a fixed loopback address with a port taken from the entity id; for example, id 7 gives
	 * port 50007.
	 */
	public InetSocketAddress getAddress() { return new InetSocketAddress("127.0.0.1", 50000 + getEntityId()); }
	public void sendMessage(String m) { receive(m); }
	public void sendMessage(String[] ms) { for (String m : ms) receive(m); }
	/**
	 * Only exact lower-cased names count, and "*" or "op" grants everything. Bukkit instead
	 * resolves attachments, child permissions and op-based defaults.
	 */
	public boolean hasPermission(String p) { return perms.contains("*") || perms.contains("op") || perms.contains(p.toLowerCase(Locale.ENGLISH)); }
	public void kickPlayer(String m) { getServer().kick(this, m); }
	public boolean isSneaking() { return sneaking; }
	public void setSneaking(boolean s) { sneaking = s; }
	/**
	 * Does nothing here, whereas CraftBukkit resends the inventory to the client.
	 */
	public void updateInventory() {}
	public void playSound(Location l, Sound s, float v, float p) { receive("(sound) " + s); }
	public int getLevel() { return level; }
	public void setLevel(int l) { level = l; }
	public void setAllowFlight(boolean f) { flying &= f; flight = f; }
	public boolean isFlying() { return flying; }
	public void setFlying(boolean f) {
		if (!flight && f) throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
		flying = f;
	}
	/**
	 * Only prints a line and keeps no hidden state, unlike CraftBukkit.
	 */
	public void hidePlayer(Player p) { receive("(hide) " + p.getName()); }
	public void showPlayer(Player p) { receive("(show) " + p.getName()); }
	public Scoreboard getScoreboard() { return scoreboard; }
	public void setScoreboard(Scoreboard s) { scoreboard = s; }
	public PlayerInventory getInventory() { return inventory; }
	public ItemStack getItemInHand() { return inventory.getItemInHand(); }
	public void setItemInHand(ItemStack s) { inventory.setItemInHand(s); }
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode m) { gameMode = m; }

	public InventoryView openInventory(Inventory inv) {
		closeInventory();
		view = new CraftInventoryView(this, inv);
		receive("(open) \"" + inv.getTitle() + "\" " + inv.getType() + " size " + inv.getSize());
		ItemStack[] c = inv.getContents();
		for (int i = 0; i < c.length; i++) if (c[i] != null) receive("  " + i + ": " + CraftServer.str(c[i]));
		return view;
	}
	/**
	 * Location and force are ignored here, whereas CraftBukkit returns null for a non-table block
	 * unless forced.
	 */
	public InventoryView openEnchanting(Location l, boolean force) { return openInventory(new CraftInventory(InventoryType.ENCHANTING, 2, "Enchant")); }
	public InventoryView getOpenInventory() { return view != null ? view : new CraftInventoryView(this, inventory); }
	public boolean hasOpenInventory() { return view != null; }
	public void closeInventory() {
		if (view == null) return;
		getServer().getPluginManager().callEvent(new InventoryCloseEvent(view));
		view = null;
		receive("(close)");
	}

	@Override public boolean teleport(Location l) {
		if (!super.teleport(l)) return false;
		receive("(teleport) " + CraftServer.str(l));
		return true;
	}
	@Override public boolean isDead() { return dead || removed; }
	@Override protected void die() {
		if (dead) return;
		dead = true;
		health = 0;
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack s : inventory.getContents()) if (s != null) drops.add(s);
		for (ItemStack s : inventory.getArmorContents()) if (s.getType() != Material.AIR) drops.add(s);
		PlayerDeathEvent ev = new PlayerDeathEvent(this, drops, killer != null ? name + " was slain by " + killer.getName() : name + " died");
		getServer().getPluginManager().callEvent(ev);
		inventory.clear();
		inventory.setArmorContents(null);
		receive("(death)" + (killer != null ? " killed by " + killer.getName() : ""));
		if (ev.getDeathMessage() != null && !ev.getDeathMessage().isEmpty()) getServer().broadcastMessage(ev.getDeathMessage());
	}
	public void respawn() {
		if (!dead || !online) return;
		PlayerRespawnEvent ev = new PlayerRespawnEvent(this, world.getSpawnLocation(), false);
		getServer().getPluginManager().callEvent(ev);
		dead = false;
		health = 20;
		killer = null;
		for (org.bukkit.potion.PotionEffect e : getActivePotionEffects()) removePotionEffect(e.getType());
		setFireTicks(0);
		setFallDistance(0);
		moveTo(ev.getRespawnLocation());
		receive("(respawn) " + CraftServer.str(ev.getRespawnLocation()));
	}
}
