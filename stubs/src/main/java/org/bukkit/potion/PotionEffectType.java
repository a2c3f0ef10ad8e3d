// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.potion;

public class PotionEffectType {
	public static final PotionEffectType SPEED = new PotionEffectType("SPEED"), SLOW = new PotionEffectType("SLOW"), INCREASE_DAMAGE = new PotionEffectType("INCREASE_DAMAGE"),
			REGENERATION = new PotionEffectType("REGENERATION"), POISON = new PotionEffectType("POISON");
	private final String name;

	protected PotionEffectType(String name) { this.name = name; }
	public String getName() { return name; }
}
