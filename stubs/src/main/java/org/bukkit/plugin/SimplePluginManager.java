// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public final class SimplePluginManager implements PluginManager {
	private final Server server;
	private final List<Object[]> handlers = new ArrayList<>();

	public SimplePluginManager(Server server) { this.server = server; }

	/**
	 * Bukkit throws IllegalPluginAccessException when registering for a disabled plugin, and this
	 * stub does not check.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getDeclaredMethods()) {
			EventHandler eh = m.getAnnotation(EventHandler.class);
			if (eh == null || m.isBridge() || m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) continue;
			m.setAccessible(true);
			handlers.add(new Object[] { listener, m, eh, plugin });
		}
		handlers.sort(Comparator.comparing(h -> ((EventHandler) h[2]).priority()));
	}

	public void callEvent(Event event) {
		for (Object[] h : new ArrayList<>(handlers)) {
			Method m = (Method) h[1];
			Plugin p = (Plugin) h[3];
			// ignoreCancelled is never read, so cancelled events still reach handlers that Bukkit
			// would skip.
			if (!m.getParameterTypes()[0].isInstance(event) || !p.isEnabled()) continue;
			try {
				m.invoke(h[0], event);
			} catch (InvocationTargetException | IllegalAccessException e) {
				server.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to " + p.getDescription().getFullName(), e.getCause());
			}
		}
	}

	public void setEnabled(Plugin plugin, boolean on) {
		if (plugin.isEnabled() == on) return;
		server.getLogger().info("[" + plugin.getName() + "] " + (on ? "Enabling " : "Disabling ") + plugin.getDescription().getFullName());
		try {
			((JavaPlugin) plugin).setEnabled(on);
		} catch (Throwable ex) {
			server.getLogger().log(Level.SEVERE, "Error occurred while " + (on ? "enabling " : "disabling ") + plugin.getDescription().getFullName() + " (Is it up to date?)", ex);
		}
		if (!on) handlers.removeIf(h -> h[3] == plugin);
	}
}
