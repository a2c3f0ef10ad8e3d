// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
	private final Map<String, Object> map;

	/**
	 * Unlike Bukkit, a missing name, main or version is not rejected here.
	 */
	public PluginDescriptionFile(InputStream stream) { map = new Yaml().load(stream); }
	public String getName() { return (String) map.get("name"); }
	public String getMain() { return (String) map.get("main"); }
	public String getVersion() { return String.valueOf(map.get("version")); }
	public String getFullName() { return getName() + " v" + getVersion(); }
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() { return (Map<String, Map<String, Object>>) map.get("commands"); }
}
