package cn.uc.gamesdk.unity3d;

/** Hands what the player picks from the float button's menu to the game's scripts. */
public class FloatMenuListener extends UnityCallbackListener<String> {
	private static final FloatMenuListener instance = new FloatMenuListener();

	private FloatMenuListener() {
		super("OnFloatMenu");
	}

	public static FloatMenuListener getInstance() {
		return instance;
	}
}
