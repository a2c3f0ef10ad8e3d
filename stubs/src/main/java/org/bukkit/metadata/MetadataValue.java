// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public interface MetadataValue {
	Plugin getOwningPlugin();
}
