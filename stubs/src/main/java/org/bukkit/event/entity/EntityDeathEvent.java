// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent extends EntityEvent {

	/**
	 * The drops list is ignored, unlike Bukkit.
	 */
	public EntityDeathEvent(LivingEntity entity, List<ItemStack> drops) { super(entity); }
}
