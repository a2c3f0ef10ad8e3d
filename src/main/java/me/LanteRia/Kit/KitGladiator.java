/*
 * Lets a Gladiator-kit player at spawn who right-clicks another player with an iron fence in hand
 * pull both into a hollow glass box built 70 blocks above, and ends the match when either of them
 * dies or quits. Three maps keyed by player name hold the shared state: `lutando` pairs each
 * fighter with the other, `voltar` stores where each stood before, and `arenas` maps both names to
 * the same list of placed glass blocks. The interact handler fills all three. `acabar`, reached
 * from the death and quit handlers, empties them for the pair, turns the glass back to air and
 * sends the surviving player back to their stored spot.
 */
package me.LanteRia.Kit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class KitGladiator implements Listener
{
	HashMap<String, String> lutando = new HashMap<String, String>();
	HashMap<String, Location> voltar = new HashMap<String, Location>();
	HashMap<String, List<Block>> arenas = new HashMap<String, List<Block>>();

	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e)
	{
		Player p = e.getPlayer();

		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;
		if (!(e.getRightClicked() instanceof Player)) return;
		if (!KitManager.isKit(p, ListKits.Gladiator) || p.getItemInHand().getType() != Material.IRON_FENCE) return;

		Player t = (Player) e.getRightClicked();
		e.setCancelled(true);
		if (lutando.containsKey(p.getName()) || lutando.containsKey(t.getName()))
		{
			p.sendMessage(Strings.prefix + "Você ou este jogador(a) ja esta em uma arena!");
			return;
		}

		World w = p.getWorld();
		// The base height is capped at 249 so the top layer (by + 5) never goes above 254. For a
		// player at y 64, by is 134 and both fighters land at y 135. A player at y 200 gives 249,
		// not 270.
		int bx = p.getLocation().getBlockX(), by = Math.min(p.getLocation().getBlockY() + 70, 249), bz = p.getLocation().getBlockZ();
		List<Block> blocos = new ArrayList<Block>();
		// Only cells on a face of the 8x6x8 box pass the test. That is 384 cells minus the 6x4x6 =
		// 144 interior, so 240 shell cells, leaving an open inside for the fight.
		for (int x = 0; x < 8; x++)
			for (int y = 0; y < 6; y++)
				for (int z = 0; z < 8; z++)
					if (x == 0 || x == 7 || y == 0 || y == 5 || z == 0 || z == 7)
					{
						Block b = w.getBlockAt(bx + x, by + y, bz + z);
						// Blocks that were not air are skipped and kept out of the list, so
						// `acabar` only clears glass this method placed.
						if (b.getType() != Material.AIR) continue;
						b.setType(Material.GLASS);
						blocos.add(b);
					}

		// Return points are saved before the teleports below, so they hold the players' ground
		// positions.
		voltar.put(p.getName(), p.getLocation());
		voltar.put(t.getName(), t.getLocation());
		lutando.put(p.getName(), t.getName());
		lutando.put(t.getName(), p.getName());
		arenas.put(p.getName(), blocos);
		arenas.put(t.getName(), blocos);
		// The players stand 5 blocks apart on the box's middle row (z + 4). Yaw -90 faces +x and
		// yaw 90 faces -x, so they face each other.
		p.teleport(new Location(w, bx + 1.5D, by + 1, bz + 4.0D, -90F, 0F));
		t.teleport(new Location(w, bx + 6.5D, by + 1, bz + 4.0D, 90F, 0F));
		p.sendMessage(Strings.prefix + "Você desafiou §c§l" + t.getName() + " §7para uma arena 1v1!");
		t.sendMessage(Strings.prefix + "Você foi desafiado(a) por §c§l" + p.getName() + " §7para uma arena 1v1!");
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e)
	{
		acabar(e.getEntity());
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		acabar(e.getPlayer());
	}

	private void acabar(Player p)
	{
		// Removing the caller's entry gives back the opponent's name. Null means the player is not
		// in an arena, so ordinary deaths and quits stop here.
		String outro = lutando.remove(p.getName());
		if (outro == null) return;

		lutando.remove(outro);
		// Both names point to one list, so this single pass clears the whole arena, and the second
		// removal only drops the map entry.
		for (Block b : arenas.remove(p.getName())) b.setType(Material.AIR);
		arenas.remove(outro);
		voltar.remove(p.getName());
		Player o = Bukkit.getPlayer(outro);
		// The loser's saved spot is thrown away. Only the opponent is sent back, and only if
		// `Bukkit.getPlayer` still finds them online.
		Location loc = voltar.remove(outro);
		if (o != null)
		{
			o.teleport(loc);
			o.sendMessage(Strings.prefix + "Você venceu a arena contra §c§l" + p.getName() + "§7!");
		}
	}
}
