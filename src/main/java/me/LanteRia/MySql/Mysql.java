/*
 * Holds MySQL login settings and hands out one cached JDBC connection, opening a new one only when
 * none exists yet or the last one was closed.
 */
package me.LanteRia.MySql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Mysql {
	private String database;
	private String host;
	private String port;
	private String user;
	private String password;
	private Connection connection;

	public Mysql(String database, String host, String port, String user, String password) {
		this.database = database;
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
	}

	public Connection conectar() throws SQLException {
		if (connection == null || connection.isClosed()) {
			connection = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, user, password);
		}
		return connection;
	}
}
