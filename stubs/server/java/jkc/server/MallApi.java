// Platform stand-in (the lending platform's server, which can't be had): the rainbow-coin mall, addresses, activity prizes, snatch treasure, chests (issue 17).
package jkc.server;

public class MallApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
