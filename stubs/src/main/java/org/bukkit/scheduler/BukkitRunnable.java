// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
	private int taskId = -1;

	public synchronized void cancel() { Bukkit.getScheduler().cancelTask(getTaskId()); }
	public synchronized BukkitTask runTaskAsynchronously(Plugin plugin) { checkState(); return setupId(Bukkit.getScheduler().runTaskAsynchronously(plugin, this)); }
	public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) { checkState(); return setupId(Bukkit.getScheduler().runTaskLater(plugin, this, delay)); }
	public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) { checkState(); return setupId(Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period)); }
	public synchronized int getTaskId() {
		if (taskId == -1) throw new IllegalStateException("Not scheduled yet");
		return taskId;
	}
	private void checkState() { if (taskId != -1) throw new IllegalStateException("Already scheduled as " + taskId); }
	private BukkitTask setupId(BukkitTask task) { taskId = task.getTaskId(); return task; }
}
