// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue implements MetadataValue {
	private final Plugin owner;

	public FixedMetadataValue(Plugin owningPlugin, Object value) { owner = owningPlugin; }
	public Plugin getOwningPlugin() { return owner; }
}
