/*
 * Drives each static entry of UCGameSdk as a game's scripts would, then checks in order the lines
 * the SDK and player stubs logged: what the SDK was asked to do, and the UnitySendMessage that
 * carried its answer back to the game. Order matters because received() runs the main looper
 * first, so work the bridge posts lands after calls it makes directly.
 */
package cn.uc.gamesdk.unity3d;

import static com.lanrotro.mobile.uc.UnityPlayerNativeActivityTest.launch;
import static com.lanrotro.mobile.uc.UnityPlayerNativeActivityTest.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each job as a game's script calls it: bridge call, handler case, SDK, and what reaches the game. */
@RunWith(RobolectricTestRunner.class)
public class UCGameSdkTest {
	@Before
	public void startGame() {
		launch();
		// Drains the launch's own lines (player created, init, resume) so each test's received()
		// holds only that test's lines.
		received();
	}

	/**
	 * Builds an expected reply line; data is raw JSON, so strings come with their quotes and
	 * booleans without, e.g. sent("OnPay", -1, "\"not paid\"") gives UnitySendMessage
	 * UCGameSdkCallback.OnPay {"code":-1,"data":"not paid"}.
	 */
	private static String sent(String method, int code, String data) {
		return "UnitySendMessage UCGameSdkCallback." + method + " {\"code\":" + code + ",\"data\":" + data + "}";
	}

	@Test
	public void logLevelMapsZeroToErrorOneToWarnAndAnythingElseToDebug() {
		// 0 gives ERROR, 1 gives WARN, and both 2 and -1 fall through to DEBUG.
		for (int level : new int[] {0, 1, 2, -1}) {
			UCGameSdk.setLogLevel(level);
		}
		assertEquals(List.of("setLogLevel ERROR", "setLogLevel WARN", "setLogLevel DEBUG", "setLogLevel DEBUG"), received());
		for (int level : new int[] {0, 2}) {
			UCGameSdk.initSDK(false, level, 1, 2, 3, "S", false, false);
		}
		// Each initSDK logs three lines (listener, init, OnInitResult), so the two init lines sit
		// at indexes 1 and 4.
		List<String> init = received();
		assertTrue(init.get(1).startsWith("initSDK level=ERROR "));
		assertTrue(init.get(4).startsWith("initSDK level=DEBUG "));
	}

	@Test
	public void orientationOneIsLandscapeAndAnythingElsePortrait() {
		// Only 1 gives LANDSCAPE; 0 and 2 both give PORTRAIT.
		for (int orientation : new int[] {1, 0, 2}) {
			UCGameSdk.setOrientation(orientation);
		}
		assertEquals(List.of("setOrientation LANDSCAPE", "setOrientation PORTRAIT", "setOrientation PORTRAIT"), received());
	}

	@Test
	public void initSdkSetsTheLogoutListenerThenInitialisesWithTheGameParameters() {
		UCGameSdk.initSDK(true, 1, 11, 22, 33, "S1", true, false);
		// The listener is set before init. The last two booleans become payHistory and logout, and
		// exInfo=true appears though no argument sets it.
		assertEquals(List.of("setLogoutNotifyListener",
				"initSDK level=WARN debugMode=true cpId=11 gameId=22 serverId=33 serverName=S1 payHistory=true logout=false exInfo=true",
				sent("OnInitResult", 0, "\"initialized\"")), received());
	}

	@Test
	public void loginTakesThePlainOrTheGameAccountFormAndOpensASession() {
		UCGameSdk.login(false, "Game account");
		List<String> plain = received();
		// This getSid logs a line that the next received() collects, which is why gameAccount
		// starts with "getSid " plus this id.
		String sid = UCGameSdk.getSid();
		assertNotNull(sid);
		assertEquals(List.of("login", sent("OnLoginResult", 0, "\"" + sid + "\"")), plain);

		UCGameSdk.login(true, "Game account");
		List<String> gameAccount = received();
		// Only the first three lines are compared, because the OnLoginResult that follows carries
		// a fresh random id that the test cannot know in advance.
		assertEquals(List.of("getSid " + sid, "login offering game account Game account", "login"), gameAccount.subList(0, 3));
		assertNotEquals(sid, UCGameSdk.getSid());
	}

