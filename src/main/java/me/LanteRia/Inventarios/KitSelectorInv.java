/*
 * Builds and opens a 54-slot kit selection chest for one player, listing only the kits that player
 * has permission for. The single static method first draws a decorative border on the top and
 * bottom rows with fixed setItem calls. It then runs a fixed sequence of permission checks; each
 * passing check builds a lore list and an icon through Metodos.itemStack and appends it with
 * addItem, so the icon lands in the first free middle slot. The permission prefix PermKit and the
 * arrow glyph setaDireita come from the Strings superclass, which is extended so those members can
 * be used unqualified. A new inventory is built on every call, so nothing is shared between
 * players or between openings.
 */
package me.LanteRia.Inventarios;

import java.util.ArrayList;
import java.util.List;

import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no state of its own; its only member is the static opener, and it inherits everything else
 * it uses from Strings.
 */
public class KitSelectorInv extends Strings{
	
	/**
	 * The suppression covers every statement in openInv, so any deprecated call added anywhere in
	 * this method will also go unreported.
	 */
	@SuppressWarnings("deprecation")
	public static void openInv(Player p){
		// 6*9 gives 54 slots, indexed 0 to 53: row one is 0-8, row six is 45-53, and the four
		// middle rows are 9-44, which is 36 slots. With a null holder, Bukkit attaches no
		// InventoryHolder to this inventory.
		Inventory inv = Bukkit.createInventory(null, 6*9, "§7Kit §c§lselector");
		
		// Each decoration item is built once here, and the same references are passed to several
		// setItem calls below, so a change to one of these stacks changes every border slot that
		// uses it.
		ItemStack folha = Metodos.itemStack(Material.LEAVES, " ");
		ItemStack vidroVerde = Metodos.itemStack(Material.STAINED_GLASS_PANE, " ", 1, 13);
		ItemStack pgAnterior = Metodos.itemStack(Material.STAINED_GLASS, "§4Pagina anterior", 1, 14);
		ItemStack pgPosterior = Metodos.itemStack(Material.STAINED_GLASS, "§aPagina posterior", 1, 13);
		
		// The border must be placed before any addItem call. addItem fills the lowest-index empty
		// slot, so filling rows one and six first forces every kit icon into slots 9-44. If the
		// border were set afterwards, the first kits would take slots 0-8 and these setItem calls
		// would then overwrite them.
		inv.setItem(0, pgAnterior);
		inv.setItem(1, vidroVerde);
		inv.setItem(2, folha);
		inv.setItem(3, vidroVerde);
		inv.setItem(4, folha);
		inv.setItem(5, vidroVerde);
		inv.setItem(6, folha);
		inv.setItem(7, vidroVerde);
		inv.setItem(8, pgPosterior);

		// The bottom row repeats the alternating pattern without page buttons, starting and ending
		// with glass at 45 and 53.
		inv.setItem(45, vidroVerde);
		inv.setItem(46, folha);
		inv.setItem(47, vidroVerde);
		inv.setItem(48, folha);
		inv.setItem(49, vidroVerde);
		inv.setItem(50, folha);
		inv.setItem(51, vidroVerde);
		inv.setItem(52, folha);
		inv.setItem(53, vidroVerde);

        // Every kit block follows this shape. The node checked is PermKit with the kit's suffix
        // appended exactly as written. The lore is a separator, a header, one or more
        // arrow-prefixed description lines, and a closing separator. Because each block declares
        // its own lore and pvp inside the if, reusing the same names in every block causes no
        // clash.
        if(p.hasPermission(PermKit + "pvp")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Nenhuma");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.STONE_SWORD, "§6Kit: §c§lPvP", lore);
            // addItem packs icons with no gaps, in the order of these checks. For example, a
            // player holding only the ninja and c4 permissions gets Ninja in slot 9 and C4 in slot
            // 10, regardless of which kits were skipped between them.
            inv.addItem(pvp);
        }
        // Kits the player lacks are skipped entirely rather than shown as locked, so the chest's
        // contents differ from player to player.
        if(p.hasPermission(PermKit + "ninja")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao hitar um player ");
            lore.add("§b" + setaDireita + " e pressionar SHIFT");
            lore.add("§b" + setaDireita + " voce se teleportará para o player!");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.COMPASS, "§6Kit: §c§lNinja", lore);
            inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "kangaroo")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " De dois pulous");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.FIREWORK, "§6Kit: §c§lKangaroo", lore);
            inv.addItem(pvp);
        }
        // Viper and Snail share the same lore layout and differ only in the effect named on the
        // last description line and in their icon.
        if(p.hasPermission(PermKit + "viper")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao bater em alguem tenha");
            lore.add("§b" + setaDireita + " chance de deixalo com ");
            lore.add("§b" + setaDireita + " efeito de poison");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.SPIDER_EYE, "§6Kit: §c§lViper", lore);
            inv.addItem(pvp);
        }
        // From this block on, several suffixes start with a capital letter, and they are
        // concatenated onto PermKit exactly as written.
        if(p.hasPermission(PermKit + "Snail")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao bater em alguem tenha");
            lore.add("§b" + setaDireita + " chance de deixalo com ");
            lore.add("§b" + setaDireita + " efeito de lentidao");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.SOUL_SAND, "§6Kit: §c§lSnail", lore);
            inv.addItem(pvp);
        }
        // Icons added here sit directly after those from the blocks above. With all permissions
        // granted, C4 is the sixth icon and lands in slot 14.
        if(p.hasPermission(PermKit + "c4")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao usar seu kit");
            lore.add("§b" + setaDireita + " lance uma tnt portatil");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.SLIME_BALL, "§6Kit: §c§lC4", lore);
            inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "stomper")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Esmague players abaixo de você");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.DIAMOND_BOOTS, "§6Kit: §c§lStomper", lore);
            inv.addItem(pvp);
        }
        // Fisherman's lore has two description lines, so its icon tooltip shows four lines between
        // the two separators.
        if(p.hasPermission(PermKit + "Fisherman")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao usar seu kit");
            lore.add("§b" + setaDireita + " fisgue players ate voce");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.FISHING_ROD, "§6Kit: §c§lFisherman", lore);
            inv.addItem(pvp);
        }
        // This is the first of two kits that use a name tag icon; the other is Surprise further
        // down.
        if(p.hasPermission(PermKit + "Provider")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Clique direito: Items sortidos");
            lore.add("§b" + setaDireita + " Clique esquedo: Baú portatil");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.NAME_TAG, "§6Kit: §c§lProvider", lore);
            inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "HotPotato")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao usar seu kit");
            lore.add("§b" + setaDireita + " Coloque uma tnt na cabeça do inimogo");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.TNT, "§6Kit: §c§lHotPotato", lore);
            inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "Thresh")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao usar seu kit");
            lore.add("§b" + setaDireita + " Puxe seu inimigo até você");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.LEASH, "§6Kit: §c§lThresh", lore);
            inv.addItem(pvp);
        }
        // Meteoro is the twelfth check, so with every permission granted it occupies slot 20.
        if(p.hasPermission(PermKit + "Meteoro")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao usar seu kit");
            lore.add("§b" + setaDireita + " Vire um meteoro");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.COAL_BLOCK, "§6Kit: §c§lMeteoro", lore);
            inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "Achilles")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Leve menos dano com");
            lore.add("§b" + setaDireita + " outras espadas");
            lore.add("§b" + setaDireita + " mas CORRA da espada");
            lore.add("§b" + setaDireita + " madeira");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.WOOD_SWORD, "§6Kit: §c§lAchilles", lore);
            inv.addItem(pvp);
        }
        // The lore here describes a duel arena, but this method only displays the icon; nothing in
        // it acts on the kit.
        if(p.hasPermission(PermKit + "Gladiator")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Desafie players para");
            lore.add("§b" + setaDireita + " uma arena 1v1");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.IRON_FENCE, "§6Kit: §c§lGladiator", lore);
            inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "Fireman")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Não leve dano de lava");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.LAVA_BUCKET, "§6Kit: §c§lFireman", lore);
            inv.addItem(pvp);
        }
        // Nuker has the longest description, four arrow lines, and tooltips grow with every line
        // added.
        if(p.hasPermission(PermKit + "Nuker")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao apertar shift e aguardar");
            lore.add("§b" + setaDireita + " o carregamento você será lancado");
            lore.add("§b" + setaDireita + " MUITO alto e ao cair faça o mesmo");
            lore.add("§b" + setaDireita + " com quem estiver embaixo");
            lore.add("§7-----------------------");
            // Nuker uses the same boots material as Stomper. addItem merges only items that match
            // fully, including meta, and the two icons have different names and lore, so each
            // stays in its own slot and is not stacked.
            ItemStack pvp = Metodos.itemStack(Material.DIAMOND_BOOTS, "§6Kit: §c§lNuker", lore);
            inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "Surprise")){
            List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Usando este kit escolha");
            lore.add("§b" + setaDireita + " qualquer outro aleatoriamente");
            lore.add("§b" + setaDireita + " Usando este kit escolha");
            lore.add("§7-----------------------");
            // Surprise shares its material with Provider; the differing display names and lore
            // keep them as separate entries in the same way.
            ItemStack pvp = Metodos.itemStack(Material.NAME_TAG, "§6Kit: §c§lSurprise", lore);
            inv.addItem(pvp);
        }
        // There are 26 checks in total, so even a player holding every permission fills only slots
        // 9 to 34. That fits within the 36 middle slots, which is why the leftover map returned by
        // addItem can be ignored without losing an icon.
        if(p.hasPermission(PermKit + "Thor")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Lançe raios");
            lore.add("§b" + setaDireita + " com o seu machado");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.WOOD_AXE, "§6Kit: §c§lThor", lore);
        	inv.addItem(pvp);
        }
        // Poseidon's icon is a water bucket, which stacks to one in vanilla. This does not matter
        // here because each icon is added as a single item.
        if(p.hasPermission(PermKit + "Poseidon")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao ficar na agua");
            lore.add("§b" + setaDireita + " Ganhe alguns poderes");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.WATER_BUCKET, "§6Kit: §c§lPoseidon", lore);
        	inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "Viking")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " De mais dano com");
            lore.add("§b" + setaDireita + " um machado");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.DIAMOND_AXE, "§6Kit: §c§lViking", lore);
        	inv.addItem(pvp);
        }
        // The blocks from here on keep the same layout: a separator, a header, a two- or
        // three-line description, and a separator.
        if(p.hasPermission(PermKit + "BloodGun")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao usar seu kit");
            lore.add("§b" + setaDireita + " lance uma bola de sangue");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.WOOD_HOE, "§6Kit: §c§lBloodGun", lore);
        	inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "Deshfire")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao usar seu kit");
            lore.add("§b" + setaDireita + " De um Desh pra frente");
            lore.add("§b" + setaDireita + " e lane fogo");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.REDSTONE_BLOCK, "§6Kit: §c§lDeshfire", lore);
        	inv.addItem(pvp);
        }
        // Sonic's lore mirrors Deshfire's except for its last line and its lapis block icon, so
        // players tell the two apart by those.
        if(p.hasPermission(PermKit + "Sonic")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Ao usar seu kit");
            lore.add("§b" + setaDireita + " De um Desh pra frente");
            lore.add("§b" + setaDireita + " e lance veneno");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.LAPIS_BLOCK, "§6Kit: §c§lSonic", lore);
        	inv.addItem(pvp);
        }
        if(p.hasPermission(PermKit + "Specialist")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Tenha uma ");
            lore.add("§b" + setaDireita + " mesa de encantamentos");
            lore.add("§b" + setaDireita + " portátil");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.ENCHANTMENT_TABLE, "§6Kit: §c§lSpecialist", lore);
        	inv.addItem(pvp);
        }
        // TimeLord is the twenty-fifth check; with every permission granted it lands in slot 33.
        if(p.hasPermission(PermKit + "TimeLord")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Paralise os players");
            lore.add("§b" + setaDireita + " ao seu redor");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.WATCH, "§6Kit: §c§lTimeLord", lore);
        	inv.addItem(pvp);
        }
        // Hulk is the last check, so it always appears after every other kit the player holds.
        // With all permissions granted, it fills slot 34.
        if(p.hasPermission(PermKit + "Hulk")){
        	List<String> lore = new ArrayList<String>();
            lore.add("§7-----------------------");
            lore.add("§3§lHabilidade: ");
            lore.add("§b" + setaDireita + " Carregue players");
            lore.add("§b" + setaDireita + " na sua cabeça");
            lore.add("§7-----------------------");
            ItemStack pvp = Metodos.itemStack(Material.SADDLE, "§6Kit: §c§lHulk", lore);
        	inv.addItem(pvp);
        }
		
		// The chest is opened only after every slot has been set, so the player sees the finished
		// layout at once. Nothing in this method runs again after opening, so permission changes
		// made while the chest is open are not reflected until openInv is called again.
		p.openInventory(inv);
	}
	
	
}
