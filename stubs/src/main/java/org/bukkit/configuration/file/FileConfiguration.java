// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

public abstract class FileConfiguration {
	protected Map<String, Object> map = new LinkedHashMap<>();

	@SuppressWarnings("unchecked")
	private Map<String, Object> section(String path, boolean create) {
		Map<String, Object> m = map;
		// The separator is fixed to '.', whereas Bukkit reads it from the configuration options.
		String[] k = path.split("\\.");
		for (int i = 0; i < k.length - 1 && m != null; i++) {
			Object o = m.get(k[i]);
			if (!(o instanceof Map) && create) m.put(k[i], o = new LinkedHashMap<String, Object>());
			m = o instanceof Map ? (Map<String, Object>) o : null;
		}
		return m;
	}
	/**
	 * No defaults are consulted, so a missing path gives null where Bukkit falls back to the
	 * default configuration.
	 */
	public Object get(String path) { Map<String, Object> m = section(path, false); return m == null ? null : m.get(path.substring(path.lastIndexOf('.') + 1)); }
	public void set(String path, Object value) {
		Map<String, Object> m = section(path, value != null);
		if (value != null) m.put(path.substring(path.lastIndexOf('.') + 1), value);
		else if (m != null) m.remove(path.substring(path.lastIndexOf('.') + 1));
	}
	public boolean contains(String path) { return get(path) != null; }
	public String getString(String path) { Object v = get(path); return v != null ? v.toString() : null; }
	public long getLong(String path) { Object v = get(path); return v instanceof Number ? ((Number) v).longValue() : 0; }
	public double getDouble(String path) { Object v = get(path); return v instanceof Number ? ((Number) v).doubleValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public List<String> getStringList(String path) {
		List<String> r = new ArrayList<>();
		Object l = get(path);
		if (l instanceof List) for (Object o : (List<?>) l) if (o instanceof String || o instanceof Number || o instanceof Boolean) r.add(String.valueOf(o));
		return r;
	}
	public abstract String saveToString();
	public void save(File file) throws IOException {
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		Files.write(file.toPath(), saveToString().getBytes(StandardCharsets.UTF_8));
	}
}
