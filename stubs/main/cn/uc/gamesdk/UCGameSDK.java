/*
 * Stand-in for the game platform's SDK (sign-in, billing, user center, float button), which is not
 * rebuilt here. Every call logs what it received under the tag "UCGameSDK". Init succeeds, login
 * opens a session with a fresh id, billing always answers unpaid, pages report that they were shown
 * and closed, and the float button only keeps its state: nothing is drawn or sent anywhere.
 */
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	public static final int SUCCESS = 0;
	public static final int FAIL = -1;
	private static final UCGameSDK sdk = new UCGameSDK();
	private UCCallbackListener<String> logoutListener;
	private String sid;
	private UCCallbackListener<String> floatMenuListener;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	public void setLogLevel(UCLogLevel level) {
		Log.d(TAG, "setLogLevel " + level);
	}

	public void setOrientation(UCOrientation orientation) {
		Log.d(TAG, "setOrientation " + orientation);
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener) {
		Log.d(TAG, "setLogoutNotifyListener");
		logoutListener = listener;
	}

	public void initSDK(Context context, UCLogLevel level, boolean debugMode, GameParamInfo info,
			UCCallbackListener<String> listener) {
		Log.d(TAG, "initSDK level=" + level + " debugMode=" + debugMode + " " + info);
		listener.callback(SUCCESS, "initialized");
	}

	public void login(Activity activity, UCCallbackListener<String> listener) {
		Log.d(TAG, "login");
		sid = UUID.randomUUID().toString();
		listener.callback(SUCCESS, sid);
	}

	/** Offers a game account option titled title; with no player here to pick it, signs in as above. */
	public void login(Activity activity, UCCallbackListener<String> listener, UCGameUserLogin operation, String title) {
		Log.d(TAG, "login offering game account " + title);
		login(activity, listener);
	}

	public void logout() {
		Log.d(TAG, "logout");
		sid = null;
		if (logoutListener != null) {
			logoutListener.callback(SUCCESS, "logged out");
		}
	}

	public String getSid() {
		Log.d(TAG, "getSid " + sid);
		return sid;
	}

	public void pay(Context context, PaymentInfo info, UCCallbackListener<String> listener) {
		Log.d(TAG, "pay " + info);
		listener.callback(FAIL, "not paid");
	}

	public void uPointCharge(Activity activity, int amount, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		Log.d(TAG, "uPointCharge amount=" + amount);
		if (listener == null) {
			throw new UCCallbackListenerNullException("uPointCharge");
		}
		listener.callback(FAIL, "not paid");
	}

	public void enterUserCenter(Context context, UCCallbackListener<String> listener) {
		Log.d(TAG, "enterUserCenter");
		listener.callback(SUCCESS, "closed");
	}

	public void enterUI(Context context, String business, UCCallbackListener<String> listener) {
		Log.d(TAG, "enterUI business=" + business);
		listener.callback(SUCCESS, "closed");
	}

	public void exitSDK() {
		Log.d(TAG, "exitSDK");
	}

	public void submitExtendData(String dataType, JSONObject data) {
		Log.d(TAG, "submitExtendData " + dataType + " " + data);
	}

	public void notifyZone(String zoneName, String roleId, String roleName) {
		Log.d(TAG, "notifyZone zoneName=" + zoneName + " roleId=" + roleId + " roleName=" + roleName);
	}

	public void createFloatButton(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		if (listener == null) {
			throw new UCCallbackListenerNullException("createFloatButton");
		}
		floatMenuListener = listener;
		Log.d(TAG, "createFloatButton");
	}

	public void showFloatButton(Activity activity, float x, float y, boolean visible)
			throws UCCallbackListenerNullException {
		if (floatMenuListener == null) {
			throw new UCCallbackListenerNullException("showFloatButton before createFloatButton");
		}
		Log.d(TAG, "showFloatButton x=" + x + " y=" + y + " visible=" + visible);
	}

	public void destoryFloatButton(Activity activity) {
		floatMenuListener = null;
		Log.d(TAG, "destoryFloatButton");
	}

	public void isUCVip(Context context, UCCallbackListener<Boolean> listener) {
		Log.d(TAG, "isUCVip");
		listener.callback(SUCCESS, false);
	}

	public void getUCVipInfo(Context context, UCCallbackListener<String> listener) {
		Log.d(TAG, "getUCVipInfo");
		listener.callback(FAIL, "no VIP info");
	}
}
