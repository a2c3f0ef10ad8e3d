/*
 * Entry point of the plugin. On enable it first asks the Updater whether an update exists and, if
 * one does, shuts the server down without loading anything else. Otherwise it opens optional MySQL
 * storage, loads the warp and 1v1 configurations, and registers every listener and command. It
 * then resets online players to spawn, schedules a delayed NPC freeze and adds a potion crafting
 * recipe. The static mysql, config and data1v1 fields give other classes access to these shared
 * objects.
 */
package me.LanteRia;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

import me.LanteRia.Commands.ComandosEssenciais;
import me.LanteRia.Commands.KitCommand;
import me.LanteRia.Commands.NpcCommand;
import me.LanteRia.Commands.ScoreCommand;
import me.LanteRia.Commands.StatusCommand;
import me.LanteRia.Commands.TagCommand;
import me.LanteRia.Commands.TesteCommand;
import me.LanteRia.Commands.WarpCommand;
import me.LanteRia.Events.BlocksEvent;
import me.LanteRia.Events.BotAttack;
import me.LanteRia.Events.CancelPlaceItemKit;
import me.LanteRia.Events.ChatEvent;
import me.LanteRia.Events.EventosNecessarios;
import me.LanteRia.Events.JoinAndQuit;
import me.LanteRia.Events.jetPack;
import me.LanteRia.Events.onDamage;
import me.LanteRia.Events.onDeath;
import me.LanteRia.Events.onDrop;
import me.LanteRia.Events.onInteract;
import me.LanteRia.Events.onInvClick;
import me.LanteRia.Kit.KitAchilles;
import me.LanteRia.Kit.KitBloodGun;
import me.LanteRia.Kit.KitC4;
import me.LanteRia.Kit.KitDeshfire;
import me.LanteRia.Kit.KitFireman;
import me.LanteRia.Kit.KitFisherman;
import me.LanteRia.Kit.KitGladiator;
import me.LanteRia.Kit.KitHotPotato;
import me.LanteRia.Kit.KitHulk;
import me.LanteRia.Kit.KitKangaroo;
import me.LanteRia.Kit.KitMeteoro;
import me.LanteRia.Kit.KitNinja;
import me.LanteRia.Kit.KitNuker;
import me.LanteRia.Kit.KitPoseidon;
import me.LanteRia.Kit.KitProvider;
import me.LanteRia.Kit.KitSonic;
import me.LanteRia.Kit.KitSpecialist;
import me.LanteRia.Kit.KitStomper;
import me.LanteRia.Kit.KitThor;
import me.LanteRia.Kit.KitThresh;
import me.LanteRia.Kit.KitTimeLord;
import me.LanteRia.Kit.KitViking;
import me.LanteRia.Kit.KitViper;
import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Updater;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Managers.giveItems;
import me.LanteRia.Mobs.Mobs;
import me.LanteRia.MySql.Mysql;
import me.LanteRia.MySql.SqlStrings;
import me.LanteRia.Score.ScoresBoard;
import me.LanteRia.UmVsUm.Comandos;
import me.LanteRia.UmVsUm.Data.Data1v1Configuration;
import me.LanteRia.UmVsUm.Eventos;
import me.LanteRia.Warps.WarpConfiguration;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin {
	public String address = "https://updates.example/plugin/KitPvP.jar"; 
	/**
	 * File.separator makes this resolve to the plugins folder under the server's working directory
	 * on any operating system.
	 */
	public String updatepath = "plugins" + File.separator + "KitPvP.jar";
	/**
	 * The Updater receives this plugin during field initialization, before onEnable runs.
	 */
	Updater upd = new Updater(this);
	/**
	 * This field stays null whenever Variaveis.useSql is false, and getMysql then returns null.
	 */
	private static Mysql mysql;
	public static WarpConfiguration config;
	public static Data1v1Configuration data1v1;
	
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage( "§c§lUPDATER§7, Verificando atualizacoes!"); 
		 // When an update is found the server stops here, and nothing in the else branch runs.
		 if(upd.updateCheck()){
			 
			   Bukkit.getConsoleSender().sendMessage( "§c§lUPDATER§7, Foi encontrado um update, reiniciando servidor e atualizando plugin.");
			   Bukkit.shutdown();
			  }
			  else {
		
		// The connection object is only built when SQL is enabled. The table creation below tests
		// the same flag, so it never touches a null mysql.
		if(Variaveis.useSql)
			mysql = new Mysql("kitpvp", "localhost", "3306", "DB_USER", "DB_PASSWORD");
		
		config = WarpConfiguration.getConfigs();
		data1v1 = Data1v1Configuration.getConfigs();
		
		saveConfig();
		// saveDefaultConfig never overwrites an existing config.yml, so it only writes the bundled
		// default when no file exists yet.
		saveDefaultConfig();
		
		// getConfigs supplies the shared instances first; setup then receives this plugin.
		config.setup(this);
		data1v1.setup(this);
		
		Variaveis.enableServer(this);
		registerAll();
		SqlStrings.setupConnectionSql(this);
		
		
		// The SQLException is caught and printed so enabling continues without the table. The
		// try-with-resources closes the connection after the single statement.
		try {
			if(Variaveis.useSql)
				try (Connection c = mysql.conectar()) {
					// IF NOT EXISTS leaves an existing table and its rows untouched on every later
					// enable.
					c.createStatement().executeUpdate("CREATE TABLE IF NOT EXISTS `statusPvP` (`nick` varchar(64), `kills` int, `deaths` int, `exp` int, `money` int, `compra` varchar(100))");
				}
		} catch (SQLException e) {
			
			e.printStackTrace();
		}
		
		// Players stay online through a reload, so each one is moved to the Spawn warp, given
		// spawn items, teleported to the spawn of "world", and given a new scoreboard. All active
		// potion effects are then removed.
		for(Player p : Bukkit.getOnlinePlayers()) {
			
			WarpManager.setWarpPlayer(p, WarpManager.Warps.Spawn);
			giveItems.giveItemsSpawn(p);
			p.teleport(Bukkit.getWorld("world").getSpawnLocation());
			
			ScoresBoard.setScore(p);
			
			for(PotionEffect potions : p.getActivePotionEffects()) {
				
				p.removePotionEffect(potions.getType());
			}
		}
		
		Bukkit.broadcastMessage(Strings.prefix + "O servido foi recarregado, todos foram teleportados para o local do §e§lSPAWN§7!");
		
		// This runs 5 ticks later, a quarter second at the normal 20 ticks per second. It freezes
		// every entity in "world" that Mobs.isNpc recognizes or that carries "npc" metadata.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				
				for(Entity entites : Bukkit.getWorld("world").getEntities()) {
					
					if(Mobs.isNpc(entites) || entites.hasMetadata("npc")) {
						
						Mobs.freeze(entites);
					}
				}
			}
		}.runTaskLater(Variaveis.instance, 5L);
		
		{ //Poção de Nether Wart e Glass Bottle

		// Metodos.itemStack builds the recipe result: a POTION named "§ePoção" with amount 1, plus
		// a numeric data argument.
		ItemStack Resultado = Metodos.itemStack(Material.POTION, "§ePoção", 1, 16421);
		
		// A shapeless recipe accepts one glass bottle and one nether wart in any grid slots.
		ShapelessRecipe CraftPocao = new ShapelessRecipe(Resultado);

		CraftPocao.addIngredient(1, Material.GLASS_BOTTLE);
		CraftPocao.addIngredient(1, Material.NETHER_STALK );
		
		Bukkit.getServer().addRecipe(CraftPocao);
	}
	  }
	}
	
	public static Mysql getMysql() {
		
		return mysql;
	}
	
	
	/**
	 * A new listener or executor instance is created for each registration. Each command name must
	 * be declared in plugin.yml, otherwise getCommand returns null and setExecutor throws.
	 */
	void registerAll() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new onDamage(), this);
		pm.registerEvents(new jetPack(), this);
		pm.registerEvents(new BotAttack(), this);
		pm.registerEvents(new JoinAndQuit(), this);
		pm.registerEvents(new CancelPlaceItemKit(), this);
		pm.registerEvents(new onDrop(), this);
		pm.registerEvents(new onInvClick(), this);
		pm.registerEvents(new onInteract(), this);
		pm.registerEvents(new onDeath(), this);
		pm.registerEvents(new ChatEvent(), this);
		pm.registerEvents(new EventosNecessarios(), this);
		pm.registerEvents(new BlocksEvent(), this);
		pm.registerEvents(new Eventos(), this);
		
		getCommand("teste").setExecutor(new TesteCommand());
		getCommand("npc").setExecutor(new NpcCommand());
		getCommand("tag").setExecutor(new TagCommand());
		getCommand("score").setExecutor(new ScoreCommand());
		getCommand("status").setExecutor(new StatusCommand());
		getCommand("warp").setExecutor(new WarpCommand());
		getCommand("1v1").setExecutor(new Comandos());
		getCommand("kit").setExecutor(new KitCommand());
		// These five names each get a separate ComandosEssenciais instance. It has no fields, so
		// separate instances behave the same as one shared instance.
		getCommand("bc").setExecutor(new ComandosEssenciais());
		getCommand("broadcast").setExecutor(new ComandosEssenciais());
		getCommand("chat").setExecutor(new ComandosEssenciais());
		getCommand("clearDrops").setExecutor(new ComandosEssenciais());
		getCommand("inv").setExecutor(new ComandosEssenciais());
		
		pm.registerEvents(new KitNinja(), this);
		pm.registerEvents(new KitKangaroo(), this);
		pm.registerEvents(new KitViper(), this);
		pm.registerEvents(new KitC4(), this);
		pm.registerEvents(new KitStomper(), this);
		pm.registerEvents(new KitFisherman(), this);
		pm.registerEvents(new KitHotPotato(), this);
		pm.registerEvents(new KitProvider(), this);
		pm.registerEvents(new KitThresh(), this);
		pm.registerEvents(new KitMeteoro(), this);
		pm.registerEvents(new KitAchilles(), this);
		pm.registerEvents(new KitGladiator(), this);
		pm.registerEvents(new KitFireman(), this);
		pm.registerEvents(new KitNuker(), this);
		pm.registerEvents(new KitThor(), this);
		pm.registerEvents(new KitPoseidon(), this);
		pm.registerEvents(new KitViking(), this);
		pm.registerEvents(new KitBloodGun(), this);
		pm.registerEvents(new KitDeshfire(), this);
		pm.registerEvents(new KitSonic(), this);
		pm.registerEvents(new KitSpecialist(), this);
		pm.registerEvents(new KitTimeLord(), this);
		pm.registerEvents(new KitHulk(), this);
	}
}
