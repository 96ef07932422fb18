/*
 * Hosts the Unity player inside a NativeActivity and carries game SDK requests over to the Android
 * main thread. onCreate sets up the window, builds and initializes the UnityPlayer, and shows its
 * view. It then stores this activity and a new SdkHandler in static fields of UCGameSdk. Messages
 * sent to that handler are routed by their what code to init, login, pay, logout, charge,
 * user-center, UI, exit and extend-data calls on the UC game SDK, with parameters taken from the
 * message Bundle. Lifecycle, configuration, focus and multi-key events are forwarded to the
 * player.
 */
package com.lanrotro.mobile.uc;

import android.app.NativeActivity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.info.ExInfo;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;
import cn.uc.gamesdk.info.PaymentInfo;
import cn.uc.gamesdk.unity3d.EnterUIListener;
import cn.uc.gamesdk.unity3d.GameUserLoginOperation;
import cn.uc.gamesdk.unity3d.InitResultListener;
import cn.uc.gamesdk.unity3d.LoginResultListener;
import cn.uc.gamesdk.unity3d.LogoutListener;
import cn.uc.gamesdk.unity3d.PayListener;
import cn.uc.gamesdk.unity3d.UCGameSdk;
import cn.uc.gamesdk.unity3d.UPointChargeListener;
import cn.uc.gamesdk.unity3d.UserCenterListener;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;

public class UnityPlayerNativeActivity extends NativeActivity
{	
	protected UnityPlayer mUnityPlayer;
  	
	public class SdkHandler extends Handler
     {
	     /**
	      * The no-argument Handler constructor binds to the Looper of the creating thread. Because
	      * the handler is built in onCreate, handleMessage runs on the main thread.
	      */
	     public SdkHandler()
	     {
	     }
	
