// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;

import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {
	/**
	 * Writes no header, unlike Bukkit's saveToString, which puts any header set in the options
	 * ahead of the YAML.
	 */
	@Override public String saveToString() {
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String s = new Yaml(o).dump(map);
		return s.equals("{}\n") ? "" : s;
	}
	private static Map<String, Object> keys(Map<?, ?> in) {
		Map<String, Object> r = new LinkedHashMap<>();
		for (Map.Entry<?, ?> e : in.entrySet()) r.put(String.valueOf(e.getKey()), e.getValue() instanceof Map ? keys((Map<?, ?>) e.getValue()) : e.getValue());
		return r;
	}
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try {
			Object o = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
			if (o instanceof Map) c.map = keys((Map<?, ?>) o);
			else if (o != null) throw new IllegalArgumentException("Top level is not a Map.");
		} catch (Exception e) {
			Bukkit.getLogger().severe("Cannot load " + file + ": " + e);
		}
		return c;
	}
}
