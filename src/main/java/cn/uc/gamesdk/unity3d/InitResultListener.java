package cn.uc.gamesdk.unity3d;

/** Hands the result of initSDK to the game's scripts. */
public class InitResultListener extends UnityCallbackListener<String> {
	private static final InitResultListener instance = new InitResultListener();

	private InitResultListener() {
		super("OnInitResult");
	}

	public static InitResultListener getInstance() {
		return instance;
	}
}
