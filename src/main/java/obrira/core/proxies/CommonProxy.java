/*
 * Server-side proxy that reports not being a client and registers no handlers.
 */
package obrira.core.proxies;

public class CommonProxy {
	public boolean isClient() {
		return false;
	}

	public void registerHandlers() {}
}
