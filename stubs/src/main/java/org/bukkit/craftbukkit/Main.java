// Stand-in for the Minecraft 1.8.8 server: its console, which starts it and reads player and console lines.
package org.bukkit.craftbukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.craftbukkit.v1_8_R3.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.*;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * CraftBukkit's Main parses command-line options and starts the full server. This class instead
 * loads and enables the plug-in in-process and turns text lines into player and console actions,
 * printing every event and result to the given PrintStream.
 */
public class Main {
	public final CraftServer server;
	private final PrintStream out;
	private final CraftWorld world;

	public Main(PrintStream out) { this.out = out; server = new CraftServer(out); world = server.world; }
	public JavaPlugin load() throws ReflectiveOperationException { return server.loadPlugin(); }
	public void enable() { server.enablePlugin(); }

	/**
	 * Reads lines from standard input until input ends or the server is stopping, then stops the
	 * server and exits the JVM. This is unlike CraftBukkit, whose main starts the real server.
	 */
	public static void main(String[] args) throws Exception {
		Main m = new Main(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		m.load();
		m.enable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; !m.server.stopping && (line = in.readLine()) != null;) m.exec(line);
		m.server.stop();
		System.exit(0);
	}

	private <T extends Event> T call(T e) { server.getPluginManager().callEvent(e); return e; }
	private static String rest(String line, int n) { String[] a = line.trim().split("\\s+", n + 1); return a.length > n ? a[n] : ""; }
	private CraftPlayer player(String name) {
		CraftPlayer p = (CraftPlayer) server.getPlayerExact(name);
		if (p == null) throw new IllegalArgumentException("no player " + name + " online");
		return p;
	}
	private CraftEntity target(String s) {
		for (CraftEntity e : world.entities) if (s.equals("" + e.getEntityId())) return e;
		return player(s);
	}
	private Block block(String[] a, int i) { return world.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }

	public void exec(String line) {
		out.println("> " + line);
		String[] a = line.trim().split("\\s+");
		try {
			if (a[0].startsWith("/")) server.command(server.getConsoleSender(), rest(line, 0).substring(1));
			else if (a[0].equals("join")) server.join(a[1], a.length > 2 && !a[2].equals("-") ? Arrays.asList(a[2].split(",")) : new ArrayList<String>(), a.length > 3 ? UUID.fromString(a[3]) : null);
			else if (a[0].equals("quit")) server.quit(player(a[1]), null);
			else if (a[0].equals("kick")) player(a[1]).kickPlayer(a.length > 2 ? rest(line, 2) : "Kicked by an operator.");
			else if (a[0].equals("block")) block(a, 1).setType(Material.valueOf(a[4].toUpperCase(Locale.ROOT)));
			else if (a[0].equals("entities")) entities();
			else if (a[0].equals("tick")) server.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
			else if (a[0].equals("stop")) server.stop();
			else if (a.length > 1 && server.getPlayerExact(a[0]) != null) act(player(a[0]), a, line);
			else if (!a[0].isEmpty()) out.println("Unknown console line: " + line);
		} catch (RuntimeException e) {
			out.println("(console error) " + e);
		}
		server.flush();
	}

