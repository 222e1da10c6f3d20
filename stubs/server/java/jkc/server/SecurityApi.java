// Platform stand-in (the lending platform's server, which can't be had): pay and login passwords, e-mail, avatar (issue 14).
package jkc.server;

public class SecurityApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
