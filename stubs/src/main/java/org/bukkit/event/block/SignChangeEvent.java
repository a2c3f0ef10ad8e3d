// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Bukkit's SignChangeEvent is Cancellable; this stub is not.
 */
public class SignChangeEvent extends BlockEvent {
	private final String[] lines;

	public SignChangeEvent(Block theBlock, Player thePlayer, String[] theLines) { super(theBlock); lines = theLines; }
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
}
