package cn.uc.gamesdk.unity3d;

import cn.uc.gamesdk.UCGameUserLogin;

/**
 * Hands the game account that a player signs in with to the game's scripts, which check it.
 */
public class GameUserLoginOperation implements UCGameUserLogin {
	private static final GameUserLoginOperation instance = new GameUserLoginOperation();

	public static GameUserLoginOperation getInstance() {
		return instance;
	}

	@Override
	public void process(String userName, String password) {
		UnityCallbackListener.send("OnGameUserLogin", "userName", userName, "password", password);
	}
}
