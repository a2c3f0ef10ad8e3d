/*
 * Spawns labelled, stationary entities: a librarian villager for the Testes type and an ender
 * crystal for the other two types. Each one is tagged with "npc" metadata, and its location, name,
 * metadata and villager health are reached through a wrapper. The wrapper holds one Bukkit entity,
 * set once by the constructor. The static helpers work on any Bukkit entity. hasNpc and isNpc
 * recognise these entities by matching their custom name against the same labels the constructor
 * assigns. clearAllMobs removes every entity that carries the "npc" metadata.
 */
package me.LanteRia.Mobs;

import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Villager;
import org.bukkit.metadata.FixedMetadataValue;

public class Mobs {

	/**
	 * Set only inside one of the constructor's three branches, so it stays null if the type is
	 * null.
	 */
	private Entity entityBukkit;

	/**
	 * Each branch spawns the entity and then sets the exact label that hasNpc and isNpc compare
	 * against, so a label edited here must also be edited in both checks. The "npc" metadata
	 * attached here is what clearAllMobs looks for.
	 */
	public Mobs(Location loc, MobsType type) {
		if (type == MobsType.Testes) {
			Villager npc = (Villager) loc.getWorld().spawnEntity(loc, EntityType.VILLAGER);
			npc.setCustomName("§c" + Strings.setaDireita + " §7Testes Npc §c" + Strings.setaEsquerda);
			npc.setCustomNameVisible(true);
			npc.setProfession(Villager.Profession.LIBRARIAN);
			npc.setMetadata("npc", new FixedMetadataValue(Variaveis.instance, true));
			// Teleports to the same location the entity was just spawned at.
			npc.teleport(loc);

			entityBukkit = npc;
		} else if (type == MobsType.Sopas) {
			EnderCrystal npc = (EnderCrystal) loc.getWorld().spawnEntity(loc, EntityType.ENDER_CRYSTAL);
			npc.setCustomName("§c" + Strings.setaDireita + " §7Pegue suas §asopas §7aqui §c" + Strings.setaEsquerda);
			npc.setCustomNameVisible(true);
			npc.setMetadata("npc", new FixedMetadataValue(Variaveis.instance, true));
			npc.teleport(loc);

			entityBukkit = npc;
		} else if (type == MobsType.Recraft) {
			EnderCrystal npc = (EnderCrystal) loc.getWorld().spawnEntity(loc, EntityType.ENDER_CRYSTAL);
			npc.setCustomName("§c" + Strings.setaDireita + " §7Pegue seu §erecraft §7aqui §c" + Strings.setaEsquerda);
			npc.setCustomNameVisible(true);
			npc.setMetadata("npc", new FixedMetadataValue(Variaveis.instance, true));
			npc.teleport(loc);

			entityBukkit = npc;
		}
	}

	public Location getLocation() {
		return entityBukkit.getLocation();
	}

	public void teleport(Location loc) {
		entityBukkit.teleport(loc);
	}

	public Entity getBukkitEntity() {
		return this.entityBukkit;
	}

	/**
	 * Only villagers have health here, so on an ender crystal this call does nothing.
	 */
	public void setHealth(double health) {
		if (entityBukkit instanceof Villager) {
			((Villager) entityBukkit).setHealth(health);
		}
	}

	/**
	 * Returns 0 for ender crystals rather than a real value, and getMaxHealth below does the same.
	 */
	public double getHealth() {
		if (entityBukkit instanceof Villager) {
			return ((Villager) entityBukkit).getHealth();
		}

		return 0;
	}

	public double getMaxHealth() {
		if (entityBukkit instanceof Villager) {
			return ((Villager) entityBukkit).getMaxHealth();
		}

		return 0;
	}

	public boolean hasMetaData(String metaData) {
		return this.entityBukkit.hasMetadata(metaData);
	}

	public void setMetaData(String metaData, FixedMetadataValue metaDataValue) {
		this.entityBukkit.setMetadata(metaData, metaDataValue);
	}

	public void setCustomName(String name) {
		this.entityBukkit.setCustomName(name);
	}

	public String getCustomName() {
		return this.entityBukkit.getCustomName();
	}

