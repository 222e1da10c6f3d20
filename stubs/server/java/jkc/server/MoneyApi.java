// Platform stand-in (the lending platform's server, which can't be had): recharge, withdraw, bank cards, real name, the deposit account (issue 13).
package jkc.server;

public class MoneyApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
