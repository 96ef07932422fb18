package cn.uc.gamesdk.unity3d;

/** Hands the result of enterUserCenter to the game's scripts. */
public class UserCenterListener extends UnityCallbackListener<String> {
	private static final UserCenterListener instance = new UserCenterListener();

	private UserCenterListener() {
		super("OnUserCenter");
	}

	public static UserCenterListener getInstance() {
		return instance;
	}
}
