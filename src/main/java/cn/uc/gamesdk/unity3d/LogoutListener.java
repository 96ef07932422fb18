package cn.uc.gamesdk.unity3d;

/** Hands the end of a session to the game's scripts. */
public class LogoutListener extends UnityCallbackListener<String> {
	private static final LogoutListener instance = new LogoutListener();

	private LogoutListener() {
		super("OnLogout");
	}

	public static LogoutListener getInstance() {
		return instance;
	}
}
