package cn.uc.gamesdk.unity3d;

/** Hands the result of uPointCharge to the game's scripts. */
public class UPointChargeListener extends UnityCallbackListener<String> {
	private static final UPointChargeListener instance = new UPointChargeListener();

	private UPointChargeListener() {
		super("OnUPointCharge");
	}

	public static UPointChargeListener getInstance() {
		return instance;
	}
}
