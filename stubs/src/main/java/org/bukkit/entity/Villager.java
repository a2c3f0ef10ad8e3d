// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;

public interface Villager extends LivingEntity {
	void setProfession(Profession profession);

	/**
	 * Only LIBRARIAN, while Bukkit lists more professions.
	 */
	enum Profession { LIBRARIAN }
}
