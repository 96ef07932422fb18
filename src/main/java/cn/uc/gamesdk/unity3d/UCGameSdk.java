/*
 * A static bridge that Unity scripts call to drive the UC game SDK. Requests that carry user-flow
 * actions (init, login, pay, logout, charge, user centre, XUI, exit, extended data) are not run
 * here: each is packed into a Message, with a Bundle of named parameters where needed, and posted
 * to sdkHandler. The handler behind sdkHandler tells requests apart by the what code and reads the
 * bundle keys, so those codes and keys must stay in step with it. Float-button calls are posted to
 * the current Unity activity's UI thread. Sid, zone and VIP calls go straight to the SDK on the
 * caller's thread.
 */
package cn.uc.gamesdk.unity3d;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCOrientation;

import com.unity3d.player.UnityPlayer;
import com.lanrotro.mobile.uc.UnityPlayerNativeActivity;

public class UCGameSdk {
	private static final String TAG = "JNI_UCGameSdk";
	/**
	 * Queue that receives every posted request; it is only ever read here and stays null until set
	 * from outside, so any posting method called before then throws NullPointerException.
	 */
	public static Handler sdkHandler = null;
	public static UnityPlayerNativeActivity MyNativeActivity = null;
	
	public static void setLogLevel(final int loglevel){
		Log.d(TAG, "setLogLevel calling...");
		
		// The default is overwritten by every branch below. The mapping is 0 to ERROR and 1 to
		// WARN; 2, and any out-of-range value such as 7 or -1, falls through to DEBUG.
		UCLogLevel ucloglevel = UCLogLevel.DEBUG;
		if (loglevel == LOGLEVEL_ERROR) {
			ucloglevel = UCLogLevel.ERROR;
		} else if (loglevel == LOGLEVEL_WARN) {
			ucloglevel = UCLogLevel.WARN;
		} else {
			ucloglevel = UCLogLevel.DEBUG;
		}
		UCGameSDK.defaultSDK().setLogLevel(ucloglevel);
	}
	
	public static void setOrientation(int orientation){
		Log.d(TAG, "setOrientation calling...");
		// Only the value 1 selects landscape; 0 and every other value leave portrait.
		UCOrientation ucOrientation = UCOrientation.PORTRAIT;
		if (orientation == ORIENTATION_LANDSCAPE) {
			ucOrientation = UCOrientation.LANDSCAPE;
		}
		UCGameSDK.defaultSDK().setOrientation(ucOrientation);
	}
	
	/**
	 * Request codes placed in Message.what; each value must stay distinct because the handler has
	 * only this number to tell requests apart.
	 */
	public static final int SDKInit = 1;
	public static final int SDKLogin = 2;
	public static final int SDKPay = 3;
	public static final int SDKEnter = 4;
	public static final int SDKLogout = 5;
	public static final int SDKOpenCharge = 6;
	public static final int SDKOpenUserCenter = 7;
	public static final int SDKOpenXUI = 8;
	public static final int SDKExit = 9;
	public static final int SDKExtendData = 10;
	
	/**
	 * Used for requests that carry no parameters, so no Bundle is attached.
	 */
	public static void sendEmptyMessage(int what)
	{
		sdkHandler.sendEmptyMessage(what);
	}
	

	public static void initSDK(boolean debugMode, int logLevel, int cpId, int gameId, int serverId, String serverName, boolean enablePayHistory, boolean enableLogout) {
	    Log.d(TAG, "initSDK calling...");
	    Log.d(TAG, "initSDK parameters: debugMode=" + debugMode + ", loglevel=" + logLevel + ", cpId=" + cpId
	            + ", gameId=" + gameId + ", serverId=" + serverId + ", serverName=" + serverName
	            + ", enablePayHistory=" + enablePayHistory + ", enableLogout=" + enableLogout);
	    
	    // logLevel is stored as the raw Unity integer, not mapped through setLogLevel, so the
	    // handler must interpret it with the LOGLEVEL_ constants.
	    Message msg = new Message();
	    msg.what = SDKInit;
	    Bundle data = new Bundle();
	    data.putBoolean("debugMode", debugMode);
	    data.putInt("logLevel", logLevel);
	    data.putInt("cpId", cpId);
	    data.putInt("gameId", gameId);
	    data.putInt("serverId", serverId);
	    data.putString("serverName", serverName);
	    data.putBoolean("enablePayHistory", enablePayHistory);
	    data.putBoolean("enableLogout", enableLogout);
	    msg.setData(data);
	    // sendMessage only enqueues the request and returns, so initialisation finishes later; the
	    // caller cannot assume the SDK is ready when this returns.
	    sdkHandler.sendMessage(msg);
	}
	

	public static void login(boolean enableGameAccount, String gameAccountTitle) {
	    Log.d(TAG, "login calling...");
	    
	    Message msg = new Message();
	    msg.what = SDKLogin;
	    Bundle data = new Bundle();
	    data.putBoolean("enableGameAccount", enableGameAccount);
	    data.putString("gameAccountTitle", gameAccountTitle);
	    msg.setData(data);
	    sdkHandler.sendMessage(msg);
	}
	

	public static void logout() {
	    Log.d(TAG, "logout calling...");
	    sendEmptyMessage(SDKLogout);
	}
	

	public static void uPointCharge() {
	    Log.d(TAG, "uPointCharge calling...");
	    sendEmptyMessage(SDKOpenCharge);
	}
	

	public static void enterUserCenter() {
	    Log.d(TAG, "enterUserCenter calling...");
	    sendEmptyMessage(SDKOpenUserCenter);
	}

