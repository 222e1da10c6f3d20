// Platform stand-in (the lending platform's server, which can't be had): investing in a loan, flow loan, union loan, bond or plan (issue 11).
package jkc.server;

public class InvestApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
