/*
 * Holds the database connection settings and two feature flags as mutable statics, with built-in
 * defaults that stay in use until setupConnectionSql runs.
 */
package me.LanteRia.MySql;

import org.bukkit.plugin.java.JavaPlugin;

public class SqlStrings {

	public static String host = "localhost";
	public static String pass = "CHANGE_ME";
	public static String user = "dbuser";
	public static String db = "kitpvp";
	public static String port = "3306";
	public static boolean useUUID = false;
	public static boolean useSql = true;

	/**
	 * Replaces every default with values from the plugin config: the MySql section for the
	 * connection, and the top-level "useUUID" and "ativo" keys for the flags.
	 */
	public static void setupConnectionSql(JavaPlugin main) {
		host = main.getConfig().getString("MySql.host");
		user = main.getConfig().getString("MySql.user");
		pass = main.getConfig().getString("MySql.pass");
		db = main.getConfig().getString("MySql.database");
		port = main.getConfig().getString("MySql.port");
		useUUID = main.getConfig().getBoolean("useUUID");
		useSql = main.getConfig().getBoolean("ativo");
	}
}
