// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event;

public abstract class Event {
	public String getEventName() { return getClass().getSimpleName(); }
}
