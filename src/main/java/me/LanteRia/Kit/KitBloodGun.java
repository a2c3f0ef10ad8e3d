/*
 * Implements the BloodGun kit: a right-click with a wooden hoe at Spawn, off cooldown, fires a
 * snowball tagged with "bloodgun" metadata and starts a 10-second cooldown. When a tagged snowball
 * hits a player, onDamage sets the hit to 6 damage, plays a redstone-block step effect at the
 * victim and messages them.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.metadata.FixedMetadataValue;

public class KitBloodGun implements Listener
{

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();

		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;

		if (p.getItemInHand().getType() != Material.WOOD_HOE) return;

		if (!KitManager.isKit(p, ListKits.BloodGun)) return;

		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;

		// CooldownManager keeps one cooldown per player name, so any other kit ability that sets
		// it also blocks this one.
		if (!CooldownManager.notHasCooldown(p))
		{
			CooldownManager.MsgCooldown(p);
			return;
		}

		Snowball bola = p.launchProjectile(Snowball.class);
		// This tag is what onDamage checks to tell these snowballs from ordinary thrown ones.
		bola.setMetadata("bloodgun", new FixedMetadataValue(Variaveis.instance, true));
		CooldownManager.addCooldown(p, 10);
	}

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e)
	{
		if (!(e.getDamager() instanceof Snowball) || !(e.getEntity() instanceof Player)) return;

		if (!e.getDamager().hasMetadata("bloodgun")) return;

		Player victim = (Player) e.getEntity();
		// setDamage replaces the event's damage rather than adding to it.
		e.setDamage(6);
		victim.getWorld().playEffect(victim.getLocation(), Effect.STEP_SOUND, Material.REDSTONE_BLOCK);
		victim.sendMessage(Strings.prefix + "Você foi atingido(a) por uma §c§lbola de sangue§7!");
	}
}
