// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.*;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboardManager;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class CraftServer implements Server {
	private final PrintStream out;
	private final Logger logger = Logger.getAnonymousLogger();
	private final SimplePluginManager pluginManager = new SimplePluginManager(this);
	private final CraftScheduler scheduler = new CraftScheduler();
	private final CraftScoreboardManager scoreboardManager = new CraftScoreboardManager();
	public final CraftWorld world = new CraftWorld(this);
	private final Map<String, CraftWorld> worlds = new LinkedHashMap<>(Collections.singletonMap("world", world));
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	public final List<Recipe> recipes = new ArrayList<>();
	private final List<Runnable> later = new ArrayList<>();
	private JavaPlugin plugin;
	public boolean stopping;
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String m) { print("[console] " + m); }
		public void sendMessage(String[] ms) { for (String m : ms) sendMessage(m); }
		public String getName() { return "CONSOLE"; }
		public boolean hasPermission(String p) { return true; }
	};

	public CraftServer(PrintStream out) {
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord r) {
				print("[" + r.getLevel() + "] " + (r.getMessage() == null ? "" : new SimpleFormatter().formatMessage(r)));
				if (r.getThrown() != null) r.getThrown().printStackTrace(out);
			}
			public void flush() {}
			public void close() {}
		});
		recipes.add(new ShapelessRecipe(new ItemStack(Material.WORKBENCH)).addIngredient(4, Material.WOOD));
		Bukkit.setServer(this);
	}

	public void print(String s) { out.println(s); }
	public static String str(Location l) { return String.format(Locale.ROOT, "%s %.2f %.2f %.2f %.1f %.1f", l.getWorld() == null ? null : l.getWorld().getName(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch()); }
	public static String str(ItemStack i) {
		ItemMeta m = i.getItemMeta();
		return i.getType() + ":" + i.getDurability() + " x" + i.getAmount() + (m != null && m.hasDisplayName() ? " \"" + m.getDisplayName() + "\"" : "")
				+ (m != null && m.hasLore() ? " lore " + m.getLore() : "") + (i.getEnchantments().isEmpty() ? "" : " " + i.getEnchantments());
	}

	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		PluginDescriptionFile d = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		logger.info("[" + d.getName() + "] Loading " + d.getFullName());
		new java.io.File("plugins").mkdirs();
		return plugin = (JavaPlugin) Class.forName(d.getMain()).getDeclaredConstructor().newInstance();
	}
	public void enablePlugin() {
		for (String c : plugin.getDescription().getCommands().keySet()) commands.put(c.toLowerCase(Locale.ENGLISH), new PluginCommand(c, plugin));
		pluginManager.setEnabled(plugin, true);
		print("Done! Type console lines (\"stop\" to end).");
	}
	public void stop() {
		stopping = true;
		if (!plugin.isEnabled()) return;
		print("Stopping server");
		pluginManager.setEnabled(plugin, false);
		scheduler.cancelTasks(plugin);
	}

	public void later(Runnable r) { later.add(r); }
	public void flush() { while (!later.isEmpty()) later.remove(0).run(); }
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			scheduler.tick();
			for (CraftEntity e : new ArrayList<>(world.entities)) e.tick();
			flush();
		}
	}

	public void join(String name, List<String> perms, UUID id) {
		if (getPlayerExact(name) != null) { print("(login refused) " + name + ": already online"); return; }
		CraftPlayer p = new CraftPlayer(world, name, perms, id);
		p.moveTo(world.getSpawnLocation());
		PlayerLoginEvent l = new PlayerLoginEvent(p, "localhost", InetAddress.getLoopbackAddress());
		pluginManager.callEvent(l);
		if (l.getResult() != PlayerLoginEvent.Result.ALLOWED) { print("(login refused) " + name + ": " + l.getKickMessage()); return; }
		players.put(name, p);
		p.online = true;
		world.entities.add(p);
		print("(joined) " + name);
		PlayerJoinEvent j = new PlayerJoinEvent(p, "\u00a7e" + name + " joined the game.");
		pluginManager.callEvent(j);
		if (j.getJoinMessage() != null) broadcastMessage(j.getJoinMessage());
	}
	public void quit(CraftPlayer p, String msg) {
		p.closeInventory();
		PlayerQuitEvent q = new PlayerQuitEvent(p, msg != null ? msg : "\u00a7e" + p.getName() + " left the game.");
		pluginManager.callEvent(q);
		players.remove(p.getName());
		p.online = false;
		p.remove();
		print("(left) " + p.getName());
		if (q.getQuitMessage() != null) broadcastMessage(q.getQuitMessage());
	}
	public void kick(CraftPlayer p, String reason) {
		PlayerKickEvent k = new PlayerKickEvent(p, reason, "\u00a7e" + p.getName() + " left the game.");
		pluginManager.callEvent(k);
		if (!p.online) return;
		p.receive("(kick) " + k.getReason());
		quit(p, k.getLeaveMessage());
	}
	public void chat(CraftPlayer p, String msg) {
		if (msg.startsWith("/")) { command(p, msg.substring(1)); return; }
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(true, p, msg, new HashSet<Player>(players.values()));
		pluginManager.callEvent(e);
		if (!e.isCancelled()) print("[chat] " + String.format(e.getFormat(), p.getDisplayName(), e.getMessage()));
	}
	public void command(CommandSender s, String line) {
		try {
			dispatchCommand(s, line);
		} catch (CommandException ex) {
			s.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
			logger.log(Level.SEVERE, null, ex);
		}
	}
	public List<String> tab(CommandSender s, String line) {
		String[] a = line.split(" ", -1);
		PluginCommand c = commands.get(a[0].toLowerCase(Locale.ENGLISH));
		return c == null || a.length == 1 ? new ArrayList<String>() : c.tabComplete(s, a[0], Arrays.copyOfRange(a, 1, a.length));
	}

	public List<CraftPlayer> getOnlinePlayers() { return Collections.unmodifiableList(new ArrayList<>(players.values())); }
	public Player getPlayerExact(String name) { for (CraftPlayer p : players.values()) if (p.getName().equalsIgnoreCase(name)) return p; return null; }
	/**
	 * Returns the first online player in join order whose name starts with the given text, while
	 * CraftBukkit picks the prefix match with the shortest name.
	 */
	public Player getPlayer(String name) {
		Player found = getPlayerExact(name);
		for (Player p : players.values()) if (found == null && p.getName().toLowerCase().startsWith(name.toLowerCase())) found = p;
		return found;
	}
	public OfflinePlayer getOfflinePlayer(final String name) {
		Player p = getPlayerExact(name);
		return p != null ? p : new OfflinePlayer() {
			public String getName() { return name; }
			public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
			public boolean isOnline() { return false; }
		};
	}
	public World getWorld(String name) { if (name == null) throw new IllegalArgumentException("Name cannot be null"); return worlds.get(name); }
	public List<World> getWorlds() { return new ArrayList<World>(worlds.values()); }
	/** The world of that name, made empty (no blocks) when there is none. */
	public CraftWorld world(String name) { return worlds.computeIfAbsent(name, n -> new CraftWorld(this, n)); }
	/**
	 * Prints one line instead of messaging each player. The count is every online player plus the
	 * console, with none of the permission checks CraftBukkit applies.
	 */
	public int broadcastMessage(String message) { print("[broadcast] " + message); return players.size() + 1; }
	public ConsoleCommandSender getConsoleSender() { return console; }
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] a = line.split(" ");
		PluginCommand c = commands.get(a[0].toLowerCase(Locale.ENGLISH));
		if (c == null) { sender.sendMessage("Unknown command. Type \"/help\" for help."); return false; }
		c.execute(sender, a[0].toLowerCase(Locale.ENGLISH), Arrays.copyOfRange(a, 1, a.length));
		return true;
	}
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }
	public BukkitScheduler getScheduler() { return scheduler; }
	public PluginManager getPluginManager() { return pluginManager; }
	public CraftScoreboardManager getScoreboardManager() { return scoreboardManager; }
	/**
	 * The owner argument is dropped, so unlike CraftBukkit the inventory never gets it as its
	 * holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		if (size % 9 != 0) throw new IllegalArgumentException("Chests must have a size that is a multiple of 9!");
		return new CraftInventory(InventoryType.CHEST, size, title);
	}
	public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) { return new CraftInventory(type, type.getDefaultSize(), title); }
	public boolean addRecipe(Recipe recipe) { return recipes.add(recipe); }
	/**
	 * Only prints and sets the flag; unlike CraftBukkit it does not stop the server or disable
	 * plugins.
	 */
	public void shutdown() { print("(shutdown)"); stopping = true; }
	public Logger getLogger() { return logger; }
}
