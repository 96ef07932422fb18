/* Stand-in for the game platform's SDK, which is not rebuilt here: thrown for a missing listener. */
package cn.uc.gamesdk;

public class UCCallbackListenerNullException extends Exception {
	public UCCallbackListenerNullException(String message) {
		super(message);
	}
}
