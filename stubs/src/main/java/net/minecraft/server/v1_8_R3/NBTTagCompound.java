// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

import java.util.*;

public class NBTTagCompound {
	private final Map<String, Object> map = new HashMap<>();

	public void setInt(String key, int value) { map.put(key, value); }
	public int getInt(String key) { Object o = map.get(key); return o instanceof Integer ? (Integer) o : 0; }
	public void setString(String key, String value) { map.put(key, value); }
	public String getString(String key) { Object o = map.get(key); return o instanceof String ? (String) o : ""; }
}
