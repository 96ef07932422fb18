package cn.uc.gamesdk.unity3d;

/** Hands the result of enterUI to the game's scripts. */
public class EnterUIListener extends UnityCallbackListener<String> {
	private static final EnterUIListener instance = new EnterUIListener();

	private EnterUIListener() {
		super("OnEnterUI");
	}

	public static EnterUIListener getInstance() {
		return instance;
	}
}
