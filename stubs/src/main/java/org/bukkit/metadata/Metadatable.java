// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.metadata;

import java.util.List;

import org.bukkit.plugin.Plugin;

public interface Metadatable {
	void setMetadata(String key, MetadataValue value);
	List<MetadataValue> getMetadata(String key);
	boolean hasMetadata(String key);
	void removeMetadata(String key, Plugin owner);
}
