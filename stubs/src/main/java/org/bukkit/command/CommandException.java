// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.command;

public class CommandException extends RuntimeException {
	public CommandException(String msg, Throwable cause) { super(msg, cause); }
}
