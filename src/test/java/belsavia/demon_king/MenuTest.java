/*
 * Runs the main menu and its screens end to end through Host. Each test starts a fresh
 * GameActivity, reaches the menu, taps screen coordinates, and checks GameCanvas and Engine
 * statics, screen pixels, sounds, dialogs and toasts. Game state is static, so setUp resets it
 * through Host.start and tearDown stops the game thread. A test may set statics before toMenu so
 * the game reads them on the way in. A few tests call GameCanvas helpers directly for the save,
 * top-score and score-step logic.
 */
package belsavia.demon_king;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** 主菜单和它的各个画面，都从 GameActivity 启动，点屏幕坐标 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class MenuTest {
	Host host;

	@Before
	public void setUp() throws ReflectiveOperationException {
		host = new Host().start();
	}

	@After
	public void tearDown() throws InterruptedException {
		host.stop();
	}

	void toMenu() {
		host.toMenu();
		// Fails here if the menu was not reached, so later assertions are not misread.
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	/** 主菜单第 i 个按钮 */
	void menuButton(int i) {
		// Menu buttons stand in one column at x=669, the first at y=180 and each next one 50 px
		// lower; for example, button 3 is at y=330. Three frames let the new screen draw.
		host.tap(669, 180 + 50 * i).frames(3);
	}

	/** 右下角的返回按钮 */
	void back() {
		host.tap(809, 435);
	}

	/** 画面某一块里有没有这个颜色的点(文字) */
	boolean hasColor(int color, int x0, int y0, int x1, int y1) {
		// Scans the half-open rectangle [x0,x1) by [y0,y1) for an exact ARGB match and returns at
		// the first hit; an empty rectangle gives false.
		for (int y = y0; y < y1; y++) {
			for (int x = x0; x < x1; x++) {
				if (host.screen.getPixel(x, y) == color) {
					return true;
				}
			}
		}
		return false;
	}

	@Test
	public void startShowsTitleThenMenuWithMusic() {
		assertEquals(GameCanvas.ST_OPEN, GameCanvas.gameStatus);
		// A tap after only 10 frames leaves the title screen; after 35 frames in all, the same tap
		// reaches the menu.
		host.frames(10).tap(427, 240);
		assertEquals(GameCanvas.ST_OPEN, GameCanvas.gameStatus);
		host.frames(25).tap(427, 240);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
		host.frames(5);
		// player[0] is the menu music.
		assertTrue(GameCanvas.sound.player[0].isPlaying());
	}

	@Test
	public void musicAndSoundButtonsSwitchSound() {
		toMenu();
		ShadowSoundPool pool = shadowOf(GameCanvas.sound.soundPool);
		// (53,40) toggles music and (53,130) toggles sound effects; one frame after each tap lets
		// the change take effect.
		host.tap(53, 40).frames(1);
		assertFalse(GameCanvas.sound.music);
		assertFalse(GameCanvas.sound.player[0].isPlaying());
		host.tap(53, 40).frames(1);
		assertTrue(GameCanvas.sound.music);
		assertTrue(GameCanvas.sound.player[0].isPlaying());

		host.tap(53, 130).frames(1);
		assertFalse(GameCanvas.sound.soundEffects);
		// Clears earlier playbacks so that only the taps below count.
		pool.clearPlayed();
		host.tap(53, 130).frames(1);
		assertTrue(GameCanvas.sound.soundEffects);
		// Turning effects back on plays no click; the next tap's click shows that effects work
		// again.
		assertFalse(pool.wasResourcePlayed(R.raw.click));
		host.tap(53, 40).frames(1);
		assertTrue(pool.wasResourcePlayed(R.raw.click));
	}

	@Test
	public void shopBuysUpgradesWithEnoughGoldPagesAndGoesBack() {
		toMenu();
		menuButton(1);
		assertEquals(GameCanvas.ST_SHOP, GameCanvas.gameStatus);
		Engine.gold = 1000;
		// Upgrade rows sit at y=175, 270 and 362. The price is Data.UP_PRICE[row][level], so the
		// first buy costs UP_PRICE[0][0]. Effect 13 follows a purchase, and effect 14 follows a
		// refusal.
		host.tap(425, 175).frames(1);
		assertEquals(1, Engine.up_lev[0]);
		assertEquals(1000 - Data.UP_PRICE[0][0], Engine.gold);
		assertEquals(13, GameCanvas.effects2.lastElement().type);

		// One gold short of the price, so the buy is refused and gold stays unchanged.
		Engine.gold = Data.UP_PRICE[1][0] - 1;
		host.tap(425, 270).frames(1);
		assertEquals(0, Engine.up_lev[1]);
		assertEquals(Data.UP_PRICE[1][0] - 1, Engine.gold);
		assertEquals(14, GameCanvas.effects2.lastElement().type);

		Engine.gold = 100000;
		// A level equal to the length of the price list is the top level, so the tap is refused
		// even with 100000 gold.
		Engine.up_lev[2] = (byte) Data.UP_PRICE[2].length;
		host.frames(2).tap(425, 362).frames(1);
		assertEquals(Data.UP_PRICE[2].length, Engine.up_lev[2]);
		assertEquals(100000, Engine.gold);
		assertEquals(14, GameCanvas.effects2.lastElement().type);

		// (804,240) pages forward and (50,240) back. The next page's first row is upgrade 3, and
		// paging back puts upgrade 0 first again; its second buy costs UP_PRICE[0][1].
		host.tap(804, 240).frames(2).tap(425, 175).frames(1);
		assertEquals(1, Engine.up_lev[3]);
		host.tap(50, 240).frames(2).tap(425, 175).frames(1);
		assertEquals(2, Engine.up_lev[0]);
		host.frames(10);
		back();
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	AlertDialog openRecharge() {
		toMenu();
		menuButton(1);
		// (730,35) opens recharge; the dialog is shown through the main looper, so idle runs
		// before it is looked up.
		host.tap(730, 35);
		host.idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void rechargePickGoesThroughBillingWhichAnswersUnpaid() {
		Engine.gold = 5;
		AlertDialog dialog = openRecharge();
		CharSequence[] items = shadowOf(dialog).getItems();
		// 42 gold packs plus a cancel entry as the last item.
		assertEquals(43, items.length);
		assertEquals("取消", items[42]);
		// Item 1 is the 100-gold pack; with the default pay result 2, the test expects a failure
		// toast and gold left at 5.
		shadowOf(dialog).clickOnItem(1);
		host.idle();
		assertEquals("购买道具：[购买100金币] 失败！", ShadowToast.getTextOfLatestToast());
		assertEquals(5, Engine.gold);
	}

	@Test
	public void rechargePaidAddsThePacksGoldAndSavesIt() {
		// Set before the dialog opens so billing reports paid; item 41 is the 3390-gold pack, and
		// gold starts at 0.
		GameInterface.setPayResultForTest(1);
		AlertDialog dialog = openRecharge();
		shadowOf(dialog).clickOnItem(41);
		host.idle();
		assertEquals("购买道具：[购买3390金币] 成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(3390, Engine.gold);
		// Zeroing gold and then calling loadRMS shows the 3390 was written to storage, not only
		// held in memory.
		Engine.gold = 0;
		GameCanvas.loadRMS();
		assertEquals(3390, Engine.gold);
	}

	@Test
	public void leaderboardShowsAndGoesBackAfterTwoFrames() {
		GameCanvas.top = new int[] { 9000, 700, 50, 3, 0 };
		toMenu();
		menuButton(2);
		assertEquals(GameCanvas.ST_TOP, GameCanvas.gameStatus);
		// Compares two pixels on one row to check that something other than the background is
		// drawn at x=690.
		int background = host.screen.getPixel(600, 226);
		assertTrue(host.screen.getPixel(690, 226) != background);
		back();
		// The leaderboard stays up one frame after back and leaves on the second.
		host.frames(1);
		assertEquals(GameCanvas.ST_TOP, GameCanvas.gameStatus);
		host.frames(1);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	@Test
	public void achievementsListReachedOnesGreenOverPagesThatWrap() {
		// One achievement is set before the menu and one after, and both show as reached.
		Engine.achievement[0][0] = true;
		toMenu();
		Engine.achievement[21][0] = true;
		menuButton(3);
		assertEquals(GameCanvas.ST_ACH, GameCanvas.gameStatus);
		// Opaque green marks a reached achievement. The first row is achievement 0 and the second
		// is achievement 1, which was not reached.
		assertTrue(hasColor(0xff00ff00, 145, 150, 500, 180));
		assertFalse(hasColor(0xff00ff00, 145, 185, 500, 215));
		// Paging back from the first page wraps to the last. With 27 achievements, seven to a
		// page, pages start at 0, 7, 14 and 21, so the last page shows 21 in green and 22 in red.
		host.tap(50, 240).frames(1);
		// 最后一页(第4页)从第21个开始
		assertTrue(hasColor(0xff00ff00, 145, 150, 500, 180));
		assertTrue(hasColor(0xffff0000, 145, 185, 500, 215));
		// Two forward taps wrap to page 1 and then to page 2, whose first row, achievement 7, is
		// not reached.
		host.tap(804, 240).frames(1).tap(804, 240).frames(1);
		assertFalse(hasColor(0xff00ff00, 145, 150, 500, 180));
		back();
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	@Test
	public void helpPagesWrapAndTheLivePageRunsTheDemo() {
		toMenu();
		menuButton(4);
		assertEquals(GameCanvas.ST_HELP, GameCanvas.gameStatus);
		// The first help page fires nothing, even after 40 frames.
		host.frames(40);
		assertTrue(Engine.bullets.isEmpty());
		// Two back taps wrap to the live demo page; its bullets are gathered over 120 frames.
		host.tap(50, 240).tap(50, 240);
		java.util.Set<Byte> types = new java.util.HashSet<Byte>();
		for (int i = 0; i < 120; i++) {
			host.frames(1);
			for (Bullet bullet : Engine.bullets) {
				types.add(bullet.type);
			}
		}
		// 飞镖,斩击和一闪
		assertTrue(types.contains((byte) 1) && types.contains((byte) 0) && types.contains((byte) 2));
		host.tap(804, 240).tap(804, 240).tap(804, 240);
		back();
		// 演示的东西由画面线程在自己的帧里放掉
		assertNotNull(Engine.sprite);
		host.frames(2);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
		assertNull(Engine.sprite);
	}

	@Test
	public void aboutShowsItsTextAndGoesBack() {
		toMenu();
		menuButton(5);
		assertEquals(GameCanvas.ST_ABOUT, GameCanvas.gameStatus);
		// Checks for opaque white text in the about box.
		assertTrue(hasColor(0xffffffff, 185, 160, 500, 190));
		back();
		host.frames(2);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	@Test
	public void backKeyAndExitButtonAskToConfirmAndCancelKeepsTheGame() {
		toMenu();
		// true means the activity consumed the back key instead of finishing.
		assertTrue(host.key(KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button cancels; the activity keeps running and shows a toast.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		host.idle();
		assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
		assertFalse(host.activity.isFinishing());

		// (146,427) is the exit button, which opens a second, separate confirm dialog.
		host.tap(146, 427);
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(second != dialog && second.isShowing());
	}

	@Test
	public void progressIsSavedAndReadBackWhenTheGameStartsAgain() throws Exception {
		toMenu();
		// Progress is set in the menu, and one upgrade is then bought.
		Engine.achievement[4] = new boolean[] { true, true };
		Engine.aNum[0] = 321;
		GameCanvas.top = new int[] { 800, 600, 400, 200, 100 };
		Engine.gold = 1000;
		menuButton(1);
		host.tap(425, 175).frames(1);
		host.stop();

		// The new start zeroes every static, so each value that comes back must have been read
		// from storage.
		host = new Host().start();
		assertEquals(1000 - Data.UP_PRICE[0][0], Engine.gold);
		assertEquals(1, Engine.up_lev[0]);
		assertTrue(Engine.achievement[4][0] && Engine.achievement[4][1]);
		// achievement[5] stays false, so the load restores only what was saved.
		assertFalse(Engine.achievement[5][0]);
		assertEquals(321, Engine.aNum[0]);
		assertArrayEquals(new int[] { 800, 600, 400, 200, 100 }, GameCanvas.top);
	}

	@Test
	public void moreGamesAreaCallsTheSdk() {
		toMenu();
		ShadowLog.clear();
		// (52,233) calls the billing SDK once, which shows as one GameInterface log entry, and the
		// menu stays.
		host.tap(52, 233).frames(1);
		assertTrue(ShadowLog.getLogsForTag("GameInterface").size() == 1);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	@Test
	public void payCallbackBranches() {
		toMenu();
		Engine.gold = 7;
		// onResult codes seen here: 1 paid, 2 failed, 3 cancelled. Id "003" is the 150-gold pack,
		// so 7 + 150 = 157.
		GameActivity.pay.onResult(1, "003", null);
		assertEquals(157, Engine.gold);
		assertEquals("购买道具：[购买150金币] 成功！", ShadowToast.getTextOfLatestToast());
		GameActivity.pay.onResult(2, "003", null);
		assertEquals("购买道具：[购买150金币] 失败！", ShadowToast.getTextOfLatestToast());
		GameActivity.pay.onResult(3, "042", null);
		assertEquals("购买道具：[购买3390金币] 取消！", ShadowToast.getTextOfLatestToast());
		// An id with no pack adds no gold.
		GameActivity.pay.onResult(1, "999", null);
		assertEquals(157, Engine.gold);
		assertEquals("", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sortTopKeepsTheFiveBestInOrder() {
		int[] top = { 50, 40, 30, 20, 10 };
		// Inserts into a descending list of five and drops the lowest: 35 lands between 40 and 30,
		// and 10 falls off. A score equal to the last entry, 30, changes nothing.
		GameCanvas.sortTop(top, 35);
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, top);
		GameCanvas.sortTop(top, 99);
		assertArrayEquals(new int[] { 99, 50, 40, 35, 30 }, top);
		GameCanvas.sortTop(top, 30);
		assertArrayEquals(new int[] { 99, 50, 40, 35, 30 }, top);
	}

	@Test
	public void getIncreaseStepsByTheSizeOfTheScore() {
		// The step grows with size: 50 for 500, 10 for 50, 2 for 5, and the whole value for 3.
		// Negatives mirror the positives.
		assertEquals(50, GameCanvas.getIncrease(500));
		assertEquals(10, GameCanvas.getIncrease(50));
		assertEquals(2, GameCanvas.getIncrease(5));
		assertEquals(3, GameCanvas.getIncrease(3));
		assertEquals(0, GameCanvas.getIncrease(0));
		assertEquals(-2, GameCanvas.getIncrease(-5));
		assertEquals(-10, GameCanvas.getIncrease(-50));
		assertEquals(-50, GameCanvas.getIncrease(-500));
	}
}
