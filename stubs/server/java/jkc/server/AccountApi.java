// Platform stand-in (the lending platform's server, which can't be had): the account overview, balances, fund flow, trade records, my investments (issue 12).
package jkc.server;

public class AccountApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
