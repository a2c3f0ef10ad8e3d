// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
	List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
