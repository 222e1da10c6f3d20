// Platform stand-in (the lending platform's server, which can't be had): messages, notices, help and site articles, invites (issue 16).
package jkc.server;

public class MessageApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
