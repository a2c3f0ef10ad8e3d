// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
	String getDisplayName();
	void setDisplayName(String name);
	InetSocketAddress getAddress();
	void kickPlayer(String message);
	boolean isSneaking();
	void setSneaking(boolean sneak);
	void updateInventory();
	void playSound(Location location, Sound sound, float volume, float pitch);
	int getLevel();
	void setLevel(int level);
	void setAllowFlight(boolean flight);
	boolean isFlying();
	void setFlying(boolean value);
	void hidePlayer(Player player);
	void showPlayer(Player player);
	Scoreboard getScoreboard();
	void setScoreboard(Scoreboard scoreboard);
}