	@Test
	public void logoutEndsTheSessionAndTellsTheGame() {
		// initSDK comes first because it registers the listener that sends OnLogout.
		UCGameSdk.initSDK(false, 2, 1, 2, 3, "S", false, true);
		UCGameSdk.login(false, null);
		received();
		UCGameSdk.logout();
		assertEquals(List.of("logout", sent("OnLogout", 0, "\"logged out\"")), received());
		// logout clears the session, so getSid gives null.
		assertNull(UCGameSdk.getSid());
	}

	@Test
	public void payPassesThePaymentAndTheGameHearsItIsUnpaid() {
		UCGameSdk.pay(true, 6.5f, 33, "r1", "Hero", "10", "order-1");
		UCGameSdk.uPointCharge();
		// Both billing paths answer -1. uPointCharge reaches the SDK with amount=0 though the
		// script passes no amount.
		assertEquals(List.of(
				"pay allowContinuousPay=true amount=6.5 serverId=33 roleId=r1 roleName=Hero grade=10 customInfo=order-1",
				sent("OnPay", -1, "\"not paid\""), "uPointCharge amount=0", sent("OnUPointCharge", -1, "\"not paid\"")),
				received());
	}

	@Test
	public void userCenterAndUiPagesReportBackToTheGame() {
		UCGameSdk.enterUserCenter();
		UCGameSdk.enterUI("activity");
		assertEquals(List.of("enterUserCenter", sent("OnUserCenter", 0, "\"closed\""),
				"enterUI business=activity", sent("OnEnterUI", 0, "\"closed\"")), received());
	}

	@Test
	public void exitIsPostedWhileNotifyZoneIsCalledDirectly() {
		// exitSDK is called first, yet its line comes last because it runs only when the looper
		// idles.
		UCGameSdk.exitSDK();
		UCGameSdk.notifyZone("Zone 1", "r1", "Hero");
		assertEquals(List.of("notifyZone zoneName=Zone 1 roleId=r1 roleName=Hero", "exitSDK"), received());
	}

	@Test
	public void extendDataIsSubmittedParsedAndMalformedJsonSubmitsNothing() {
		UCGameSdk.submitExtendData("loginGameRole", "{\"roleId\":\"r1\"}");
		UCGameSdk.submitExtendData("loginGameRole", "{roleId");
		// Only the valid text reaches the SDK, logged back unchanged after parsing; "{roleId"
		// fails to parse and logs nothing.
		assertEquals(List.of("submitExtendData loginGameRole {\"roleId\":\"r1\"}"), received());
	}

	@Test
	public void floatButtonIsCreatedShownAndDestroyed() {
		UCGameSdk.createFloatButton();
		UCGameSdk.showFloatButton(10, 20, true);
		UCGameSdk.destroyFloatButton();
		// The int position 10, 20 arrives as floats 10.0 and 20.0, and the destroy line keeps the
		// SDK's spelling "destoryFloatButton".
		assertEquals(List.of("createFloatButton", "showFloatButton x=10.0 y=20.0 visible=true", "destoryFloatButton"),
				received());
	}

	@Test
	public void vipQueriesAnswerTheGame() {
		UCGameSdk.isUCVip();
		UCGameSdk.getUCVipInfo();
		// OnIsUCVip carries a Boolean, so its data is a bare false.
		assertEquals(List.of("isUCVip", sent("OnIsUCVip", 0, "false"),
				"getUCVipInfo", sent("OnGetUCVipInfo", -1, "\"no VIP info\"")), received());
	}
}
