// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.command;


import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) { super(name); this.owner = owner; }
	public Plugin getPlugin() { return owner; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/**
	 * Skips Bukkit's plugin-enabled and permission checks.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean ok;
		try {
			ok = executor.onCommand(sender, this, label, args);
		} catch (Throwable ex) {
			throw new CommandException("Unhandled exception executing command '" + label + "' in plugin " + owner.getDescription().getFullName(), ex);
		}
		if (!ok) sender.sendMessage("/" + getName());
		return ok;
	}

	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		List<String> r = executor instanceof TabCompleter ? ((TabCompleter) executor).onTabComplete(sender, this, alias, args) : null;
		if (r != null) return r;
		r = new ArrayList<>();
		// Unlike Bukkit, an empty args array throws here, and names are not sorted or filtered by
		// visibility.
		for (Player p : Bukkit.getOnlinePlayers()) if (p.getName().toLowerCase().startsWith(args[args.length - 1].toLowerCase())) r.add(p.getName());
		return r;
	}
}
