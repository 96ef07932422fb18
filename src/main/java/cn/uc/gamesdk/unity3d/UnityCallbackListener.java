package cn.uc.gamesdk.unity3d;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import cn.uc.gamesdk.UCCallbackListener;

import com.unity3d.player.UnityPlayer;

/**
 * Hands each SDK result to the game's scripts: UnitySendMessage to CALLBACK_OBJECT, calling the
 * listener's method with a JSON message of the status code and the data.
 */
public class UnityCallbackListener<T> implements UCCallbackListener<T> {
	public static final String CALLBACK_OBJECT = "UCGameSdkCallback";
	private final String method;

	protected UnityCallbackListener(String method) {
		this.method = method;
	}

	@Override
	public void callback(int statusCode, T data) {
		send(method, "code", statusCode, "data", data);
	}

	static void send(String method, String key1, Object value1, String key2, Object value2) {
		Map<String, Object> message = new LinkedHashMap<String, Object>();
		message.put(key1, value1);
		message.put(key2, value2);
		UnityPlayer.UnitySendMessage(CALLBACK_OBJECT, method, new JSONObject(message).toString());
	}
}
