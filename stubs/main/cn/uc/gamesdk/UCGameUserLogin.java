/*
 * Stand-in for the game platform's SDK, which is not rebuilt here: the game's own part in a login
 * with a game account, handed the account that the player signs in with.
 */
package cn.uc.gamesdk;

public interface UCGameUserLogin {
	void process(String userName, String password);
}
