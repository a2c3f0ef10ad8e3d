// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public interface IChatBaseComponent {
	String c();

	class ChatSerializer {
		/**
		 * Keeps only text and extra; the server's parser keeps colors and styles too.
		 */
		public static IChatBaseComponent a(String json) { String s = text(new Yaml().load(json)); return () -> s; }
		private static String text(Object o) {
			if (o instanceof List) { String s = ""; for (Object e : (List<?>) o) s += text(e); return s; }
			if (!(o instanceof Map)) return o == null ? "" : o.toString();
			return text(((Map<?, ?>) o).get("text")) + text(((Map<?, ?>) o).get("extra"));
		}
	}
}
