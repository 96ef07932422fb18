package cn.uc.gamesdk.unity3d;

/** Hands the result of login, the session id on success, to the game's scripts. */
public class LoginResultListener extends UnityCallbackListener<String> {
	private static final LoginResultListener instance = new LoginResultListener();

	private LoginResultListener() {
		super("OnLoginResult");
	}

	public static LoginResultListener getInstance() {
		return instance;
	}
}
