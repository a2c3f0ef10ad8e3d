/*
 * Handles the player-only /status command in three ways. With no arguments it opens a status GUI
 * about the sender. With "edit" and exactly four arguments it changes a player's exp or money row
 * in the statusPvP table. Any other first argument opens the GUI for that name. Each edit first
 * reads the current value with a SELECT keyed by nick, computes the new value in Java, and then
 * writes it back with a separate UPDATE keyed by the same nick.
 */
package me.LanteRia.Commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import me.LanteRia.Inventarios.StatusInv;
import me.LanteRia.Main;
import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StatusCommand
  implements CommandExecutor
{
  /**
   * A true result stops Bukkit from printing the command's registered usage text; the false
   * results returned by the edit and name-lookup paths let Bukkit print it.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // The GUI and the replies need a Player, so console and other senders only get
    // Strings.msgConsole.
    if (!(sender instanceof Player)) {
      sender.sendMessage(Strings.msgConsole);
      return true;
    }
    Player p = (Player)sender;
    // cmd.getName() is the registered command name, not the typed label, so aliases of /status
    // also pass this check.
    if (cmd.getName().equalsIgnoreCase("status")) {
      if (args.length < 1) {
        // Only the sender's own status view checks Variaveis.useSql before opening the GUI.
        if (!Variaveis.useSql) {
          p.sendMessage(Strings.prefix + "Os status do servidor está desativado!");
          return true;
        }
        StatusInv status = new StatusInv();
        status.openGUI(p, p.getName());

        return true;
      }
      // The match is case-insensitive, and any first argument other than "edit" falls through to
      // the name lookup below.
      if (args[0].equalsIgnoreCase("edit"))
      {
        // The permission node is built by appending "statusEdit" directly to
        // Strings.cmdPermCommand.
        if (p.hasPermission(Strings.cmdPermCommand + "statusEdit")) {
          // For example, "/status edit addExp Steve 50" gives args = [edit, addExp, Steve, 50]. If
          // there are four arguments but the operation is unknown, no message is sent and the code
          // reaches the return false below.
          if (args.length == 4)
          {
            if (args[1].equalsIgnoreCase("addExp")) {
              // This runs before the database is opened and guards the later
              // Integer.valueOf(args[3]) in this branch.
              if (!Metodos.isInteger(args[3])) {
                p.sendMessage(Strings.prefix + "O argumento '§c§l" + args[3] + 
                  "§7' não é um numero valido!");
                return false;
              }
              // try-with-resources closes c when the block ends, including when a SQLException is
              // thrown.
              try (Connection c = Main.getMysql().conectar())
              {
                PreparedStatement select = c.prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
                // The nick is bound as a parameter, so whether it matches is decided by the
                // database's string comparison.
                select.setString(1, args[2]);
                ResultSet rs = select.executeQuery();
                // Only the first matching row is read, and when there is no row nothing is
                // written.
                if (rs.next()) {
                  PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `exp`=? WHERE `nick`=?;");
                  // The new exp is the stored value plus the amount: a stored 120 with args[3]
                  // "50" gives 170, which is sent as a string. Java int addition wraps on
                  // overflow.
                  update.setString(1, String.valueOf(rs.getInt("exp") + Integer.valueOf(args[3])));
                  update.setString(2, args[2]);
                  update.executeUpdate();
                  p.sendMessage(Strings.prefix + "§a§lSUCESSO§7, você adicionou §c§l" + 
                    args[3] + "§7 de exp para §c§l" + args[2] + "§7!");
                }
                else {
                  p.sendMessage(Strings.prefix + 
                    "Não foi possivel encontrar o jogador no banco de dados.");
                }
                rs.close();
              }
              catch (SQLException ex) {
                // The stack trace goes to the server log, the sender sees a generic error, and the
                // method then reaches the return false below.
                ex.printStackTrace();
                p.sendMessage(Strings.prefix + 
                  "§4§lERRO§7, não foi possivel alterar os status no banco de dados.");
              }
            }
            else if (args[1].equalsIgnoreCase("addMoney")) {
              if (!Metodos.isInteger(args[3])) {
                p.sendMessage(Strings.prefix + "O argumento '§c§l" + args[3] + 
                  "§7' não é um numero valido!");
                return false;
              }
              try (Connection c = Main.getMysql().conectar())
              {
                PreparedStatement select = c.prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
                select.setString(1, args[2]);
                ResultSet rs = select.executeQuery();
                if (rs.next()) {
                  PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `money`=? WHERE `nick`=?;");
                  // For example, a stored money of 300 with args[3] "25" is written as "325".
                  update.setString(1, String.valueOf(rs.getInt("money") + Integer.valueOf(args[3])));
                  update.setString(2, args[2]);
                  update.executeUpdate();
                  p.sendMessage(Strings.prefix + "§a§lSUCESSO§7, você adicionou §c§l" + 
                    args[3] + "§7 de money para §c§l" + args[2] + "§7!");
                }
                else {
                  p.sendMessage(Strings.prefix + 
                    "Não foi possivel encontrar o jogador no banco de dados.");
                }
                rs.close();
              }
              catch (SQLException ex) {
                ex.printStackTrace();
                p.sendMessage(Strings.prefix + 
                  "§4§lERRO§7, não foi possivel alterar os status no banco de dados.");
              }
            }
            else if (args[1].equalsIgnoreCase("removeExp")) {
              if (!Metodos.isInteger(args[3])) {
                p.sendMessage(Strings.prefix + "O argumento '§c§l" + args[3] + 
                  "§7' não é um numero valido!");
                return false;
              }
              try (Connection c = Main.getMysql().conectar())
              {
                PreparedStatement select = c.prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
                select.setString(1, args[2]);
                ResultSet rs = select.executeQuery();
                if (rs.next()) {
                  PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `exp`=? WHERE `nick`=?;");
                  update.setString(1, String.valueOf(rs.getInt("exp") - Integer.valueOf(args[3])));
                  update.setString(2, args[2]);
                  update.executeUpdate();
                  p.sendMessage(Strings.prefix + "§a§lSUCESSO§7, você removeu §c§l" + 
                    args[3] + "§7 de exp para §c§l" + args[2] + "§7!");
                }
                else {
                  p.sendMessage(Strings.prefix + 
                    "Não foi possivel encontrar o jogador no banco de dados.");
                }
                rs.close();
              }
              catch (SQLException ex) {
                ex.printStackTrace();
                p.sendMessage(Strings.prefix + 
                  "§4§lERRO§7, não foi possivel alterar os status no banco de dados.");
              }
            }
            else if (args[1].equalsIgnoreCase("removeMoney")) {
              if (!Metodos.isInteger(args[3])) {
                p.sendMessage(Strings.prefix + "O argumento '§c§l" + args[3] + 
                  "§7' não é um numero valido!");
                return false;
              }
              try (Connection c = Main.getMysql().conectar())
              {
                PreparedStatement select = c.prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
                select.setString(1, args[2]);
                ResultSet rs = select.executeQuery();
                if (rs.next()) {
                  PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `money`=? WHERE `nick`=?;");
                  // Money can also go below zero, for example 10 minus 40 gives -30.
                  update.setString(1, String.valueOf(rs.getInt("money") - Integer.valueOf(args[3])));
                  update.setString(2, args[2]);
                  update.executeUpdate();
                  p.sendMessage(Strings.prefix + "§a§lSUCESSO§7, você removeu §c§l" + 
                    args[3] + "§7 de money para §c§l" + args[2] + "§7!");
                }
                else {
                  p.sendMessage(Strings.prefix + 
                    "Não foi possivel encontrar o jogador no banco de dados.");
                }
                rs.close();
              }
              catch (SQLException ex) {
                ex.printStackTrace();
                p.sendMessage(Strings.prefix + 
                  "§4§lERRO§7, não foi possivel alterar os status no banco de dados.");
              }
            }
          }
          else {
            // Any argument count other than four gets this usage hint.
            p.sendMessage(Strings.prefix + 
              "§4§lERRO§7, favor usar §e§l/status edit <addExp, addMoney, removeExp, removeMoney> <Player> <Quantia>");
            return false;
          }
        } else {
          p.sendMessage(Strings.semPerm);
        }
        // Every edit outcome, including success, returns false.
        return false;
      }
      // Any other first argument is treated as the player name to show; arguments after it are
      // ignored.
      StatusInv status = new StatusInv();
      status.openGUI(p, args[0]);
    }

    // This is reached after the name lookup, or when the command name is not "status".
    return false;
  }
}
