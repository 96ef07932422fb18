package cn.uc.gamesdk.unity3d;

/** Hands whether the player is a VIP to the game's scripts. */
public class IsUCVipListener extends UnityCallbackListener<Boolean> {
	private static final IsUCVipListener instance = new IsUCVipListener();

	private IsUCVipListener() {
		super("OnIsUCVip");
	}

	public static IsUCVipListener getInstance() {
		return instance;
	}
}
