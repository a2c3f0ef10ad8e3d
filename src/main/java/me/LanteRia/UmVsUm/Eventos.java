/*
 * Runs one-on-one duels between players in the UvU warp, driven entirely by Bukkit events. A
 * right-click on another player with a blaze rod sends or accepts a simple invitation, and an iron
 * fence opens a challenge or accept GUI whose clicks are handled in onInvClick. State is shared
 * through the inherited maps: convites maps an inviter's name to the invitee's name, lutando maps
 * each fighter to the opponent in both directions, and Custom is looked up by inviter name for
 * custom settings. Each invitation expires 200 ticks after it is sent, and a fighter who quits or
 * is kicked sends the opponent back to the duel spawn.
 */
package me.LanteRia.UmVsUm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Managers.giveItems;
import me.LanteRia.UmVsUm.Data.Data1v1Manager;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Inherits lutando, convites and Custom from Listas, so every handler here reads and writes the
 * same shared maps.
 */
public class Eventos extends Listas implements Listener
{
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		// lutando holds both directions of a pair, so the leaving player's entry names the
		// opponent.
		if(lutando.containsKey(p.getName()))
		{
			Player outro = Bukkit.getPlayer(lutando.get(p.getName()));
			if(outro != null)
			{
				outro.teleport(Data1v1Manager.getLocation("Spawn"));
				Managers.giveItensSpawn1v1(outro);
				outro.sendMessage(Strings.prefix + "§7O jogador §e§l" + p.getName() + " §7saiu do servidor, e com isso desistiu da batalha!");
				// Both names are removed only when the opponent is still online; otherwise the
				// entries are left in place.
				lutando.remove(p.getName());
				lutando.remove(outro.getName());
			}
		}
	}
	
	/**
	 * Same cleanup as onQuit, but with a message that says the player was kicked.
	 */
	@EventHandler
	public void onKick(PlayerKickEvent e)
	{
		Player p = e.getPlayer();
		if(lutando.containsKey(p.getName()))
		{
			Player outro = Bukkit.getPlayer(lutando.get(p.getName()));
			if(outro != null)
			{
				outro.teleport(Data1v1Manager.getLocation("Spawn"));
				Managers.giveItensSpawn1v1(outro);
				outro.sendMessage(Strings.prefix + "§7O jogador §e§l" + p.getName() + " §7foi kickado do servidor, e com isso anulou da batalha!");
				lutando.remove(p.getName());
				lutando.remove(outro.getName());
			}
		}
	}
	
	/**
	 * Every player currently in a fight hides the newcomer, so someone who joins mid-duel is not
	 * visible inside the arenas.
	 */
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		for(Player all : Bukkit.getOnlinePlayers())
		{
			if(lutando.containsKey(all.getName()))
			{
				all.hidePlayer(e.getPlayer());
			}
		}
	}
	
	/**
	 * Reacts to any kind of interaction, not only right-clicks, as long as the player is in the
	 * UvU warp and holds redstone.
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		if(WarpManager.getWarp(p) == WarpManager.Warps.UvU)
		{
			if(p.getItemInHand().getType() == Material.REDSTONE)
			{
				p.teleport(Bukkit.getWorld("world").getSpawnLocation());
				giveItems.giveItemsSpawn(p);
				// The warp is switched to Spawn, so the later checks in this class no longer treat
				// the player as part of 1v1.
				WarpManager.setWarpPlayer(p, WarpManager.Warps.Spawn);
				p.sendMessage(Strings.prefix+"Você saiu da warp §c§l1v1§7!");
			}
		}
	}
	
	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e)
	{
		Player p1 = e.getPlayer();
		// Only clicks on another player count, and both players must be inside the UvU warp.
		if(!(e.getRightClicked() instanceof Player))
			return;
		Player p2 = (Player) e.getRightClicked();
		if(WarpManager.getWarp(p1) != WarpManager.Warps.UvU)
			return;
		if(WarpManager.getWarp(p2) != WarpManager.Warps.UvU)
			return;
		if(p1.getItemInHand().getType() == Material.BLAZE_ROD)
		{
			// Accepting a simple invitation means p2 earlier invited p1, which is stored as
			// convites[p2] = p1 (compared case-insensitively).
			if(convites.containsKey(p2.getName())
					&& convites.get(p2.getName()).equalsIgnoreCase(p1.getName()))
			{
				// If the inviter has custom settings, the blaze rod cannot start the fight. The
				// click only drops those settings and returns, while the invitation stays in
				// convites.
				if(Custom.containsKey(p2.getName()))
				{
					Custom.remove(p2.getName());
					return;
				}
				
				// The invitation is consumed before the fight starts, so a second click cannot
				// start the same duel twice.
				convites.remove(p2.getName());
				lutando.put(p1.getName(), p2.getName());
				lutando.put(p2.getName(), p1.getName());
				// The inviter always goes to Loc1 and the accepter to Loc2 of the Principal arena,
				// the same layout the custom-accept path uses.
				p2.teleport(Data1v1Manager.getLocation("Principal", "Loc1"));
				p1.teleport(Data1v1Manager.getLocation("Principal", "Loc2"));
				p1.sendMessage(Strings.prefix + "Você está batalhando com §c§l"+ p2.getName() + "§7!");
				p2.sendMessage(Strings.prefix + "Você está batalhando com §c§l"+ p1.getName() + "§7!");
				Managers.giveItens(p1, p2);
				
			}else{
				
				// Checks whether p1 already has a pending invitation to this same p2.
				if(convites.containsKey(p1.getName()) 
						&& convites.get(p1.getName()).equalsIgnoreCase(p2.getName()))
				{
					p1.sendMessage(Strings.prefix+"Você já convidou esse jogadaor, aguarde!");
				}else{
					// Clears any custom settings p1 had, so this simple invitation is not treated
					// as custom when it is accepted.
					Custom.remove(p1.getName());
					p1.sendMessage(Strings.prefix+"Você convidou §c§l"+ p2.getName() + " §7Para uma batalha simples!");
					p2.sendMessage(Strings.prefix+"Você foi convidado por §c§l"+ p1.getName() + " §7Para uma batalha simples!");
					// A new put replaces any earlier invitation from p1, because each inviter
					// holds only one pending target.
					convites.put(p1.getName(), p2.getName());
					new BukkitRunnable() {
						@Override
						public void run() 
						{
							// The two-argument remove deletes the entry only if p1 still points at
							// p2, so a later invitation to someone else survives this timer. 200
							// ticks is about ten seconds at the normal 20 ticks per second.
							convites.remove(p1.getName(), p2.getName());
						}
					}.runTaskLater(Variaveis.instance, 200);
				}
		}}
		// The item in hand cannot be both a blaze rod and an iron fence, so at most one of the two
		// branches runs per click.
		if(p1.getItemInHand().getType() == Material.IRON_FENCE)
		{
			if(convites.containsKey(p2.getName())
					&& convites.get(p2.getName()).equalsIgnoreCase(p1.getName()))
			{
				convites.remove(p2.getName());
				// The invitation is removed before the accept GUI opens; the accept click in
				// onInvClick then relies on Custom alone.
				Inventarios.openInvAccept(p2, p1);
				return;
			}			
			// With no invitation from p2, the clicker opens the challenge GUI to set up a custom
			// fight against p2.
			Inventarios.openGui(p1, p2);
		}
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e)
	{
		// The clicker is cast to Player without a check, so this handler expects only players to
		// click inventories.
		Player p = (Player) e.getWhoClicked();
		// The accept GUI is recognised by a title prefix, and the challenger's name is the rest of
		// the inventory name.
		if(e.getInventory().getTitle().contains("§7Aceite §c§l"))
		{
			if(e.getCurrentItem() != null)
			{
				if(e.getCurrentItem().getType() != Material.AIR)
				{
					// There is no raw-slot limit here, so clicks on any non-air item are cancelled
					// while this GUI is open, including items in the player's own inventory.
					e.setCancelled(true);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 8, 1);
					if("§cCancelar".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						p.closeInventory();
						// Strips the title prefix to get the challenger's name, for example
						// "§7Aceite §c§lSteve" gives "Steve".
						Player outro = Bukkit.getPlayer(e.getInventory().getName().replace("§7Aceite §c§l", ""));
						convites.remove(p.getName());
						if(outro != null)
						{
							convites.remove(outro.getName());
						}
					}
					else
					if("§aAceitar".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						p.closeInventory();
						Player outro = Bukkit.getPlayer(e.getInventory().getName().replace("§7Aceite §c§l", ""));
						// The fight starts only if the challenger is online and still has an entry
						// in Custom.
						if(outro != null && Custom.containsKey(outro.getName()))
						{
							Customization custom = Custom.get(outro.getName());
							convites.remove(outro.getName());
							p.sendMessage(Strings.prefix + "Você está batalhando com §c§l"+ outro.getName() + "§7!");
							outro.sendMessage(Strings.prefix + "Você está batalhando com §c§l"+ p.getName() + "§7!");
							lutando.put(p.getName(), outro.getName());
							lutando.put(outro.getName(), p.getName());
							// The map name comes from the stored settings, so the arena key
							// follows the arena option chosen in the challenge GUI.
							outro.teleport(Data1v1Manager.getLocation(custom.getMapa(), "Loc1"));
							p.teleport(Data1v1Manager.getLocation(custom.getMapa(), "Loc2"));
							Managers.giveItens(p, outro);
						}
					}
				}
			}
		}
		
		
		// The raw-slot check limits handling to the top GUI, so the player's own inventory stays
		// usable.
		if(e.getInventory().getTitle().contains("§7Desafie §c§l") && e.getRawSlot() < e.getInventory().getSize())
		{
			if(e.getCurrentItem() != null)
			{
				if(e.getCurrentItem().getType() != Material.AIR)
				{
					e.setCancelled(true);
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 8, 1);
					// Sword tiers cycle DIAMOND, IRON, STONE, GOLD and back, built by swapping
					// that word in the material name. For example, DIAMOND_SWORD becomes
					// IRON_SWORD, and the lore's §c marker moves to Ferro.
					if(e.getCurrentItem().getType().name().contains("SWORD"))
					{
						if(e.getCurrentItem().getType().name().contains("DIAMOND"))
						{
							p.playSound(p.getLocation(), Sound.BURP, 1, 1);
							String name = e.getCurrentItem().getType().name();
							e.setCurrentItem(Metodos.itemStack(Material.getMaterial(name.replace("DIAMOND", "IRON")) , e.getCurrentItem().getItemMeta().getDisplayName(), Arrays.asList(" ","§7"+Strings.setaDireita+" §7Diamante","§c"+Strings.setaDireita + " §7Ferro","§7"+Strings.setaDireita + " §7Pedra","§7"+Strings.setaDireita + " §7Ouro")));
						}else
							if(e.getCurrentItem().getType().name().contains("IRON"))
							{
								String name = e.getCurrentItem().getType().name();
								e.setCurrentItem(Metodos.itemStack(Material.getMaterial(name.replace("IRON", "STONE")) , e.getCurrentItem().getItemMeta().getDisplayName(), Arrays.asList(" ","§7"+Strings.setaDireita+" §7Diamante","§7"+Strings.setaDireita + " §7Ferro","§c"+Strings.setaDireita + " §7Pedra","§7"+Strings.setaDireita + " §7Ouro")));
							}else
								if(e.getCurrentItem().getType().name().contains("STONE"))
								{
									String name = e.getCurrentItem().getType().name();
									e.setCurrentItem(Metodos.itemStack(Material.getMaterial(name.replace("STONE", "GOLD")) , e.getCurrentItem().getItemMeta().getDisplayName(), Arrays.asList(" ","§7"+Strings.setaDireita+" §7Diamante","§7"+Strings.setaDireita + " §7Ferro","§7"+Strings.setaDireita + " §7Pedra","§c"+Strings.setaDireita + " §7Ouro")));
								}else
								{
									// Any sword not matched above is treated as gold and turned
									// into diamond.
									String name = e.getCurrentItem().getType().name();
									e.setCurrentItem(Metodos.itemStack(Material.getMaterial(name.replace("GOLD", "DIAMOND")) , e.getCurrentItem().getItemMeta().getDisplayName(), Arrays.asList(" ","§c"+Strings.setaDireita+" §7Diamante","§7"+Strings.setaDireita + " §7Ferro","§7"+Strings.setaDireita + " §7Pedra","§7"+Strings.setaDireita + " §7Ouro")));
								}
					}else
					if(e.getCurrentItem().getType().name().contains("DIAMOND"))
					{
						// Armor cycles DIAMOND, IRON, LEATHER, GOLD and back. These name checks
						// run before the display-name checks for the buttons, so buttons must use
						// materials whose names contain none of these words.
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
						String name = e.getCurrentItem().getType().name();
						e.setCurrentItem(Metodos.itemStack(Material.getMaterial(name.replace("DIAMOND", "IRON")) , e.getCurrentItem().getItemMeta().getDisplayName(), Arrays.asList(" ","§7"+Strings.setaDireita+" §7Diamante","§c"+Strings.setaDireita + " §7Ferro","§7"+Strings.setaDireita + " §7Couro","§7"+Strings.setaDireita + " §7Ouro")));
				
					}else
					if(e.getCurrentItem().getType().name().contains("IRON"))
					{
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
						String name = e.getCurrentItem().getType().name();
						// For example, IRON_CHESTPLATE becomes LEATHER_CHESTPLATE, with the marker
						// now on Couro.
						e.setCurrentItem(Metodos.itemStack(Material.getMaterial(name.replace("IRON", "LEATHER")) , e.getCurrentItem().getItemMeta().getDisplayName(), Arrays.asList(" ","§7"+Strings.setaDireita +" §7Diamante","§7"+Strings.setaDireita + " §7Ferro","§c"+Strings.setaDireita + " §7Couro","§7"+Strings.setaDireita + " §7Ouro")));
					}else
					if(e.getCurrentItem().getType().name().contains("LEATHER"))
					{
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
						String name = e.getCurrentItem().getType().name();
						e.setCurrentItem(Metodos.itemStack(Material.getMaterial(name.replace("LEATHER", "GOLD")) , e.getCurrentItem().getItemMeta().getDisplayName(), Arrays.asList(" ","§7"+Strings.setaDireita+" §7Diamante","§7"+Strings.setaDireita + " §7Ferro","§7"+Strings.setaDireita + " §7Couro","§c" + Strings.setaDireita + " §7Ouro")));
					}else
					if(e.getCurrentItem().getType().name().contains("GOLD"))
					{
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
						String name = e.getCurrentItem().getType().name();
						e.setCurrentItem(Metodos.itemStack(Material.getMaterial(name.replace("GOLD", "DIAMOND")) , e.getCurrentItem().getItemMeta().getDisplayName(), Arrays.asList(" ","§c"+Strings.setaDireita+" §7Diamante","§7"+Strings.setaDireita + " §7Ferro","§7"+Strings.setaDireita + " §7Couro","§7" + Strings.setaDireita + " §7Ouro")));
					}
					else
					if(e.getCurrentItem().getType() == Material.GRASS)
					{
						// Arena icons cycle GRASS, NETHERRACK, ICE, SNOW_BLOCK and back, and the
						// §c marker moves to Principal, Nether, Gelo or Sky. newCustom reads that
						// marker later.
						e.setCurrentItem(Metodos.itemStack(Material.NETHERRACK, "§eArenas", Arrays.asList(" ","§7"+Strings.setaDireita+" §7Principal","§c"+Strings.setaDireita+" §7Nether","§7"+Strings.setaDireita+" §7Gelo","§7"+Strings.setaDireita+" §7Sky")));
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}else
					if(e.getCurrentItem().getType() == Material.NETHERRACK)
					{
						e.setCurrentItem(Metodos.itemStack(Material.ICE, "§eArenas", Arrays.asList(" ","§7"+Strings.setaDireita+" §7Principal","§7"+Strings.setaDireita+" §7Nether","§c"+Strings.setaDireita+" §7Gelo","§7"+Strings.setaDireita+" §7Sky")));
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}else
					if(e.getCurrentItem().getType() == Material.ICE)
					{
						e.setCurrentItem(Metodos.itemStack(Material.SNOW_BLOCK, "§eArenas", Arrays.asList(" ","§7"+Strings.setaDireita+" §7Principal","§7"+Strings.setaDireita+" §7Nether","§7"+Strings.setaDireita+" §7Gelo","§c"+Strings.setaDireita+" §7Sky")));	
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}else
					if(e.getCurrentItem().getType() == Material.SNOW_BLOCK)
					{
						e.setCurrentItem(Metodos.itemStack(Material.GRASS, "§eArenas", Arrays.asList(" ","§c"+Strings.setaDireita+" §7Principal","§7"+Strings.setaDireita+" §7Nether","§7"+Strings.setaDireita+" §7Gelo","§7"+Strings.setaDireita+" §7Sky")));	
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}else
					if(e.getCurrentItem().getType() == Material.GLASS_BOTTLE)
					{
						// The potion option is a glass bottle for no effects, or a POTION whose
						// lore marks one of three strength and speed levels.
						e.setCurrentItem(Metodos.itemStack(Material.POTION, "§ePoções", 1, 16393, Arrays.asList(" ","§7"+Strings.setaDireita+" §7Nenhuma","§c"+Strings.setaDireita+" §7Força 1","§7"+Strings.setaDireita+" §7Força + Speed 1","§7"+Strings.setaDireita+" §7Força + Speed 2")));
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}else
					if(e.getCurrentItem().getType() == Material.POTION)
					{
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
						// The marked lore line picks the next step: Força 1 goes to Força + Speed
						// 1, that goes to Força + Speed 2, and anything else returns to the
						// bottle.
						if(e.getCurrentItem().getItemMeta().getLore().contains("§c"+Strings.setaDireita+" §7Força 1"))
						{
							e.setCurrentItem(Metodos.itemStack(Material.POTION, "§ePoções", 1, 16393, Arrays.asList(" ","§7"+Strings.setaDireita+" §7Nenhuma","§7"+Strings.setaDireita+" §7Força 1","§c"+Strings.setaDireita+" §7Força + Speed 1","§7"+Strings.setaDireita+" §7Força + Speed 2")));
						}else
						if(e.getCurrentItem().getItemMeta().getLore().contains("§c"+Strings.setaDireita+" §7Força + Speed 1"))
						{
							e.setCurrentItem(Metodos.itemStack(Material.POTION, "§ePoções", 1, 16393, Arrays.asList(" ","§7"+Strings.setaDireita+" §7Nenhuma","§7"+Strings.setaDireita+" §7Força 1","§7"+Strings.setaDireita+" §7Força + Speed 1","§c"+Strings.setaDireita+" §7Força + Speed 2")));
						}else{
							e.setCurrentItem(Metodos.itemStack(Material.GLASS_BOTTLE, "§ePoções", Arrays.asList(" ","§c"+Strings.setaDireita+" §7Nenhuma","§7"+Strings.setaDireita+" §7Força 1","§7"+Strings.setaDireita+" §7Força + Speed 1","§7"+Strings.setaDireita+" §7Força + Speed 2")));
						}
					}
					else
					if(e.getCurrentItem().getType() == Material.BOWL)
					{
						// Soups toggle between BOWL (Uma Hot) and MUSHROOM_SOUP (Full), and
						// newCustom treats MUSHROOM_SOUP as full soup.
						e.setCurrentItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopas:", Arrays.asList(" ","§7"+Strings.setaDireita+" §7Uma Hot","§c"+Strings.setaDireita+" §7Full")));
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}
					else
					if(e.getCurrentItem().getType() == Material.MUSHROOM_SOUP)
					{
						e.setCurrentItem(Metodos.itemStack(Material.BOWL, "§eSopas:", Arrays.asList(" ","§c"+Strings.setaDireita+" §7Uma Hot","§7"+Strings.setaDireita+" §7Full")));
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}else
					if("§cCancelar".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						// Cancelar only closes the GUI, and nothing is stored.
						p.closeInventory();
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}else
					if("§aEnviar".equalsIgnoreCase(e.getCurrentItem().getItemMeta().getDisplayName()))
					{
						p.closeInventory();
						// The target's name is recovered from the inventory name, in the same way
						// as in the accept GUI.
						Player outro = Bukkit.getPlayer(e.getInventory().getName().replace("§7Desafie §c§l",""));
						if(outro != null)
						{
							// Sending a custom challenge replaces p's pending invitation, and
							// newCustom reads the current GUI before it closes for good.
							convites.put(p.getName(), outro.getName());
							newCustom(p, e.getInventory());
							p.sendMessage(Strings.prefix+"Você convidou §c§l"+ outro.getName() + " §7Para uma batalha custom!");
							outro.sendMessage(Strings.prefix+"Você foi convidado por §c§l"+ p.getName() + " §7Para uma batalha custom!");
							new BukkitRunnable(){
								
								@Override
								public void run() {
									
									// The same conditional 200-tick expiry as for simple
									// invitations.
									convites.remove(p.getName(), outro.getName());
								}
							}.runTaskLater(Variaveis.instance, 200);
						}
						p.playSound(p.getLocation(), Sound.BURP, 1, 1);
					}else
					{
						// Other items do nothing beyond the click being cancelled and a sound.
						e.setCancelled(true);
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
				}}
		}
		
	}
	
	/**
	 * Builds the custom fight settings from fixed slots of the challenge GUI: 34 for soup, 28 for
	 * the sword, 13, 22, 31 and 40 for armor, 19 for the arena and 25 for potions. Each of these
	 * slots is expected to hold an item, and slots 19 and 25 need lore.
	 */
	Customization newCustom(Player p, Inventory inv)
	{
		// Full soup is on only when slot 34 shows MUSHROOM_SOUP; a BOWL means it is off.
		boolean fullSopa = inv.getItem(34).getType() == Material.MUSHROOM_SOUP ? true : false;
		ItemStack sword = inv.getItem(28);
		ItemStack[] armor = {inv.getItem(13), inv.getItem(22), inv.getItem(31), inv.getItem(40)};
		List<PotionEffect> potions = new ArrayList<>();
		String mapa;
		
		// The arena is the lore line carrying the §c marker, and Principal is the fallback when no
		// other line is marked.
		if(inv.getItem(19).getItemMeta().getLore().contains("§c"+Strings.setaDireita+" §7Nether")) mapa = "Nether";
		else if(inv.getItem(19).getItemMeta().getLore().contains("§c"+Strings.setaDireita+" §7Gelo")) mapa = "Gelo";
		else if(inv.getItem(19).getItemMeta().getLore().contains("§c"+Strings.setaDireita+" §7Sky")) mapa = "Sky";
		else mapa = "Principal";
		
		// A glass bottle leaves the effect list empty.
		if(inv.getItem(25).getType() == Material.GLASS_BOTTLE)
		{
			potions.clear();
		}else if(inv.getItem(25).getItemMeta().getLore().contains("§c"+Strings.setaDireita+" §7Força 1"))
		{
			// Amplifier 0 is effect level I, and 100000 ticks keeps it active well beyond a
			// typical duel.
			potions.add(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 0));
		}else if(inv.getItem(25).getItemMeta().getLore().contains("§c"+Strings.setaDireita+" §7Força + Speed 1"))
		{
			potions.add(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 0));
			potions.add(new PotionEffect(PotionEffectType.SPEED, 100000, 0));
		}
		else if(inv.getItem(25).getItemMeta().getLore().contains("§c"+Strings.setaDireita+" §7Força + Speed 2"))
		{
			// Amplifier 1 gives level II strength and speed for the strongest option.
			potions.add(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 1));
			potions.add(new PotionEffect(PotionEffectType.SPEED, 100000, 1));
		}
		// The caller passes p as the challenger, and the chosen arena name later picks the arena's
		// Loc1 and Loc2 spots.
		return new Customization(p, fullSopa, sword, armor, mapa, potions);
	}
	
}
