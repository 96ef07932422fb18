package cn.uc.gamesdk.unity3d;

/** Hands the result of pay to the game's scripts. */
public class PayListener extends UnityCallbackListener<String> {
	private static final PayListener instance = new PayListener();

	private PayListener() {
		super("OnPay");
	}

	public static PayListener getInstance() {
		return instance;
	}
}
