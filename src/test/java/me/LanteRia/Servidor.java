package me.LanteRia;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.craftbukkit.Main;

/** Starts the stand-in server with the plug-in, as the README's start does, and runs console lines. */
public class Servidor {

	/**
	 * Every console line and its output lands here. run clears it and impresso does not.
	 */
	private final ByteArrayOutputStream saida = new ByteArrayOutputStream();
	public final Main console;
	public final me.LanteRia.Main plugin;

	/** A fresh data folder and an empty stats table; the update address is a local one that does not answer. */
	public Servidor() throws Exception {
		this("http://127.0.0.1:9/KitPvP.jar");
	}

	public Servidor(String address) throws Exception {
		this(address, null);
	}

	/** Runs antes once plugins/ has been deleted and the plug-in loaded, just before it is enabled. */
	public Servidor(String address, Runnable antes) throws Exception {
		// Deleted before load, so config and any KitPvP.jar from an earlier server are gone.
		apagar(new File("plugins"));
		// PlacarTest inserts rows without a column list, so it relies on this column order.
		sql("CREATE TABLE IF NOT EXISTS `statusPvP` (`nick` varchar(64), `kills` int, `deaths` int, `exp` int, `money` int, `compra` varchar(100))");
		// The table outlives each server, so every new server starts with it empty.
		sql("DELETE FROM `statusPvP`");
		console = new Main(new PrintStream(saida, true, "UTF-8"));
		plugin = (me.LanteRia.Main) console.load();
		// Set between load and enable because the update check runs while enabling.
		plugin.address = address;
		if (antes != null) {
			antes.run();
		}
		console.enable();
	}

	/** Runs the lines and returns what they printed. */
	public String run(String... linhas) {
		saida.reset();
		for (String linha : linhas) {
			console.exec(linha);
		}
		return new String(saida.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Joins the player with the kit's permission, picks the kit at spawn and holds its item (slot 1). */
	public String kit(String nick, String kit) {
		return run("join " + nick + " pvp.kit." + kit, nick + " /kit " + kit, nick + " hold 1");
	}

	/** Asserts that out holds each piece, and shows out when one is missing. */
	public static void contem(String out, String... trechos) {
		for (String t : trechos) {
			assertTrue(out.contains(t), t + " em:\n" + out);
		}
	}

	/** What was printed since the last run, start-up included. */
	public String impresso() {
		return new String(saida.toByteArray(), StandardCharsets.UTF_8);
	}

	public static Connection conexao() throws SQLException {
		// Needs a MySQL server on localhost:3306 with a kitpvp database.
		return DriverManager.getConnection("jdbc:mysql://localhost:3306/kitpvp", "DB_USER", "DB_PASSWORD");
	}

	public static void sql(String comando) throws SQLException {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate(comando);
		}
	}

	/** A column of the player's row in statusPvP, or null when he has none. */
	public static String status(String nick, String coluna) throws SQLException {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT * FROM `statusPvP` WHERE `nick`='" + nick + "'");
			return rs.next() ? rs.getString(coluna) : null;
		}
	}

	/**
	 * Children go first because a folder must be empty to be deleted. listFiles gives null for a
	 * file or a missing path.
	 */
	private static void apagar(File f) {
		File[] filhos = f.listFiles();
		if (filhos != null) {
			for (File filho : filhos) {
				apagar(filho);
			}
		}
		f.delete();
	}
}