	public static void enterUI(String business) {
		Log.d(TAG, "enterUI calling...");

		Message msg = new Message();
		msg.what = SDKOpenXUI;
		Bundle data = new Bundle();
		data.putString("business", business);
		msg.setData(data);
		sdkHandler.sendMessage(msg);
	}

	public static void pay(boolean allowContinuousPay, float amount, int serverId, String roleId, String roleName, String grade, String customInfo) {
	    Log.d(TAG, "pay calling...");
	    
	    Message msg = new Message();
	    msg.what = SDKPay;
	    Bundle data = new Bundle();
	    data.putBoolean("allowContinuousPay", allowContinuousPay);
	    // The amount travels as a float under the key "amount", and the key must match what the
	    // handler reads.
	    data.putFloat("amount", amount);
	    data.putInt("serverId", serverId);
	    data.putString("roleId", roleId);
	    data.putString("roleName", roleName);
	    data.putString("grade", grade);
	    data.putString("customInfo", customInfo);
	    msg.setData(data);
	    sdkHandler.sendMessage(msg);
	}

	public static void exitSDK() {
	    Log.d(TAG, "exitSDK calling...");
	    sendEmptyMessage(SDKExit);
	}

	public static  void submitExtendData(String dataType, String dataStr) {
	    Log.d(TAG, "submitExtendData calling...");
	    
	    Message msg = new Message();
	    msg.what = SDKExtendData;
	    Bundle data = new Bundle();
	    data.putString("dataType", dataType);
	    data.putString("dataStr", dataStr);
	    msg.setData(data);
	    sdkHandler.sendMessage(msg);
	}

	public static  String getSid() {
	    Log.d(TAG, "getSid calling...");
	    // Unlike the queued requests, the sid is read synchronously on the calling thread.
	    return UCGameSDK.defaultSDK().getSid();
	}

	public static void createFloatButton() {
	    Log.d(TAG, "createFloatButton calling...");
	    
	    // The button is created on the activity's UI thread because Android views may only be
	    // touched there. Listener and creation failures are caught inside the Runnable and only
	    // printed, so Unity never learns of them.
	    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	        	
	            try {
	                UCGameSDK.defaultSDK().createFloatButton(UnityPlayer.currentActivity, FloatMenuListener.getInstance());
	            } catch (UCCallbackListenerNullException e) {
	                e.printStackTrace();
	            } catch (UCFloatButtonCreateException e) {
	                e.printStackTrace();
	            }
	        }
	    });
	}

	public static void showFloatButton(final float x, final float y, final boolean visible) {
	    Log.d(TAG, "showFloatButton calling...");
	    
	    // This outer guard catches failures while posting, such as a null current activity, which
	    // createFloatButton and destroyFloatButton do not guard against.
	    try {
	        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	        	
	            @Override
	            public void run() {
	            	
	                try {
	                    UCGameSDK.defaultSDK().showFloatButton(UnityPlayer.currentActivity, x, y, visible);
	                } catch (UCCallbackListenerNullException e) {
	                    e.printStackTrace();
	                }
	            }
	        });
	    } catch (Exception e) {
	        e.printStackTrace();
	        Log.e(TAG, e.getMessage(), e);
	    }
	}

	public static void destroyFloatButton() {
	    Log.d(TAG, "destroyFloatButton calling...");
	    
	    UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
	        @Override
	        public void run() {
	            // Posted to the UI thread for the same reason as creation; any exception here is
	            // not caught.
	            UCGameSDK.defaultSDK().destoryFloatButton(UnityPlayer.currentActivity);
	        }
	    });
	}

	public static void notifyZone(String zoneName, String roleId, String roleName) {
	    Log.d(TAG, "notifyZone calling...");
	    // Forwarded directly on the caller's thread, with no queueing.
	    UCGameSDK.defaultSDK().notifyZone(zoneName, roleId, roleName);
	}

	public static void isUCVip() {
	    Log.d(TAG, "UCFIsUCVip calling...");

	    try {
	        // The method returns nothing to Unity; the answer arrives later through the
	        // IsUCVipListener singleton callback. Any exception is both printed and logged.
	        UCGameSDK.defaultSDK().isUCVip(UnityPlayer.currentActivity.getApplicationContext(), IsUCVipListener.getInstance());
	    } catch (Exception e) {
	        e.printStackTrace();
	        Log.e(TAG, e.getMessage(), e);
	    }
	}

	public static void getUCVipInfo() {
	    Log.d(TAG, "getUCVipInfo calling...");
	    try {
	        // The VIP details come back asynchronously through the GetUCVipInfoListener singleton,
	        // not as a return value.
	        UCGameSDK.defaultSDK().getUCVipInfo(UnityPlayer.currentActivity.getApplicationContext(), GetUCVipInfoListener.getInstance());
	    } catch (Exception e) {
	        e.printStackTrace();
	        Log.e(TAG, e.getMessage(), e);
	    }
	}
	
	/**
	 * Numeric codes Unity passes to setLogLevel and setOrientation. LOGLEVEL_DEBUG and
	 * ORIENTATION_PORTRAIT are never compared; they take effect as the fallback branches.
	 */
	public static final int LOGLEVEL_ERROR = 0;
	public static final int LOGLEVEL_WARN = 1;
	public static final int LOGLEVEL_DEBUG = 2;
	public static final int ORIENTATION_PORTRAIT = 0;
	public static final int ORIENTATION_LANDSCAPE = 1;

}
