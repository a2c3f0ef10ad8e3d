// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class SignChangeEvent extends BlockEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final String[] lines;

	public SignChangeEvent(Block theBlock, Player thePlayer, String[] theLines) { super(theBlock); lines = theLines; }
	public String getLine(int index) { return lines[index]; }
	public void setLine(int index, String line) { lines[index] = line; }
}
