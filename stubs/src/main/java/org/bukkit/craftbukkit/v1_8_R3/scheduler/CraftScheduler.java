// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.*;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.*;

public final class CraftScheduler implements BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private int ids = 1;
	private long currentTick;

	private Task add(Plugin plugin, Runnable r, long delay, long period) {
		if (!plugin.isEnabled()) throw new IllegalStateException("Plugin attempted to register task while disabled");
		Task t = new Task(plugin, r, ids++, period == 0 ? 1 : period);
		t.nextRun = currentTick + Math.max(delay, 0);
		tasks.add(t);
		return t;
	}
	public void tick() {
		currentTick++;
		List<Task> due = new ArrayList<>();
		for (Task t : tasks) if (t.nextRun <= currentTick) due.add(t);
		due.sort((a, b) -> a.nextRun != b.nextRun ? Long.compare(a.nextRun, b.nextRun) : a.id - b.id);
		for (Task t : due) {
			if (!tasks.contains(t)) continue;
			if (t.period < 0) tasks.remove(t); else t.nextRun = currentTick + t.period;
			run(t);
		}
	}
	private void run(Task t) {
		try {
			t.task.run();
		} catch (Throwable ex) {
			Bukkit.getLogger().log(Level.WARNING, "Task #" + t.id + " for " + t.owner.getDescription().getFullName() + " generated an exception", ex);
		}
	}
	public int scheduleSyncDelayedTask(Plugin p, Runnable r, long delay) { return runTaskLater(p, r, delay).getTaskId(); }
	public BukkitTask runTaskLater(Plugin p, Runnable r, long delay) { return add(p, r, delay, -1); }
	public BukkitTask runTaskTimer(Plugin p, Runnable r, long delay, long period) { return add(p, r, delay, period); }
	/**
	 * Runs the task at once on the calling thread, whereas Bukkit runs it on a separate worker
	 * thread.
	 */
	public BukkitTask runTaskAsynchronously(Plugin p, Runnable r) {
		Task t = add(p, r, 0, -1);
		tasks.remove(t);
		run(t);
		return t;
	}
	public void cancelTask(int id) { tasks.removeIf(t -> t.id == id); }
	public void cancelTasks(Plugin p) { tasks.removeIf(t -> t.owner == p); }

	private final class Task implements BukkitTask {
		final Plugin owner;
		final Runnable task;
		final int id;
		final long period;
		long nextRun;

		Task(Plugin owner, Runnable task, int id, long period) { this.owner = owner; this.task = task; this.id = id; this.period = period; }
		public int getTaskId() { return id; }
	}
}
