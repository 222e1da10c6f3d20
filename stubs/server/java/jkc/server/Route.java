// Platform stand-in (the lending platform's server, which can't be had): the handler of one path.
package jkc.server;

public interface Route {

	/** The res_data of a success (a JsonObject, a Map or a bean; null for none), or a refusal. */
	Object handle(Request request) throws ApiException;
}
