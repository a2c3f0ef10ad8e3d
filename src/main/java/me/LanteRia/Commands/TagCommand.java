/*
 * Lets players choose a chat tag with /tag and offers static lookups for the rank prefix, color,
 * team key and symbol. With no arguments it lists the tags that the player's highest matching
 * permission unlocks. With an argument it checks the matching permission, or a fixed UUID in
 * Variaveis for DEV and DLC. A match sets the display name, calls the inherited TagAPI.setTeam
 * with a team key, and then refreshes ScoresBoard. getTag, getColorTag and getTeam check ranks in
 * the same order, with Variaveis.uuidVini first. Team keys such as "YT" must stay identical across
 * the setTeam calls, getTeam and getSimbol.
 */
package me.LanteRia.Commands;

import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Score.ScoresBoard;
import me.LanteRia.Util.TagAPI;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Extending TagAPI lets onCommand call setTeam without qualification.
 */
public class TagCommand extends TagAPI
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Non-player senders are ignored silently; returning true suppresses Bukkit's usage text.
    if (!(sender instanceof Player)) {
      return true;
    }
    Player p = (Player)sender;
    if (cmd.getName().equalsIgnoreCase("tag")) {
      // The checks run from the highest rank down and the first match returns, so a player holding
      // both Tag.Pro and Tag.Vip sees Normal, Vip, Mvp and Pro. Each message also lists every
      // lower tag.
      if (args.length == 0) {
        // The DONO listing is gated on the literal "*" node, the same node the "dono" switch below
        // requires.
        if (p.hasPermission("*")) {
          p.sendMessage(Strings.prefix + 
            "Suas tags: §e(§fNormal, §aVip, §9Mvp, §6Pro, §bYoutuber, §dTrial, §5Mod, §cAdmin, §4Dono§7, §d§lDLÇ§e)");
          return true;
        }if (p.hasPermission("Tag.Admin")) {
          p.sendMessage(Strings.prefix + 
            "Suas tags: §e(§fNormal, §aVip, §9Mvp, §6Pro, §bYoutuber, §dTrial, §5Mod, §cAdmin§e)");
          return true;
        }if (p.hasPermission("Tag.Mod")) {
          p.sendMessage(Strings.prefix + 
            "Suas tags: §e(§fNormal, §aVip, §9Mvp, §6Pro, §bYoutuber, §dTrial, §5Mod§e)");
          return true;
        }if (p.hasPermission("Tag.trial")) {
          p.sendMessage(Strings.prefix + 
            "Suas tags: §e(§fNormal, §aVip, §9Mvp, §6Pro, §bYoutuber, §dTrial§e)");
          return true;
        }if (p.hasPermission("Tag.Youtuber")) {
          p.sendMessage(Strings.prefix + 
            "Suas tags: §e(§fNormal, §aVip, §9Mvp, §6Pro, §bYoutuber§e)");
          return true;
        }if (p.hasPermission("Tag.Pro")) {
          p.sendMessage(Strings.prefix + 
            "Suas tags: §e(§fNormal, §aVip, §9Mvp, §6Pro§e)");
          return true;
        }if (p.hasPermission("Tag.Mvp")) {
          p.sendMessage(Strings.prefix + 
            "Suas tags: §e(§fNormal, §aVip, §9Mvp§e)");
          return true;
        }if (p.hasPermission("Tag.Vip")) {
          p.sendMessage(Strings.prefix + 
            "Suas tags: §e(§fNormal, §aVip§e)");
          return true;
        }
        p.sendMessage(Strings.prefix + 
          "Suas tags: §e(§fNormal§e)");
        return true;
      }
      // These are independent ifs rather than else-ifs, but args[0] can equal only one name, so at
      // most one branch runs. An unknown tag or a missing permission gives no reply, yet the
      // scoreboard is still refreshed and the method returns true.
      if (
        (args[0].toLowerCase().equalsIgnoreCase("dono")) && (p.hasPermission("*"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §4§lDONO");
        p.setDisplayName("§4§lDONO §4" + p.getName());
        setTeam(p, "DONO");
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("admin")) && (p.hasPermission("tag.admin"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §c§lADMIN");
        p.setDisplayName("§c§lADMIN §c" + p.getName());
        setTeam(p, "ADMIN");
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("mod")) && (p.hasPermission("tag.mod"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §5§lMOD");
        p.setDisplayName("§5§lMOD §5" + p.getName());
        setTeam(p, "MOD");
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("dev"))) {
        // DEV is granted only by UUID equality, not by any permission.
        if (p.getUniqueId().equals(Variaveis.uuidVini)){
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §3§lDEV");
        p.setDisplayName("§3§lDEV §3" + p.getName());
        setTeam(p, "DEV");
        }else
        {
        p.sendMessage(Strings.prefix + 
            "Você não é o coder do server, o unico que pode usar essa tag é o ExampleDev_!");
        }
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("dlc"))) {
        // DLC is granted to either of two UUIDs held in Variaveis. None of the static lookups
        // below ever returns this tag.
        if ((p.getUniqueId().equals(Variaveis.uuidVini)) || (p.getUniqueId().equals(Variaveis.uuidDuda))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §d§lDLÇ");
        p.setDisplayName("§d§lDLÇ §d" + p.getName());
        setTeam(p, "DLC");
        }else
        {
          p.sendMessage(Strings.prefix +
        		  "Não minta para sí mesmo, você não e um delicia, os únicos que podem usar esta tag sao: ''§b§lFulano e Beltrana§c§l''!");
        }
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("trial")) && (p.hasPermission("tag.trial"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §d§lTRIAL");
        p.setDisplayName("§d§lTRIAL §d" + p.getName());
        setTeam(p, "TRIAL");
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("youtuber")) && (p.hasPermission("tag.youtuber"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §b§lYOUTUBER");
        p.setDisplayName("§b§lYT §b" + p.getName());
        // The "youtuber" argument maps to the short team key "YT", which is the key getTeam
        // returns and getSimbol recognises.
        setTeam(p, "YT");
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("pro")) && (p.hasPermission("tag.pro"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §6§lPRO");
        p.setDisplayName("§6§lPRO §6" + p.getName());
        setTeam(p, "PRO");
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("mvp")) && (p.hasPermission("tag.mvp"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §9§lMVP");
        p.setDisplayName("§9§lMVP §9" + p.getName());
        setTeam(p, "MVP");
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("vip")) && (p.hasPermission("tag.vip"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §a§lVIP");
        p.setDisplayName("§a§lVIP §a" + p.getName());
        setTeam(p, "VIP");
      }if (
        (args[0].toLowerCase().equalsIgnoreCase("normal")) && (p.hasPermission("tag.normal"))) {
        p.sendMessage(Strings.prefix + 
          "Tag alterada para: §7§lNORMAL");
        // NORMAL shows only the gray name with no rank prefix, and it still requires tag.normal.
        p.setDisplayName("§7" + p.getName());
        setTeam(p, "NORMAL");
      }
      // This runs after every branch, including when nothing matched, so the scoreboard is rebuilt
      // for the player each time.
      ScoresBoard.setScore(p);

      return true;
    }
    return false;
  }

  /**
   * Maps a team key case-insensitively to a colored symbol, for example "yt" to the aqua star.
   * NORMAL and any unknown key get only the gray color code, and a null tag throws
   * NullPointerException.
   */
  public static String getSimbol(String tag)
  {
    if (tag.equalsIgnoreCase("DEV"))
   return "§3✍ ⚒";
    if (tag.equalsIgnoreCase("DONO"))
      return "§4⚔";
    if (tag.equalsIgnoreCase("ADMIN"))
      return "§c❂";
    if (tag.equalsIgnoreCase("MOD"))
      return "§5❉";
    if (tag.equalsIgnoreCase("TRIAL"))
      return "§d✲";
    if (tag.equalsIgnoreCase("DLC"))
      return "§d❤";
    if (tag.equalsIgnoreCase("YT"))
      return "§b✸";
    if (tag.equalsIgnoreCase("PRO"))
      return "§6✸";
    if (tag.equalsIgnoreCase("MVP"))
      return "§9✬";
    if (tag.equalsIgnoreCase("VIP")) {
      return "§a❃";
    }
    return "§7";
  }

  /**
   * Returns the rank prefix, with a trailing space and color, to place before the player's name.
   * It uses permissions only, in the same order as getTeam, so a player holding tag.mod and
   * tag.vip gets "§5§lMOD §5". Unlike the command, DONO here depends on tag.dono rather than "*".
   */
  public static String getTag(Player p)
  {
    if (p.getUniqueId().equals(Variaveis.uuidVini))
   return "§3§lDEV §3";
    if (p.hasPermission("tag.dono"))
      return "§4§lDONO §4";
    if (p.hasPermission("tag.admin"))
      return "§c§lADMIN §c";
    if (p.hasPermission("tag.mod"))
      return "§5§lMOD §5";
    if (p.hasPermission("tag.trial"))
      return "§d§lTRIAL §d";
    if (p.hasPermission("tag.youtuber"))
      return "§b§lYT §b";
    if (p.hasPermission("tag.pro"))
      return "§6§lPRO §6";
    if (p.hasPermission("tag.mvp"))
      return "§9§lMVP §9";
    if (p.hasPermission("tag.vip")) {
      return "§a§lVIP §a";
    }
    return "§7";
  }
  
  /**
   * Returns only the color code of the highest rank found, following the same order as getTag, so
   * the two always agree for the same player.
   */
  public static String getColorTag(Player p)
  {
    if (p.getUniqueId().equals(Variaveis.uuidVini))
    return "§3";
    if (p.hasPermission("tag.dono"))
      return "§4";
    if (p.hasPermission("tag.admin"))
      return "§c";
    if (p.hasPermission("tag.mod"))
      return "§5";
    if (p.hasPermission("tag.trial"))
      return "§d";
    if (p.hasPermission("tag.youtuber"))
      return "§b";
    if (p.hasPermission("tag.pro"))
      return "§6";
    if (p.hasPermission("tag.mvp"))
      return "§9";
    if (p.hasPermission("tag.vip")) {
      return "§a";
    }
    return "§7";
  }

  /**
   * Returns the team key that getSimbol expects, using the same order; players with no rank
   * permission get "NORMAL".
   */
  public static String getTeam(Player p)
  {
    if (p.getUniqueId().equals(Variaveis.uuidVini))
   return "DEV";
    if (p.hasPermission("tag.dono"))
      return "DONO";
    if (p.hasPermission("tag.admin"))
      return "ADMIN";
    if (p.hasPermission("tag.mod"))
      return "MOD";
    if (p.hasPermission("tag.trial"))
      return "TRIAL";
    if (p.hasPermission("tag.youtuber"))
      return "YT";
    if (p.hasPermission("tag.pro"))
      return "PRO";
    if (p.hasPermission("tag.mvp"))
      return "MVP";
    if (p.hasPermission("tag.vip")) {
      return "VIP";
    }
    return "NORMAL";
  }
}
