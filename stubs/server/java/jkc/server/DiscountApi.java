// Platform stand-in (the lending platform's server, which can't be had): red packets, coupons, experience money, bond transfers, auto invest (issue 15).
package jkc.server;

public class DiscountApi implements Family {

	@Override
	public void register(PlatformServer server) {
	}
}