	/**
	 * Passing true writes NoAI as 1 and passing false writes it as 0. Both branches build the same
	 * tag: they reuse the entity's NBT tag or make an empty one, pass it to nmsEntity.c, set NoAI,
	 * and then pass it to nmsEntity.f.
	 */
	@SuppressWarnings("deprecation")
	public void freezed(boolean value) {
		if (value) {
			net.minecraft.server.v1_8_R3.Entity nmsEntity = ((CraftEntity) this.entityBukkit).getHandle();
			NBTTagCompound tag = nmsEntity.getNBTTag();
			if (tag == null) {
				tag = new NBTTagCompound();
			}

			nmsEntity.c(tag);
			tag.setInt("NoAI", 1);
			nmsEntity.f(tag);
		} else {
			net.minecraft.server.v1_8_R3.Entity nmsEntity = ((CraftEntity) this.entityBukkit).getHandle();
			NBTTagCompound tag = nmsEntity.getNBTTag();
			if (tag == null) {
				tag = new NBTTagCompound();
			}

			nmsEntity.c(tag);
			tag.setInt("NoAI", 0);
			nmsEntity.f(tag);
		}
	}

	/**
	 * Returns true only when the entity's label, compared ignoring case, is the label of the
	 * requested type. For example, a crystal labelled for Sopas gives false when asked about
	 * Recraft. A null name gives false before any comparison is made.
	 */
	public static boolean hasNpc(Entity entity, MobsType mobDesejado) {
		if (entity.getCustomName() == null) {
			return false;
		} else if (entity.getCustomName() == " ") {
			return false;
		} else if (entity.getCustomName() == "") {
			return false;
		} else if (entity.getCustomName().equalsIgnoreCase(
				"§c" + Strings.setaDireita + " §7Testes Npc §c" + Strings.setaEsquerda)
				&& mobDesejado == MobsType.Testes) {
			return true;
		} else if (entity.getCustomName().equalsIgnoreCase(
				"§c" + Strings.setaDireita + " §7Pegue suas §asopas §7aqui §c" + Strings.setaEsquerda)
				&& mobDesejado == MobsType.Sopas) {
			return true;
		} else if (entity.getCustomName().equalsIgnoreCase(
				"§c" + Strings.setaDireita + " §7Pegue seu §erecraft §7aqui §c" + Strings.setaEsquerda)
				&& mobDesejado == MobsType.Recraft) {
			return true;
		}

		return false;
	}

	/**
	 * Same checks as hasNpc, but any of the three labels is accepted whatever its type.
	 */
	public static boolean isNpc(Entity entity) {
		if (entity.getCustomName() == null) {
			return false;
		} else if (entity.getCustomName() == " ") {
			return false;
		} else if (entity.getCustomName() == "") {
			return false;
		} else if (entity.getCustomName().equalsIgnoreCase(
				"§c" + Strings.setaDireita + " §7Testes Npc §c" + Strings.setaEsquerda)) {
			return true;
		} else if (entity.getCustomName().equalsIgnoreCase(
				"§c" + Strings.setaDireita + " §7Pegue suas §asopas §7aqui §c" + Strings.setaEsquerda)) {
			return true;
		} else if (entity.getCustomName().equalsIgnoreCase(
				"§c" + Strings.setaDireita + " §7Pegue seu §erecraft §7aqui §c" + Strings.setaEsquerda)) {
			return true;
		}

		return false;
	}

	/**
	 * Walks all entities in every world Bukkit reports, and removes only those that carry the
	 * "npc" metadata.
	 */
	public static void clearAllMobs() {
		for (World w : Bukkit.getWorlds()) {
			for (Entity all : w.getEntities()) {
				if (all.hasMetadata("npc")) {
					all.remove();
				}
			}
		}
	}

	/**
	 * Static form of freezed(true) for an arbitrary entity, so it always sets NoAI to 1. It casts
	 * to CraftEntity.
	 */
	public static void freeze(Entity entity) {
		net.minecraft.server.v1_8_R3.Entity nmsEntity = ((CraftEntity) entity).getHandle();
		NBTTagCompound tag = nmsEntity.getNBTTag();
		if (tag == null) {
			tag = new NBTTagCompound();
		}

		nmsEntity.c(tag);
		tag.setInt("NoAI", 1);
		nmsEntity.f(tag);
	}

}
