/*
 * Serves a fixed byte array over a local HTTP server and points the plug-in's update address at
 * it. When the jar under plugins/ is missing, the download is written into place and the server
 * shuts down before finishing start-up. When the jar already holds the same bytes, enabling
 * carries on to its reload message.
 */
package me.LanteRia.Managers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import me.LanteRia.Servidor;

public class UpdaterTest {

	static final byte[] JAR = "novo KitPvP.jar".getBytes();
	static final File ARQUIVO = new File("plugins", "KitPvP.jar");
	static HttpServer http;
	static String url;

	@BeforeAll
	static void servirJar() throws IOException {
		// Port 0 lets the system choose a free port, which is read back to build the address.
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Any path answers 200 with the same bytes, so only the port in the address matters.
		http.createContext("/", x -> {
			x.sendResponseHeaders(200, JAR.length);
			x.getResponseBody().write(JAR);
			x.close();
		});
		http.start();
		url = "http://127.0.0.1:" + http.getAddress().getPort() + "/KitPvP.jar";
	}

	@AfterAll
	static void parar() {
		http.stop(0);
	}

	@Test
	public void jarDiferenteAtualizaEDesliga() throws Exception {
		// Servidor has just deleted plugins/, so there is no jar to compare, and the downloaded
		// bytes must end up in ARQUIVO.
		String out = new Servidor(url).impresso();
		assertTrue(out.contains("Foi encontrado um update, reiniciando servidor"));
		assertTrue(out.contains("(shutdown)"));
		assertFalse(out.contains("O servido foi recarregado"));
		assertArrayEquals(JAR, Files.readAllBytes(ARQUIVO.toPath()));
	}

	@Test
	public void jarIgualSegueHabilitando() throws Exception {
		// The Runnable runs after plugins/ is cleared and the plug-in is loaded but before
		// enabling, so the identical jar is already on disk when the update check compares it.
		String out = new Servidor(url, () -> {
			try {
				ARQUIVO.getParentFile().mkdirs();
				Files.write(ARQUIVO.toPath(), JAR);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}).impresso();
		assertFalse(out.contains("(shutdown)"));
		assertTrue(out.contains("O servido foi recarregado"));
	}
}
