package me.LanteRia;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** One server for the whole class; each test first waits out BotAttack's limit of logins in a row. */
public abstract class ServidorCompartilhado {

	protected static Servidor s;

	@BeforeAll
	static void iniciar() throws Exception {
		s = new Servidor();
	}

	@BeforeEach
	void esperarAProtecaoDeBots() {
		// This is the same 20-tick wait the other test classes run before their joins.
		s.run("tick 20");
	}
}
