// Platform stand-in (the lending platform's server, which can't be had): product lists and details: loans, union and flow loans, plans, bonds (issue 10).
package jkc.server;

public class ProductApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
