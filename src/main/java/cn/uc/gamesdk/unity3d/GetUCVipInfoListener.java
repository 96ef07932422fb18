package cn.uc.gamesdk.unity3d;

/** Hands the player's VIP info to the game's scripts. */
public class GetUCVipInfoListener extends UnityCallbackListener<String> {
	private static final GetUCVipInfoListener instance = new GetUCVipInfoListener();

	private GetUCVipInfoListener() {
		super("OnGetUCVipInfo");
	}

	public static GetUCVipInfoListener getInstance() {
		return instance;
	}
}
