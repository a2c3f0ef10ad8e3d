// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.plugin;

import org.bukkit.event.*;

public interface PluginManager {
	void callEvent(Event event);
	void registerEvents(Listener listener, Plugin plugin);
}
