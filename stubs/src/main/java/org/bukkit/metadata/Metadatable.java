// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.metadata;

public interface Metadatable {
	void setMetadata(String key, MetadataValue value);
	boolean hasMetadata(String key);
}