	     @Override
	     public void handleMessage(Message msg)
	     {
	         super.handleMessage(msg);
	         // A what code that matches no case is silently ignored. In each case, a missing
	         // Bundle key reads as false, 0 or null. Exceptions are only printed, so the sender
	         // gets no failure signal.
	         switch (msg.what) {
	         case UCGameSdk.SDKInit:         	 
	            {     
	            	Log.d("GameSdk", "SDKInit~~~~~~~~~~~~~~~~~~~~~~");     
	            	Bundle bundle = msg.getData();         
	            	boolean debugMode = bundle.getBoolean("debugMode");
	            	int logLevel = bundle.getInt("logLevel");
	            	int cpId = bundle.getInt("cpId");
	            	int gameId = bundle.getInt("gameId");
	            	int serverId = bundle.getInt("serverId");
	            	String serverName = bundle.getString("serverName");
	            	boolean enablePayHistory = bundle.getBoolean("enablePayHistory");	            	
	            	boolean enableLogout = bundle.getBoolean("enableLogout");
	            	try
					{
						// The game, CP and server ids come straight from the Bundle. A missing key
						// gives 0 here, and a missing serverName gives null.
						GameParamInfo gpi = new GameParamInfo();
						gpi.setFeatureSwitch(new FeatureSwitch(enablePayHistory, enableLogout));//初始化时，如果不需要这些功能，可以不设置
						gpi.setGameId(gameId);
						gpi.setCpId(cpId);
						gpi.setServerId(serverId);
						gpi.setServerName(serverName);
						ExInfo exInfo = new ExInfo();
						gpi.setExInfo(exInfo);
						UCLogLevel ucloglevel = UCLogLevel.DEBUG;
						// Log level mapping: 0 gives ERROR, 1 gives WARN, and any other value
						// falls back to DEBUG; a missing key reads as 0.
						if(logLevel == UCGameSdk.LOGLEVEL_ERROR)
						{
							ucloglevel = UCLogLevel.ERROR;
						}
						else if(logLevel == UCGameSdk.LOGLEVEL_WARN)
						{
							ucloglevel = UCLogLevel.WARN;
						}
						//如果游戏支持游戏内切换账号，必须调用此方法，且在 initSDK 之前调用。
						UCGameSDK.defaultSDK().setLogoutNotifyListener(LogoutListener.getInstance());
					    // The init outcome is not returned here; it is delivered later to the
					    // shared InitResultListener instance.
					    UCGameSDK.defaultSDK().initSDK(UnityPlayerNativeActivity.this, ucloglevel, debugMode, gpi,InitResultListener.getInstance());
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}           	
	            }            
	            break;
	         case UCGameSdk.SDKLogin:
	        	 {
	        		 try
	        		 {
	        			 Bundle bundle = msg.getData();
			        	 boolean enableGameAccount = bundle.getBoolean("enableGameAccount");
			        	 String gameAccountTitle = bundle.getString("gameAccountTitle");
			        	 // A true flag selects the overload that also takes GameUserLoginOperation
			        	 // and the account title. A false or absent flag uses the plain
			        	 // two-argument login.
			        	 if(enableGameAccount)
			        	 {
			        		 UCGameSDK.defaultSDK().login(UnityPlayer.currentActivity,LoginResultListener.getInstance(),GameUserLoginOperation.getInstance(), gameAccountTitle);
			        	 }
			        	 else
			        	 {
			        		 UCGameSDK.defaultSDK().login(UnityPlayer.currentActivity,LoginResultListener.getInstance()); 
			        	 }
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
			}
	         break;
	         case UCGameSdk.SDKPay:
	        	 {
	        		 Bundle bundle = msg.getData();
		        	 boolean allowContinuousPay = bundle.getBoolean("allowContinuousPay");
		        	 // The amount is read as a float, so an absent key yields 0.0f.
		        	 float amount = bundle.getFloat("amount");
		        	 int serverId = bundle.getInt("serverId");
		        	 String roleId = bundle.getString("roleId");
		        	 String roleName = bundle.getString("roleName");
		        	 String grade = bundle.getString("grade");
		        	 String customInfo = bundle.getString("customInfo");
		        	 try
					 {
				        PaymentInfo paymentInfo = new PaymentInfo();
				        paymentInfo.setAllowContinuousPay(allowContinuousPay);
				        paymentInfo.setAmount(amount);
				        paymentInfo.setServerId(serverId);
				        paymentInfo.setRoleId(roleId);
						paymentInfo.setRoleName(roleName);
						paymentInfo.setGrade(grade);
						paymentInfo.setCustomInfo(customInfo);
						// Two nested try blocks are used. Errors while building PaymentInfo reach
						// the outer catch, and errors from pay reach this inner one; both only
						// print the stack trace.
						try {
							UCGameSDK.defaultSDK().pay(UnityPlayer.currentActivity.getApplicationContext(), paymentInfo, PayListener.getInstance());
						} catch (Exception e) {
							e.printStackTrace();
						}		
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
	        	 } 
	        	     break;
	         case UCGameSdk.SDKLogout:
	        	 {
			        	try
						{
							UCGameSDK.defaultSDK().logout();
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
	        	 }
		       break;
	         case UCGameSdk.SDKOpenCharge:
	        	 {
	        		// The charge call is posted to the current activity's UI thread instead of
	        		// running inline. Only UCCallbackListenerNullException is caught inside run,
	        		// so any other exception escapes run.
	        		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
		        	 public void run()
		        	 {
		        		 try
		        		 {
		        			 UCGameSDK.defaultSDK().uPointCharge(UnityPlayer.currentActivity, 0, UPointChargeListener.getInstance());
						}
						catch (UCCallbackListenerNullException e)
						{
							e.printStackTrace();
						}
		        	 }
		        	});
	        	 }
			    break;
	         case UCGameSdk.SDKOpenUserCenter:
	        	 {
			        	try
						{
							// The application context is passed here, not the activity itself.
							UCGameSDK.defaultSDK().enterUserCenter(UnityPlayer.currentActivity.getApplicationContext(), UserCenterListener.getInstance());
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
	        	 }
		        break;
	         case UCGameSdk.SDKOpenXUI:
		           {  
		        	   try
					   {
		        		   Bundle bundle = msg.getData();   
		        		   // If the "business" key is absent, enterUI receives a null parameter.
		        		   String param = bundle.getString("business");
		        		   UCGameSDK.defaultSDK().enterUI(UnityPlayer.currentActivity.getApplicationContext(), param, EnterUIListener.getInstance());
					   }
					   catch(Exception e)
				       {
					      e.printStackTrace();
					   }
		           } 
		        break;
	         case UCGameSdk.SDKExit:
	        	 {
			        try
		        	{
			        	UCGameSDK.defaultSDK().exitSDK();
		        	}
		        	catch(Exception e)
		        	{
		        		e.printStackTrace();
		        	}
	        	 }
			   break;
	         case UCGameSdk.SDKExtendData:
	        	 {
	        		Bundle bundle = msg.getData();
	    			String dataType = bundle.getString("dataType");
	    			String dataStr = bundle.getString("dataStr");
	    			try 
	    			{
	    				// The dataStr string is parsed into a JSONObject. Malformed JSON throws,
	    				// which lands in the catch below, so nothing is submitted.
	    				JSONObject data = new JSONObject(dataStr);
	    				UCGameSDK.defaultSDK().submitExtendData(dataType, data);
	    			} catch (Exception e) 
	    			{
	    				e.printStackTrace();
	    			}
	        	 }
			   break;
	         }
	     }
    }
	
    @Override protected void onCreate(Bundle savedInstanceState) 
    {
        // requestWindowFeature has to run before any content is added, which is why it comes ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Passing null releases the window surface that NativeActivity claims in its onCreate.
        // This lets the Unity view set below draw through the normal view hierarchy.
        getWindow().takeSurface(null);
        setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        // The 16-bit RGB_565 format agrees with trueColor8888 being false at init.
        getWindow().setFormat(PixelFormat.RGB_565);

        mUnityPlayer = new UnityPlayer(this);
        // Fullscreen is the default: the status bar is hidden unless the player settings
        // explicitly hold false.
        if (mUnityPlayer.getSettings ().getBoolean ("hide_status_bar", true))
            getWindow ().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                   WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // gles_mode is read with a fallback of 1 when unset and passed unchanged to init.
        int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
        boolean trueColor8888 = false;
        mUnityPlayer.init(glesMode, trueColor8888);

        View playerView = mUnityPlayer.getView();
        setContentView(playerView);
        playerView.requestFocus();
        
        // These statics are assigned only after the player view is in place. Before onCreate
        // reaches this point, they do not refer to this activity or its handler.
        UCGameSdk.MyNativeActivity = this;
        UCGameSdk.sdkHandler = new SdkHandler();
    }
    
    @Override protected void onDestroy ()
    {
        // The player is shut down before the activity's own teardown runs.
        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override protected void onPause()
    {
        super.onPause();
        // The framework pause runs first, and only then is the player paused. onResume below uses
        // the same order.
        mUnityPlayer.pause();
    }
    
    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();        
    }

    @Override public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }
    
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Only ACTION_MULTIPLE events are handed to the player's onKeyMultiple. Every other action
        // takes the default dispatch path.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
            return mUnityPlayer.onKeyMultiple(event.getKeyCode(), event.getRepeatCount(), event);
        return super.dispatchKeyEvent(event);
    }
}