	private void act(CraftPlayer p, String[] a, String line) {
		switch (a[1].startsWith("/") ? "/" : a[1]) {
		case "/": server.chat(p, rest(line, 1)); break;
		case "tab": p.receive("(tab) " + server.tab(p, rest(line, 2).substring(1) + (line.endsWith(" ") ? " " : ""))); break;
		case "chat": server.chat(p, rest(line, 2)); break;
		case "hold": p.getInventory().setHeldItemSlot(Integer.parseInt(a[2])); break;
		case "right": case "left": interact(p, a[1].equals("right"), a.length > 4 ? block(a, 2) : null); break;
		case "interact": call(new PlayerInteractEntityEvent(p, target(a[2]))); break;
		case "hit":
			CraftEntity t = target(a[2]);
			double d = a.length > 3 ? Double.parseDouble(a[3]) : weapon(p.getItemInHand());
			if (t instanceof CraftLivingEntity) ((CraftLivingEntity) t).damage(d, p); else t.hurt(DamageCause.ENTITY_ATTACK, d, p);
			break;
		case "damage": p.hurt(DamageCause.valueOf(a[2].toUpperCase(Locale.ROOT)), Double.parseDouble(a[3]), null); break;
		case "sneak":
			call(new PlayerToggleSneakEvent(p, !p.isSneaking()));
			p.setSneaking(!p.isSneaking());
			if (p.isSneaking() && p.getVehicle() != null) p.getVehicle().eject();
			break;
		case "move": move(p, new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), a.length > 6 ? Float.parseFloat(a[5]) : p.getLocation().getYaw(), a.length > 6 ? Float.parseFloat(a[6]) : p.getLocation().getPitch())); break;
		case "click": click(p, Integer.parseInt(a[2])); break;
		case "close": if (p.hasOpenInventory()) p.closeInventory(); else p.receive("(no open inventory)"); break;
		case "drop": drop(p); break;
		case "break":
			Block b = block(a, 2);
			Material m = b.getType();
			if (!call(new BlockBreakEvent(b, p)).isCancelled()) { b.setType(Material.AIR); p.receive("(broke) " + m + " at " + b.getX() + " " + b.getY() + " " + b.getZ()); }
			break;
		case "sign":
			Block s = block(a, 2);
			s.setType(Material.SIGN_POST);
			String[] l = Arrays.copyOf((rest(line, 5) + "|||").split("\\|", -1), 4);
			call(new SignChangeEvent(s, p, l));
			System.arraycopy(l, 0, world.signLines(s.getX(), s.getY(), s.getZ()), 0, 4);
			p.receive("(sign) " + String.join(" | ", l));
			break;
		case "fish": call(new PlayerFishEvent(p, a.length > 2 ? target(a[2]) : null, a.length > 2 ? PlayerFishEvent.State.CAUGHT_ENTITY : PlayerFishEvent.State.FISHING)); break;
		case "craft": craft(p, Arrays.copyOfRange(a, 2, a.length)); break;
		case "respawn": if (p.isDead()) p.respawn(); else p.receive("(not dead)"); break;
		case "gamemode": p.setGameMode(GameMode.valueOf(a[2].toUpperCase(Locale.ROOT))); break;
		case "look": look(p); break;
		case "world": p.teleport(server.world(a[2]).getSpawnLocation()); break;
		default: out.println("Unknown player verb: " + a[1]);
		}
	}

	private static double weapon(ItemStack i) {
		String n = i.getType().name();
		int m = n.startsWith("STONE") ? 1 : n.startsWith("IRON") ? 2 : n.startsWith("DIAMOND") ? 3 : 0;
		return (n.endsWith("_SWORD") ? 4 + m : n.endsWith("_AXE") ? 3 + m : 1) + 1.25 * i.getEnchantmentLevel(Enchantment.DAMAGE_ALL);
	}

	private void interact(CraftPlayer p, boolean right, Block b) {
		ItemStack item = p.getItemInHand().getType() == Material.AIR ? null : p.getItemInHand();
		Action act = right ? b != null ? Action.RIGHT_CLICK_BLOCK : Action.RIGHT_CLICK_AIR : b != null ? Action.LEFT_CLICK_BLOCK : Action.LEFT_CLICK_AIR;
		if (call(new PlayerInteractEvent(p, act, item, b, b == null ? null : BlockFace.UP)).isCancelled() || act != Action.RIGHT_CLICK_BLOCK || item == null || !item.getType().isBlock()) return;
		Block placed = world.getBlockAt(b.getX(), b.getY() + 1, b.getZ());
		Material old = placed.getType();
		placed.setType(item.getType());
		if (call(new BlockPlaceEvent(placed, null, b, item, p, true)).isCancelled()) { placed.setType(old); return; }
		if (p.getGameMode() != GameMode.CREATIVE) { item.setAmount(item.getAmount() - 1); if (item.getAmount() <= 0) p.setItemInHand(null); }
		p.receive("(placed) " + placed.getType() + " at " + placed.getX() + " " + placed.getY() + " " + placed.getZ());
	}

	private void move(CraftPlayer p, Location to) {
		Location from = p.getLocation();
		PlayerMoveEvent e = call(new PlayerMoveEvent(p, from.clone(), to));
		if (e.isCancelled()) { p.receive("(move cancelled) " + CraftServer.str(from)); return; }
		p.moveTo(e.getTo());
		float fall = p.getFallDistance() + (float) Math.max(0, from.getY() - e.getTo().getY());
		Material in = e.getTo().getBlock().getType();
		if (in == Material.WATER || in == Material.STATIONARY_WATER) fall = 0; // water breaks a fall, as on a real server
		p.setFallDistance(p.isOnGround() ? 0 : fall);
		if (p.isOnGround() && fall > 3 && p.getGameMode() != GameMode.CREATIVE && !p.isFlying()) p.hurt(DamageCause.FALL, Math.ceil(fall - 3), null);
	}

	private void click(CraftPlayer p, int slot) {
		Inventory top = p.getOpenInventory().getTopInventory();
		if (call(new InventoryClickEvent(p.getOpenInventory(), slot)).isCancelled() || !p.hasOpenInventory() || slot >= top.getSize() || top.getItem(slot) == null) return;
		ItemStack it = top.getItem(slot);
		top.setItem(slot, null);
		p.getInventory().addItem(it);
		p.receive("(took) " + CraftServer.str(it));
	}

	private void drop(CraftPlayer p) {
		ItemStack s = p.getItemInHand().clone();
		if (s.getType() == Material.AIR) { p.receive("(nothing to drop)"); return; }
		p.setItemInHand(null);
		Item it = world.dropItem(p.getEyeLocation(), s);
		if (call(new PlayerDropItemEvent(p, it)).isCancelled()) { it.remove(); p.setItemInHand(s); return; }
		p.receive("(dropped) " + CraftServer.str(s) + " as #" + it.getEntityId());
	}

	private void craft(CraftPlayer p, String[] mats) {
		List<String> want = new ArrayList<>();
		for (String m : mats) want.add(m.toUpperCase(Locale.ROOT));
		want.sort(null);
		for (Recipe r : server.recipes) {
			List<String> have = new ArrayList<>();
			for (ItemStack i : ((ShapelessRecipe) r).getIngredientList()) have.add(i.getType().name());
			have.sort(null);
			if (!have.equals(want)) continue;
			p.getInventory().addItem(r.getResult());
			p.receive("(crafted) " + CraftServer.str(r.getResult()));
			return;
		}
		p.receive("(no recipe)");
	}

	private void look(CraftPlayer p) {
		String h = "(look) ";
		p.receive(h + "at " + CraftServer.str(p.getLocation()) + (p.isOnGround() ? " on ground" : "") + ", health " + p.getHealth() + (p.isDead() ? " DEAD" : "") + ", " + p.getGameMode()
				+ ", level " + p.getLevel() + (p.isSneaking() ? ", sneaking" : "") + (p.isFlying() ? ", flying" : "") + ", fall " + p.getFallDistance() + ", fire " + p.getFireTicks());
		p.receive(h + "display name " + p.getDisplayName() + ", held slot " + p.getInventory().getHeldItemSlot());
		ItemStack[] c = p.getInventory().getContents();
		for (int i = 0; i < c.length; i++) if (c[i] != null) p.receive(h + "slot " + i + ": " + CraftServer.str(c[i]));
		for (ItemStack i : p.getInventory().getArmorContents()) if (i.getType() != Material.AIR) p.receive(h + "armour " + CraftServer.str(i));
		p.receive(h + "effects " + p.getActivePotionEffects() + ", velocity " + p.getVelocity() + ", passenger " + name(p.getPassenger()) + ", vehicle " + name(p.getVehicle()));
		p.receive(h + "open inventory " + (p.hasOpenInventory() ? "\"" + p.getOpenInventory().getTitle() + "\"" : "none"));
		for (String s : ((CraftScoreboard) p.getScoreboard()).sidebar()) p.receive(h + "sidebar " + s);
	}
	private static String name(org.bukkit.entity.Entity e) { return e == null ? "none" : e instanceof CraftPlayer ? ((CraftPlayer) e).getName() : e.getType() + " #" + e.getEntityId(); }

	private void entities() {
		for (CraftEntity e : world.entities)
			out.println("#" + e.getEntityId() + " " + e.getType() + (e instanceof CraftPlayer ? " " + ((CraftPlayer) e).getName() : "") + (e.getCustomName() != null ? " \"" + e.getCustomName() + "\"" : "")
					+ " at " + CraftServer.str(e.getLocation()) + " metadata " + e.metadata().keySet() + " NoAI " + e.getHandle().noAI + (e instanceof Item ? " item " + CraftServer.str(((Item) e).getItemStack()) : ""));
	}
}
