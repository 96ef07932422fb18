package com.lanrotro.mobile.uc;

import static com.lanrotro.mobile.uc.UnityPlayerNativeActivityTest.launch;
import static com.lanrotro.mobile.uc.UnityPlayerNativeActivityTest.received;

import cn.uc.gamesdk.unity3d.UCGameSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (see README): launches the activity under Robolectric, then calls the bridge
 * as a game's scripts would and prints what the SDK received and what came back to the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptsExample {
	@Test
	public void play() {
		launch();
		UCGameSdk.setLogLevel(UCGameSdk.LOGLEVEL_DEBUG);
		UCGameSdk.setOrientation(UCGameSdk.ORIENTATION_LANDSCAPE);
		UCGameSdk.initSDK(true, UCGameSdk.LOGLEVEL_DEBUG, 1001, 2002, 3, "Server 3", true, true);
		UCGameSdk.login(true, "Game account");
		print();
		UCGameSdk.getSid();
		UCGameSdk.notifyZone("Server 3", "role-1", "Hero");
		UCGameSdk.submitExtendData("loginGameRole", "{\"roleId\":\"role-1\",\"roleLevel\":10}");
		UCGameSdk.createFloatButton();
		UCGameSdk.showFloatButton(0, 50, true);
		UCGameSdk.pay(false, 6.0f, 3, "role-1", "Hero", "10", "order-1");
		UCGameSdk.uPointCharge();
		UCGameSdk.enterUserCenter();
		UCGameSdk.enterUI("activity");
		UCGameSdk.isUCVip();
		UCGameSdk.getUCVipInfo();
		UCGameSdk.destroyFloatButton();
		UCGameSdk.logout();
		UCGameSdk.exitSDK();
		print();
	}

	private static void print() {
		for (String line : received()) {
			System.out.println(line);
		}
	}
}
