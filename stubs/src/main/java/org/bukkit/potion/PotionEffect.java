// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.potion;

public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;

	/**
	 * No null check on type here; Bukkit throws on a null type.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
	public PotionEffectType getType() { return type; }
	public int getDuration() { return duration; }
	public int getAmplifier() { return amplifier; }
	@Override public String toString() { return type.getName() + ":" + duration + "t-x" + amplifier; }
}
