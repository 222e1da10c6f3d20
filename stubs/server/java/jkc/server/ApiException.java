// Platform stand-in (the lending platform's server, which can't be had): a refusal, answered as
// {res_code: code, res_msg: message}.
package jkc.server;

public class ApiException extends Exception {

	/** A request the platform turns down, with a message for the user. */
	public static final String FAIL = "1000";
	/** signa does not match ts. */
	public static final String BAD_SIGN = "1001";
	/** A required field is missing. */
	public static final String MISSING = "1002";
	/** No such path. */
	public static final String NOT_FOUND = "1004";
	/** user_id/oauth_token name no live session: the app signs the user out. */
	public static final String OVERDUE = "9998";

	public final String code;

	public ApiException(String code, String message) {
		super(message);
		this.code = code;
	}
}
