/* Stand-in for the game platform's SDK, which is not rebuilt here: the listener that gets a result. */
package cn.uc.gamesdk;

public interface UCCallbackListener<T> {
	void callback(int statusCode, T data);
}
