/*
 * Downloads the file at plugin.address and writes it to plugin.updatepath when its bytes differ
 * from the current file; it returns true only when it wrote.
 */
package me.LanteRia.Managers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.Arrays;

import me.LanteRia.Main;

public class Updater {
	private Main plugin;

	public Updater(Main plugin) {
		this.plugin = plugin;
	}

	public boolean updateCheck() {
		try {
			URLConnection connection = new URL(plugin.address).openConnection();
			// Five-second connect and read timeouts keep a stalled server from blocking the
			// calling thread indefinitely.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buffer = new byte[4096];
				int lidos;
				while ((lidos = in.read(buffer)) != -1) {
					out.write(buffer, 0, lidos);
				}
			}
			byte[] novo = out.toByteArray();
			File file = new File(plugin.updatepath);
			if (file.exists() && Arrays.equals(novo, Files.readAllBytes(file.toPath()))) {
				return false;
			}
			Files.write(file.toPath(), novo);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
