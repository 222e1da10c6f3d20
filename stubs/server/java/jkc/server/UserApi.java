// Platform stand-in (the lending platform's server, which can't be had): user/ paths: register, log in, forgotten password, token refresh (issue 9).
package jkc.server;

public class UserApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
