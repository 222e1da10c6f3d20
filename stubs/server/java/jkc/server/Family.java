// Platform stand-in (the lending platform's server, which can't be had): a family of paths
// (home/..., user/..., account/...). Each registers its paths; PlatformServer.FAMILIES lists them.
package jkc.server;

public interface Family {

	void register(PlatformServer server);
}
