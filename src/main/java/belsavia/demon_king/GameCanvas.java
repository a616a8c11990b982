/*
 * A single SurfaceView-based screen runs every non-gameplay screen of the game and hosts gameplay
 * itself. A state machine on gameStatus drives it. setST switches screens and resets the shared
 * frame counters and audio. onDraw, called once per tick by GameThread, paints the current state
 * into the static off-screen buffercanvas and then copies that bitmap onto the surface canvas.
 * onTouchEvent reads the same gameStatus: a press records which button was hit and a release acts
 * on it. A flag can make the render thread stop and show a blocking dialog. Gold, achievements,
 * upgrade levels and high scores persist through saveRMS/loadRMS in a fixed binary field order.
 */
package belsavia.demon_king;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

@SuppressLint("WrongCall")
public class GameCanvas extends GameTools implements SurfaceHolder.Callback {
	/**
	 * The most recently constructed view; the static fields below are shared, so a second
	 * construction reuses the existing engine, buffer, paint and sound.
	 */
	public static GameCanvas me;
	static Engine engine = null;
	public static Sound sound;
	static Vector<Effect> effects2 = null;
	/**
	 * The current screen, one of the ST_ constants. Write it through setST so that the per-screen
	 * counters and audio are reset. The ST_PHONE resume path is the one place that assigns it
	 * directly.
	 */
	public static byte gameStatus = 0;
	public static byte lastStatus = 0;
	public static final byte ST_OPEN = 0;
	public static final byte ST_MENU = 1;
	public static final byte ST_LOAD = 2;
	public static final byte ST_TOP = 3;
	public static final byte ST_HELP = 4;
	public static final byte ST_ABOUT = 5;
	public static final byte ST_PLAY = 6;
	public static final byte ST_RANK_CHOOSE = 7;
	public static final byte ST_MID_MENU = 8;
	public static final byte ST_SCORE = 9;
	public static final byte ST_ACH = 10;
	public static final byte ST_SHOP = 11;
	public static final byte ST_ACHIEVEMENT = 12;
	public static final byte ST_TIP = 13;
	public static final byte ST_WAIT = 14;
	public static final byte ST_DEMO = 15;
	public static final byte ST_PAUSE = 16;
	public static final byte ST_PHONE = 17;
	public static final byte ST_SET_FREE = 18;
	private static boolean isDemo = false;
	/**
	 * Per-screen frame countdowns; setST zeroes all of them. A release on the back button sets
	 * waitTime[0] to 2, and the screen's draw method leaves two frames later.
	 */
	public static byte[] waitTime = new byte[10];
	private float touchX;
	private float touchY;
	private byte bottonIndex = 0;
	public static Canvas buffercanvas;
	public static Paint gamepaint;
	private static Bitmap bufferMap;
	/**
	 * Frame counter incremented by onDraw and reset by setST, so each screen's timed effects
	 * (blinking, delayed input on the open screen, help demo timing) count from that screen's
	 * entry.
	 */
	public static int gameIndex = 0;
	/**
	 * Page or progress counter for the current screen: the loading progress (0..50) in drawLoad
	 * and the help page (0..7) in drawHelp and drawTip.
	 */
	private static int index = 0;
	private static int gifIndex = 0;
	/**
	 * Page index for the paged lists on the shop and achievement screens.
	 */
	private static int index2 = 0;
	private static int gifIndex2 = 0;
	private static boolean isBackToMenu = false;
	private static boolean isBackToPlay = false;
	static GameThread gamethread;

	/**
	 * Every screen change goes through here. It records the previous state in lastStatus so the
	 * phone-interrupt path can return to it. It clears all counters, blink phases and waitTime
	 * entries, then does the entry work for the new state.
	 */
	public static void setST(byte ST) {
		index = 0;
		index2 = 0;
		gifIndex = 0;
		gifIndex2 = 0;
		lastStatus = gameStatus;
		gameStatus = ST;
		for (int i = 0; i < waitTime.length; i++) {
			waitTime[i] = 0;
		}
		usingIndex[0] = 0;
		usingBoolean[0] = false;
		usingIndex[1] = 0;
		usingBoolean[1] = false;
		gameIndex = 0;
		switch (gameStatus) {
		case ST_MENU:
			Map.setOffX = 0;
			Map.setOffY = 0;
			sound.paused(Sound.SOUND_M_PLAY);
			sound.startPlayer(Sound.SOUND_M_OPEN);
			break;
		case ST_LOAD:
		case ST_SET_FREE:
			Map.setOffX = 0;
			Map.setOffY = 0;
			// Picks the loading hint shown by drawLoad for this load.
			loadTipIndex = (byte) nextInt(Data.loadingTip.length - 1);
			break;
		case ST_HELP:
		case ST_TIP:
			initHelp();
			break;
		case ST_PLAY:
			sound.paused(Sound.SOUND_M_OPEN);
			sound.startPlayer(Sound.SOUND_M_PLAY);
			break;
		case ST_SCORE:
			// The score-count sound plays only if the animated counter still trails the real
			// score.
			if (score_num < Engine.score)
				sound.startSoundPool(Sound.SOUND_E_SUM1);
			break;
		case ST_WAIT:
			// Starts the resume countdown at 3; drawWait decrements it once per elapsed second and
			// enters play when it reaches 0.
			waitTime2 = 3;
			startTime = System.currentTimeMillis();
			break;
		}
	}

	/**
	 * Registers itself for surface callbacks so surfaceCreated can start the render thread. The
	 * shared objects are created only if they are still null, and the saved progress is then
	 * loaded into Engine's static fields.
	 */
	public GameCanvas(Context context) {
		super(context);
		getHolder().addCallback(this);
		setFocusableInTouchMode(true);
		me = this;
		if (engine == null)
			engine = new Engine(me);
		if (bufferMap == null)
			bufferMap = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HEIGHT, Bitmap.Config.ARGB_8888);
		if (buffercanvas == null)
			buffercanvas = new Canvas(bufferMap);
		if (gamepaint == null) {
			gamepaint = new Paint();
			gamepaint.setAntiAlias(true);
			gamepaint.setTextSize(FONT_SIZE);
		}
		if (sound == null) {
			sound = new Sound(context, 2, 22);
		}
		if (effects2 == null)
			effects2 = new Vector<Effect>();
		loadRMS();
	}

	/**
	 * Rows of achievements per page: 300 pixels divided by the row pitch of FONT_SIZE + 10, minus
	 * one. For instance, a FONT_SIZE of 20 gives 300 / 30 - 1 = 9 rows.
	 */
	static byte achNumOfPage = (byte) ((300 / (FONT_SIZE + 10)) - 1);
	/**
	 * Ceiling division of the achievement count by the rows per page. For example, 20 achievements
	 * at 9 per page give 20 % 9 = 2, so 20 / 9 + 1 = 3 pages. It depends on achNumOfPage being
	 * declared, and therefore initialised, above it.
	 */
	static byte achPageNum = (byte) (Engine.achievement.length
			% achNumOfPage == 0 ? Engine.achievement.length / achNumOfPage
			: Engine.achievement.length / achNumOfPage + 1);
	/**
	 * The shop shows 3 upgrade rows per page over 2 pages, so the drawing and buying code address
	 * upgrades 0..5 as index2 * 3 + row.
	 */
	static byte shopNumOfPage = 3;
	static byte shopPageNum = 2;

	/**
	 * Draws one page of achievements selected by index2. Each row shows the name and description
	 * on the left and the obtained or not-obtained label right-aligned. Both are green when
	 * achievement[i][0] is set and red otherwise.
	 */
	private void drawAch(int drawX, int drawY) {
		drawComonBg(drawX, drawY);
		drawImage(buffercanvas, gamepaint, IMG_MENU_NAME_05, drawX + 215 - 75, drawY
				+ 120 - 30, 0, QY_BH);
		// The upper bound is clipped to the array length, so the last page may be partly filled; i
		// % achNumOfPage turns the global index back into a row on the page.
		for (int i = achNumOfPage * index2; i < Math.min(achNumOfPage * index2
				+ achNumOfPage, Engine.achievement.length); i++) {
			drawString(buffercanvas, gamepaint, (Data.ach[i] + " " + Data.ach2[i]), Engine.achievement[i][0] ? 0xff00 : 0xff0000,
					drawX + 125 + 20, drawY + 130 + 20 + FONT_SIZE + FONT_SIZE + i % achNumOfPage
							* (FONT_SIZE + 10), QY_BOTTOM);
			drawString(buffercanvas, gamepaint, (Engine.achievement[i][0] ? "获得" : "未获得"),Engine.achievement[i][0] ? 0xff00 : 0xff0000,
					drawX + SCREEN_WIDTH - 135 + 15, drawY + 130 + 20
							+ FONT_SIZE + FONT_SIZE + i % achNumOfPage
							* (FONT_SIZE + 10), QY_RB);
		}
		drawImage(buffercanvas, gamepaint, IMG_AR, drawX + 50, drawY + 240,
				0, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_AR, drawX + SCREEN_WIDTH - 50, drawY
				+ 240, QY_HORIZONTAL, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_MENU_05_02, drawX + SCREEN_WIDTH, drawY + SCREEN_HEIGHT, 0, QY_RB);
	}

	/**
	 * Draws one shop page: a bar image per upgrade, then either its current level and next price
	 * or a maxed-out bar, then the player's gold.
	 */
	private void drawShop(int drawX, int drawY) {
		drawComonBg(drawX, drawY);
		drawImage(buffercanvas, gamepaint, IMG_MENU_NAME_01, drawX + 215 - 75, drawY
				+ 120 - 30, 0, QY_BH);
		drawImage(buffercanvas, gamepaint, IMG_MORE_GOLD, drawX + 607, drawY
				+ 0, 0, QY_TOP);
		for (int i = shopNumOfPage * index2; i < Math.min(shopNumOfPage
				* index2 + shopNumOfPage, shopNumOfPage * shopPageNum); i++) {
			drawImage(buffercanvas, gamepaint, IMG_UI_SHOPPINGMALL_BAR01 + i, drawX + 427, drawY
					+ 176 + i % shopNumOfPage * 92, 0, QY_HV);
			// A level still inside the price table means another purchase is possible. Once
			// up_lev[i] reaches the table length, the maxed bar replaces the price.
			if (Engine.up_lev[i] <= Data.UP_PRICE[i].length - 1) {
				// Cuts a 53x30 frame from the level strip image, starting at row up_lev[i] * 30,
				// so level 2 uses the strip's third frame.
				drawImage(buffercanvas, gamepaint, IMG_NUMBER_00, 0, (Engine.up_lev[i] * 30), 53,
						30, drawX + 660 - 16, drawY + 180 + i % shopNumOfPage
								* 92, 0, QY_BH);
				drawNumber(buffercanvas, gamepaint, IMG_NUMBER_01, Data.number_01,
						Data.UP_PRICE[i][Engine.up_lev[i]],
						drawX + 610 + 5, drawY + 206 + i % shopNumOfPage * 92
								- 10 - 2, -5, QY_BOTTOM);
			} else {
				drawImage(buffercanvas, gamepaint, IMG_UI_SHOPPINGMALL_BAR07, drawX + 630, drawY
						+ 180 - 8 + i % shopNumOfPage * 92, 0, QY_HV);
			}
		}
		drawImage(buffercanvas, gamepaint, IMG_AR, drawX + 50, drawY + 240,
				0, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_AR, drawX + SCREEN_WIDTH - 50, drawY
				+ 240, QY_HORIZONTAL, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_MONEY, drawX + 15, drawY + SCREEN_HEIGHT - 10,
				0, QY_BOTTOM);
		drawNumber(buffercanvas, gamepaint, IMG_NUMBER_01, Data.number_01, Engine.gold,
				drawX + 15 + 60, drawY + SCREEN_HEIGHT - 10 + 2 - 7, 0, QY_BOTTOM);
		drawImage(buffercanvas, gamepaint, IMG_MENU_05_02, drawX + SCREEN_WIDTH, drawY + SCREEN_HEIGHT, 0, QY_RB);
	}

	static int waitTime2;
	static long startTime;

	/**
	 * Popup for a newly earned achievement, indexed by Engine.achIndex. It shows the name, the
	 * description and the reward line stacked at fixed offsets.
	 */
	public void drawAchievement(int drawX, int drawY) {
		drawImage(buffercanvas, gamepaint, IMG_MENU_06, drawX + 427, drawY
				+ 249, 0, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_MENU_04, drawX + 427, drawY + 185, 0, QY_BH);
		drawString(buffercanvas, gamepaint, Data.ach[Engine.achIndex],
				0xff00, drawX + 427, FONT_SIZE + drawY
						+ 235, QY_BH);
		drawString(buffercanvas, gamepaint, Data.ach2[Engine.achIndex],
				0xff00, drawX + 427, FONT_SIZE + drawY
						+ 300, QY_BH);
		drawString(buffercanvas, gamepaint, "奖励：" + Data.achNum[Engine.achIndex], 0xff0000, drawX + 427, FONT_SIZE + drawY
				+ 365, QY_BH);
	}

	/**
	 * Tutorial overlay drawn over the paused game: a half-transparent fill, then help page index.
	 * On pages 4 to 6 the hint marker is drawn only when gameIndex % 6 == 0, so it blinks for one
	 * frame in six.
	 */
	public void drawTip(int drawX, int drawY) {
		gamepaint.setAlpha(0x7f);
		drawRoundRect2(buffercanvas, gamepaint, 0, drawX, drawY, SCREEN_WIDTH, SCREEN_HEIGHT, 1);
		gamepaint.setAlpha(255);
		drawImage(buffercanvas, gamepaint, IMG_HELP_01 + index, drawX + 427, drawY
				+ 271, 0, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_AR, drawX + 50, drawY + 240,
				0, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_AR, drawX + SCREEN_WIDTH - 50, drawY
				+ 240, QY_HORIZONTAL, QY_HV);
		if (index == 4) {
			if (gameIndex % 6 == 0) {
				drawImage(buffercanvas, gamepaint, IMG_HIT, drawX + 427 - 230,
						drawY + 105 + 290, 0, QY_BH);
			}
		} else if (index == 5) {
			if (gameIndex % 6 == 0) {
				drawImage(buffercanvas, gamepaint, IMG_HIT, drawX + 427 + 173,
						drawY + 105 + 270, 0, QY_BH);
			}
		} else if (index == 6) {
			if (gameIndex % 6 == 0) {
				drawImage(buffercanvas, gamepaint, IMG_HIT, drawX + 427 + 230,
						drawY + 105 + 290, 0, QY_BH);
			}
			// Page 6 shows a live demo: the sprite, bullets and effects created by initHelp are
			// painted, then advanced by runHelp.
			if (Engine.sprite != null)
				Engine.sprite.paint(buffercanvas, gamepaint);
			if (Engine.bullets != null)
				for (int i = Engine.bullets.size() - 1; i >= 0; i--) {
					Bullet bullet = Engine.bullets.elementAt(i);
					bullet.paint(buffercanvas, gamepaint);
				}
			if (Engine.effects != null)
				for (int i = Engine.effects.size() - 1; i >= 0; i--) {
					Effect effect = Engine.effects.elementAt(i);
					effect.paint(buffercanvas, gamepaint);
				}
			runHelp();
		}
	}

	/**
	 * Resume countdown drawn over the frozen game. number maps the remaining seconds (3, 2, 1, 0)
	 * to the digit passed to drawNumber.
	 */
	public void drawWait(Canvas canvas, int drawX, int drawY) {
		gamepaint.setAlpha(0x7f);
		drawRoundRect2(canvas, gamepaint, 0, drawX, drawY, SCREEN_WIDTH, SCREEN_HEIGHT, 1);
		gamepaint.setAlpha(255);
		int[] number = { 2, 2, 3, 4 };
		drawNumber(buffercanvas, gamepaint, IMG_FONT_00_01, Data.number_07,
				number[waitTime2],
				drawX + 427 - 10, drawY
						+ 240 + 12, 0, QY_BOTTOM);
		// When the countdown has reached zero, play resumes.
		if (waitTime2 == 0) {
			setST(ST_PLAY);
		}
		// Ticks down once per elapsed wall-clock second rather than per frame, and restarts the
		// timer from now after each tick.
		if (((System.currentTimeMillis() - startTime) / 1000) >= 1) {
			waitTime2--;
			startTime = System.currentTimeMillis();
		}
	}

	/**
	 * Demo state shows only a half-transparent dim layer over the game picture.
	 */
	public static void drawDemo(Canvas canvas, int drawX, int drawY) {
		gamepaint.setAlpha(0x7f);
		drawRoundRect2(canvas, gamepaint, 0, drawX, drawY, SCREEN_WIDTH, SCREEN_HEIGHT, 1);
		gamepaint.setAlpha(255);
	}

	/**
	 * One frame: clear the buffer, draw the current state, draw overlay effects, then copy the
	 * buffer onto the surface canvas c.
	 */
	@Override
	public void onDraw(Canvas c) {
		gameIndex++;
		// Wraps the counter well before int overflow. The wrap turns gameIndex % n tests into a 0
		// check again, which runHelp's gameIndex != 0 guard skips.
		if (gameIndex > 99999999) {
			gameIndex = 0;
		}
		gamepaint.setTextSize(FONT_SIZE);
		drawClearScreen(0, 0, 0);
		switch (gameStatus) {
		case ST_OPEN:
			drawOpen(0, 0);
			break;
		case ST_MENU:
			drawMenu(0, 0);
			break;
		case ST_LOAD:
		case ST_SET_FREE: {
			drawLoad(0, 0);
		}
			break;
		case ST_TOP: {
			drawTop(0, 0);
		}
			break;
		case ST_HELP: {
			drawHelp(0, 0);
		}
			break;
		case ST_ABOUT: {
			drawAbout(0, 0);
		}
			break;
		case ST_PLAY: {
			// During play the engine both draws and advances one step per frame. TIP, WAIT and
			// DEMO call only drawGame, so the game picture stays frozen under their overlays.
			engine.drawGame();
			engine.runGame();
		}
			break;
		case ST_RANK_CHOOSE: {
			drawRankChoose(0, 0);
		}
			break;
		case ST_MID_MENU: {
			drawMidMenu(0, 0);
		}
			break;
		case ST_SCORE: {
			drawScore(0, 0);
		}
			break;
		case ST_ACH: {
			drawAch(0, 0);
		}
			break;
		case ST_SHOP: {
			drawShop(0, 0);
		}
			break;
		case ST_ACHIEVEMENT: {
			drawScore(0, 0);
			drawAchievement(0, 0);
		}
			break;
		case ST_TIP: {
			engine.drawGame();
			drawTip(0, 0);
		}
			break;
		case ST_WAIT: {
			engine.drawGame();
			drawWait(buffercanvas, 0, 0);
		}
			break;
		case ST_DEMO: {
			engine.drawGame();
			drawDemo(buffercanvas, 0, 0);
		}
			break;
		default:
			break;
		}
		// PAUSE and PHONE have no case above, so they show just the cleared black frame with the
		// pause picture centred on it.
		if (gameStatus == ST_PAUSE || gameStatus == ST_PHONE) {
			drawImage(buffercanvas, gamepaint, IMG_STR_PAUSE1, 427.0F, 240.0F, 0, QY_HV);
		}
		// Screen-level effects live in effects2, separate from the engine's own list. The loop
		// runs backwards so that removing an element does not skip the next one.
		if (effects2 != null)
			for (int i = effects2.size() - 1; i >= 0; i--) {
				Effect effect = effects2.elementAt(i);
				effect.paint(buffercanvas, gamepaint);
				effect.index++;
				if (effect.index > effect.frameData.length - 1) {
					// Type 12 effects loop until removed explicitly; drawLoad clears them when
					// loading ends. Other types are dropped after their last frame.
					if (effect.type == 12) {
						effect.index = 0;
					} else {
						effects2.removeElement(effect);
					}
				}
			}
		// The finished logical frame is drawn onto the real surface canvas using the activity's
		// width and height.
		if (bufferMap != null)
			drawImage(c, gamepaint, bufferMap, GameActivity.actWidth, GameActivity.actHeight);
	}

	private void drawClearScreen(int x, int y, int color) {
		qy_fillRect(buffercanvas, gamepaint, color, x, y, SCREEN_WIDTH, SCREEN_HEIGHT);
	}

	public void drawComonBg(int drawX, int drawY) {
		drawImage(buffercanvas, gamepaint, IMG_MENU_01, drawX + 427, drawY
				+ 240, 0, QY_HV);
	}

	public static int score_num;
	public static int score_num2;
	public static int score_num3;
	public static int next_int;

	/**
	 * Score screen with a staged count-up animation. next_int selects how many of the three
	 * counters are active: 0 is the run score, 1 adds the best score top[0], and 2 adds the gold
	 * earned (score / 1000).
	 */
	public void drawScore(int drawX, int drawY) {
		drawComonBg(drawX, drawY);
		drawImage(buffercanvas, gamepaint, IMG_MENU_NAME_07, drawX + 215 - 75, drawY
				+ 120 - 30, 0, QY_BH);
		drawImage(buffercanvas, gamepaint, IMG_MENU_03, drawX + 160,
				drawY + 130 + 30, 0, QY_TOP);
		if (next_int >= 0) {
			// Each frame the displayed value rises by getIncrease of the target, capped at the
			// target. A score of 250 rises by 25 per frame and reaches 250 in 10 frames. Reaching
			// the target unlocks the next stage.
			if (score_num < Engine.score) {
				sound.startSoundPool(Sound.SOUND_E_SCORE);
				for (int i = 0; i < getIncrease(Engine.score) && score_num < Engine.score; i++)
					score_num++;
			} else {
				next_int = 1;
			}
			drawNumber(buffercanvas, gamepaint, IMG_NUMBER_04, Data.number_02, score_num,
					drawX + 340, drawY + 179 + 10, 0, QY_BOTTOM);
		}

		if (next_int >= 1) {
			if (score_num2 < top[0]) {
				sound.startSoundPool(Sound.SOUND_E_SCORE);
				for (int i = 0; i < getIncrease(top[0]) && score_num2 < top[0]; i++)
					score_num2++;
			} else {
				next_int = 2;
			}
			drawNumber(buffercanvas, gamepaint, IMG_NUMBER_03, Data.number_02, score_num2,
					drawX + 340, drawY + 240 - 2, 0, QY_BOTTOM);
		}
		if (next_int >= 2) {
			// Gold earned is the integer score divided by 1000, so a 2500-point run counts up to
			// 2.
			if (score_num3 < Engine.score / 1000) {
				sound.startSoundPool(Sound.SOUND_E_MONEY);
				for (int i = 0; i < getIncrease(Engine.score / 1000) && score_num3 < Engine.score / 1000; i++)
					score_num3++;
			}
			drawNumber(buffercanvas, gamepaint, IMG_NUMBER_02, Data.number_02, score_num3,
					drawX + 412, drawY + 305 - 20, 0, QY_BOTTOM);
		}

		// ST_ACHIEVEMENT draws this screen too, as a backdrop for its popup; only on the real
		// score screen does the engine get the chance to show the next pending achievement.
		if (gameStatus == ST_SCORE) {
			Engine.deelShowAchievement();
		}
	}

	/**
	 * Pause menu: three centred buttons from one image, plus music and effects toggles at the top
	 * right with a crossed-out overlay when each is off.
	 */
	public void drawMidMenu(int drawX, int drawY) {
		drawComonBg(drawX, drawY);
		drawImage(buffercanvas, gamepaint, IMG_MENU_NAME_06, drawX + 215 - 75, drawY
				+ 120 - 30 - 2, 0, QY_BH);
		drawImage(buffercanvas, gamepaint, IMG_MENU_02_03, drawX + 427, drawY
				+ 270, 0, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_MENU_05_03, drawX + SCREEN_WIDTH - 5 - 43, drawY
				+ 5 + 43, 0, QY_HV);
		if (!sound.music) {
			drawImage(buffercanvas, gamepaint, IMG_MENU_05_05, drawX + SCREEN_WIDTH - 5 - 43, drawY
					+ 5 + 43 + 5, 0, QY_HV);
		}
		drawImage(buffercanvas, gamepaint, IMG_MENU_05_04, drawX + SCREEN_WIDTH - 5 - 43, drawY
				+ 5 + 43 + 70, 0, QY_HV);
		if (!sound.soundEffects) {
			drawImage(buffercanvas, gamepaint, IMG_MENU_05_05, drawX + SCREEN_WIDTH - 5 - 43, drawY
					+ 5 + 43 + 70 - 6, 0, QY_HV);
		}
	}

	public void drawRankChoose(int drawX, int drawY) {
	}

	// Draws the text split into lines of at most maxNum characters
	public static void drawString(String strings, int x, int y, int color,
			int flag, int maxNum) {
		int lines = 0;
		int lastOffSet = 0;
		boolean flage = true;
		while (flage) {
			// When the rest fits, this chunk is the last; "abcdef" with maxNum 3 ends after "def"
			// without an empty third line.
			if ((lastOffSet + maxNum) >= strings.length()) {
				drawString(buffercanvas, gamepaint,
						strings.substring(lastOffSet, strings.length()), color,
						x, y + FONT_SIZE * lines, flag);
				flage = false;
			} else {
				drawString(buffercanvas, gamepaint, strings.substring(lastOffSet,
						lastOffSet + maxNum), color, x, y + FONT_SIZE * lines,
						flag);
			}
			lastOffSet = lastOffSet + maxNum;
			lines++;
		}
	}

	/**
	 * Loading screen driven by index as a progress counter from 0 to 50, one step per frame. The
	 * running figure's x is index * SCREEN_WIDTH / 50, so it crosses the screen during the load.
	 * Work is spread over particular frames.
	 */
	private void drawLoad(int drawX, int drawY) {
		drawImage(buffercanvas, gamepaint, IMG_OPEN_01, drawX + 427, drawY
				+ 240, 0, QY_HV);
		drawRoleFrame(buffercanvas, gamepaint, Data.S_IMG_INDEX01_01,
				index * SCREEN_WIDTH / 50 + drawX, SCREEN_HEIGHT - 20, gifIndex, Data.S_C_G01_01,
				Data.S_F_G01_01[0], QY_HV, false);
		gifIndex++;
		if (gifIndex > Data.S_F_G01_01[0].length - 1)
			gifIndex = 0;
		// Characters per line are the screen width less two font widths, divided by the font size,
		// so the hint wraps with about one character of margin on each side.
		drawString("小提示：" + Data.loadingTip[loadTipIndex], 
				drawX + 427, FONT_SIZE + drawY + 30 + FONT_SIZE / 2, 0x40E0D0, QY_BH, (SCREEN_WIDTH - 2 * FONT_SIZE) / FONT_SIZE);
		// ST_SET_FREE tears down the level and returns to the menu; ST_LOAD builds a level and
		// enters play.
		if (gameStatus == ST_SET_FREE) {
			switch (index) {
			case 0:
				addEffectToEffects((byte) 12, drawX + 427, drawY
						+ SCREEN_HEIGHT - 100, (byte) 1);
				break;
			case 1:
				// Drops the map and sprite and replaces every engine list with an empty one,
				// releasing the finished level's objects.
				Engine.map = null;
				Engine.sprite = null;
				Engine.enemys = new Vector();
				Engine.bullets = new Vector();
				Engine.effects = new Vector();
				Engine.roads = new Vector();
				Engine.souls = new Vector();
				break;
			}

			index++;
			// After 51 frames the looping type 12 effect added at frame 0 is removed. Without this
			// it would keep playing on the next screen, because type 12 never expires in onDraw.
			if (index > 50) {
				if (effects2 != null)
					for (int i = effects2.size() - 1; i >= 0; i--) {
						Effect e = effects2.elementAt(i);
						if (e.type == 12) {
							effects2.removeElement(e);
						}
					}
				setST(ST_MENU);
				removeAllBitmap();
			}
		} else {
			switch (index) {
			case 0:
				addEffectToEffects((byte) 12, drawX + 427, drawY
						+ SCREEN_HEIGHT - 100, (byte) 1);
				break;
			case 9:
				// Marks both gameplay touch slots free (-1) so the multi-touch handler can claim
				// pointers afresh in the new level.
				pointsId[0] = -1;
				pointsId[1] = -1;
				break;
			case 19:
				// Level setup runs on frame 19 of the load, after the animation has started.
				engine.initGame();
				break;
			}
			index++;
			if (index > 50) {
				if (effects2 != null)
					for (int i = effects2.size() - 1; i >= 0; i--) {
						Effect e = effects2.elementAt(i);
						if (e.type == 12) {
							effects2.removeElement(e);
						}
					}
				// The first load after start-up goes to the tutorial overlay; isTip is then
				// cleared, so later loads go straight to play.
				setST(isTip?ST_TIP:ST_PLAY);
				isTip = false;
				removeAllBitmap();
			}
		}
	}

	static byte loadTipIndex = 0;
	/**
	 * Static and initially true, so the tutorial shows once per process.
	 */
	static boolean isTip = true;
	/**
	 * Queues a screen-level effect in effects2, which onDraw paints and advances each frame. It
	 * assumes effects2 has been created by the constructor.
	 */
	public static void addEffectToEffects(byte effectID, float x, float y,
			byte direction) {
		Effect effect = new Effect();
		effect.initEffect(effectID, x, y, direction);
		effects2.addElement(effect);
	}

	/**
	 * Title screen: the logo appears after 20 frames, and after 40 frames a caption pulses in
	 * alpha.
	 */
	private void drawOpen(int drawX, int drawY) {
		drawImage(buffercanvas, gamepaint, IMG_OPEN_01, drawX + 427, drawY + 240, 0, QY_HV);
		if (gameIndex > 20) {
			drawImage(buffercanvas, gamepaint, IMG_OPEN_02, drawX + SCREEN_WIDTH, drawY + 240
					- 150, 0, QY_RV);
		}
		if (gameIndex > 40) {
			// usingIndex[0] ramps by 10 per frame between 0 and 255, and usingBoolean[0] holds the
			// direction. 250 + 10 = 260 is clamped to 255 and the direction flips. The field is a
			// short so the value can briefly step outside 0..255 before clamping.
			if (!usingBoolean[0]) {
				usingIndex[0] += 10;
				if (usingIndex[0] > 255) {
					usingIndex[0] = 255;
					usingBoolean[0] = !usingBoolean[0];
				}
			} else {
				usingIndex[0] -= 10;
				if (usingIndex[0] < 0) {
					usingIndex[0] = 0;
					usingBoolean[0] = !usingBoolean[0];
				}
			}
			gamepaint.setAlpha(usingIndex[0]);
			drawImage(buffercanvas, gamepaint, IMG_STR_PAUSE1, drawX + 427,
					drawY + SCREEN_HEIGHT + 120, 0, QY_BH);
			gamepaint.setAlpha(255);
		}
	}

	/**
	 * Builds the demo world for the help and tip screens: a fresh sprite and empty bullet and
	 * effect lists, which runHelp then drives.
	 */
	public static void initHelp() {
		Engine.sprite = new GameSprite(200, 355, (byte) 1, (byte) 0);
		Engine.sprite.setST((byte) 0);
		Engine.bullets = new Vector();
		Engine.effects = new Vector();
	}

	/**
	 * Scripted demo for help page 6. Every 90 frames a skill is used, every 60 a type-0 shot is
	 * fired, and every 30 a type-1 shot. The else-if order settles overlaps: at frame 180 (a
	 * multiple of 90, 60 and 30) only the skill fires. Frame 120 fires the type-0 shot.
	 */
	public void runHelp() {
		if (gameIndex != 0 && gameIndex % 90 == 0) {
			Engine.sprite.skillType = 0;
			Engine.spriteSkill();
		} else if (gameIndex != 0 && gameIndex % 60 == 0) {
			Engine.sprite.weaponType = 0;
			Engine.spriteShoot();
		} else if (gameIndex != 0 && gameIndex % 30 == 0) {
			Engine.sprite.weaponType = 1;
			Engine.spriteShoot();
		}

		if (Engine.sprite != null) {
			Engine.sprite.spriteMotion();
		}
		if (Engine.bullets != null)
			for (int i = Engine.bullets.size() - 1; i >= 0; i--) {
				Bullet bullet = Engine.bullets.elementAt(i);
				// Non-type-1 bullets are forced to speed -20 in the demo.
				if (bullet.type != 1 && bullet.speed != -20)
					bullet.speed = -20;
				bullet.bulletMove();
				bullet.index++;
				if (bullet.index > bullet.frameData.length - 1) {
					// Type 1 bullets loop their animation and are removed once their sx reaches
					// 530 (749 - 219). Other bullets are removed when the animation ends. The
					// backwards loop keeps indices valid across removals.
					if (bullet.type == 1) {
						bullet.index = 0;
					} else {
						Engine.bullets.removeElement(bullet);
					}
				}
				if (bullet.type == 1) {
					if (bullet.sx >= 749 - 219) {
						Engine.bullets.removeElement(bullet);
					}
				}

			}
		if (Engine.effects != null)
			for (int i = Engine.effects.size() - 1; i >= 0; i--) {
				Effect effect = Engine.effects.elementAt(i);
				effect.effectMove();
				effect.index++;
				if (effect.index > effect.frameData.length - 1) {
					Engine.effects.removeElement(effect);
				}
			}
	}

	/**
	 * Blink state for two independent pulses: slot 0 for page hints and the title caption, slot 1
	 * for the help arrows. setST resets both.
	 */
	static boolean usingBoolean[] = new boolean[2];
	static short usingIndex[] = new short[2];

	/**
	 * Help screen with eight pages chosen by index. Pages 4 to 6 pulse a hint marker, and page 6
	 * also runs the live demo. The arrows always pulse on their own phase.
	 */
	private void drawHelp(int drawX, int drawY) {
		drawComonBg(drawX, drawY);
		drawImage(buffercanvas, gamepaint, IMG_MENU_NAME_04, drawX + 215 - 75, drawY
				+ 120 - 30, 0, QY_BH);
		drawImage(buffercanvas, gamepaint, IMG_HELP_01 + index, drawX + 427,
				drawY + 271, 0, QY_HV);
		if (index == 4) {
			if (!usingBoolean[0]) {
				usingIndex[0] += 10;
				if (usingIndex[0] > 255) {
					usingIndex[0] = 255;
					usingBoolean[0] = !usingBoolean[0];
				}
			} else {
				usingIndex[0] -= 10;
				if (usingIndex[0] < 0) {
					usingIndex[0] = 0;
					usingBoolean[0] = !usingBoolean[0];
				}
			}
			gamepaint.setAlpha(usingIndex[0]);
			drawImage(buffercanvas, gamepaint, IMG_HIT, drawX + 427 - 230,
					drawY + 105 + 290, 0, QY_BH);
			gamepaint.setAlpha(255);
		} else if (index == 5) {
			if (!usingBoolean[0]) {
				usingIndex[0] += 10;
				if (usingIndex[0] > 255) {
					usingIndex[0] = 255;
					usingBoolean[0] = !usingBoolean[0];
				}
			} else {
				usingIndex[0] -= 10;
				if (usingIndex[0] < 0) {
					usingIndex[0] = 0;
					usingBoolean[0] = !usingBoolean[0];
				}
			}
			gamepaint.setAlpha(usingIndex[0]);
			drawImage(buffercanvas, gamepaint, IMG_HIT, drawX + 427 + 173,
					drawY + 105 + 270, 0, QY_BH);
			gamepaint.setAlpha(255);
		} else if (index == 6) {
			if (!usingBoolean[0]) {
				usingIndex[0] += 10;
				if (usingIndex[0] > 255) {
					usingIndex[0] = 255;
					usingBoolean[0] = !usingBoolean[0];
				}
			} else {
				usingIndex[0] -= 10;
				if (usingIndex[0] < 0) {
					usingIndex[0] = 0;
					usingBoolean[0] = !usingBoolean[0];
				}
			}
			gamepaint.setAlpha(usingIndex[0]);
			drawImage(buffercanvas, gamepaint, IMG_HIT, drawX + 427 + 230,
					drawY + 105 + 290, 0, QY_BH);
			gamepaint.setAlpha(255);
			if (Engine.sprite != null)
				Engine.sprite.paint(buffercanvas, gamepaint);
			if (Engine.bullets != null)
				for (int i = Engine.bullets.size() - 1; i >= 0; i--) {
					Bullet bullet = Engine.bullets.elementAt(i);
					bullet.paint(buffercanvas, gamepaint);
				}
			if (Engine.effects != null)
				for (int i = Engine.effects.size() - 1; i >= 0; i--) {
					Effect effect = Engine.effects.elementAt(i);
					effect.paint(buffercanvas, gamepaint);
				}
			runHelp();
		}
		if (!usingBoolean[1]) {
			usingIndex[1] += 10;
			if (usingIndex[1] > 255) {
				usingIndex[1] = 255;
				usingBoolean[1] = !usingBoolean[1];
			}
		} else {
			usingIndex[1] -= 10;
			if (usingIndex[1] < 0) {
				usingIndex[1] = 0;
				usingBoolean[1] = !usingBoolean[1];
			}
		}
		gamepaint.setAlpha(usingIndex[1]);
		drawImage(buffercanvas, gamepaint, IMG_AR, drawX + 50, drawY + 240,
				0, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_AR, drawX + SCREEN_WIDTH - 50, drawY
				+ 240, QY_HORIZONTAL, QY_HV);
		gamepaint.setAlpha(255);

		drawImage(buffercanvas, gamepaint, IMG_MENU_05_02, drawX + SCREEN_WIDTH, drawY + SCREEN_HEIGHT, 0, QY_RB);
		// After the back button sets waitTime[0] to 2, the screen stays two more frames, then
		// returns to the menu and drops the demo objects that initHelp created.
		if (waitTime[0] > 0) {
			waitTime[0]--;
			if (waitTime[0] == 0) {
				setST(ST_MENU);
				Engine.bullets = null;
				Engine.effects = null;
				Engine.sprite = null;
			}
		}
	}

	/**
	 * Hit rectangles are rows of x, y, width, height, passed in that order to qy_pointHitRect;
	 * this one is the back button in the bottom-right corner.
	 */
	private static final float posTop[][] = { { SCREEN_WIDTH - 90, SCREEN_HEIGHT - 90, 90,
			90 }, };

	/**
	 * Inserts score into a table already sorted in descending order. The score replaces the last
	 * entry only if it is higher, then bubbles up. [50,40,30,20,10] with 35 becomes
	 * [50,40,30,20,35], then swaps past 20 and 30 to give [50,40,35,30,20]. Lower scores leave the
	 * table unchanged.
	 */
	public static void sortTop(int[] num, int score) {
		if (score > num[num.length - 1]) {
			num[num.length - 1] = score;
			for (int i = num.length - 1; i > 0; i--) {
				if (num[i] > num[i - 1]) {
					int temp = num[i - 1];
					num[i - 1] = num[i];
					num[i] = temp;
				}
			}
		}
	}

	/**
	 * Leaderboard: one row per rank, 50 pixels apart. The loop stops at top.length - 1, so ranks 1
	 * to 4 of the 5 stored are shown.
	 */
	private void drawTop(int drawX, int drawY) {
		drawComonBg(drawX, drawY);
		drawImage(buffercanvas, gamepaint, IMG_MENU_NAME_02, drawX + 215 - 75, drawY
				+ 120 - 30, 0, QY_BH);
		drawImage(buffercanvas, gamepaint, IMG_UI_11_1, drawX + 210,
				drawY + 180 + 18, 0, QY_BH);
		drawImage(buffercanvas, gamepaint, IMG_UI_11, drawX + 705,
				drawY + 180 + 18, 0, QY_RB);
		for (int i = 0; i < top.length - 1; i++) {
			drawNumber(buffercanvas, gamepaint, IMG_NUMBER_05, Data.number_05, i + 1,
					drawX + 210 + 13, drawY + 220 + i * 50 + 15, 0, QY_RB);
			drawNumber(buffercanvas, gamepaint, IMG_NUMBER_05, Data.number_05, top[i],
					drawX + 700, drawY + 220 + i * 50 + 15, 0, QY_RB);
		}
		drawImage(buffercanvas, gamepaint, IMG_MENU_05_02, drawX + SCREEN_WIDTH, drawY + SCREEN_HEIGHT, 0, QY_RB);
		if (waitTime[0] > 0) {
			waitTime[0]--;
			if (waitTime[0] == 0) {
				setST(ST_MENU);
			}
		}
	}

	/**
	 * Five best scores, highest first, kept by sortTop and persisted by saveRMS.
	 */
	static int[] top = new int[5];

	/**
	 * About screen: static text lines at FONT_SIZE + 2 spacing, with the same delayed back-button
	 * exit as the other info screens.
	 */
	private void drawAbout(int drawX, int drawY) {
		drawComonBg(drawX, drawY);
		drawImage(buffercanvas, gamepaint, IMG_MENU_NAME_03, drawX + 215 - 75, drawY
				+ 120 - 30, 0, QY_BH);
		drawImage(buffercanvas, gamepaint, IMG_MENU_05_02, drawX + SCREEN_WIDTH, drawY + SCREEN_HEIGHT, 0, QY_RB);
		for (int i = 0; i < strAbout.length; i++) {
			drawString(buffercanvas, gamepaint, strAbout[i], 0xffffffff, drawX
					+ 185, drawY + 120 + 36 + FONT_SIZE + (FONT_SIZE+2) * i,
					QY_TOP);
		}
		if (waitTime[0] > 0) {
			waitTime[0]--;
			if (waitTime[0] == 0) {
				setST(ST_MENU);
			}
		}
	}

	static String[] strAbout = { "开发商：示例软件工作室",
			"客服电话：12345678900", "客服邮箱：service@mail.example", "示例软件工作室为飞天魅影游戏的",
			"软件著作权人。示例软件工作室授", "权中国移动江苏公司在中国大陆从事本游戏的",
			"商业运营。中国移动江苏公司同时负责处理本", "游戏运营的相关客户服务及技术支持。" };

	/**
	 * Pointer count from the last gameplay touch event, read by the release tracking at the end of
	 * onTouchEvent.
	 */
	static int points = 0;

	/**
	 * Pointer id that has claimed the jump zone (slot 0) and the fire zone (slot 1), or -1 when
	 * free.
	 */
	static int[] pointsId = new int[2];

	/**
	 * Release flags for the primary pointer, the second pointer and the third pointer, set when
	 * each one lifts.
	 */
	static boolean[] releaseTouch = { false, false, false };

	/**
	 * Help page buttons: previous arrow, next arrow, back. The row index is the value stored in
	 * bottonIndex.
	 */
	private static final float posHelp[][] = { { 5, (SCREEN_HEIGHT - 90) / 2, 90, 90 },
			{ SCREEN_WIDTH - 90 - 5, (SCREEN_HEIGHT - 90) / 2, 90, 90 },
			{ SCREEN_WIDTH - 90, SCREEN_HEIGHT - 90, 90, 90 }, };
	private static final float posAbout[][] = { { SCREEN_WIDTH - 90, SCREEN_HEIGHT - 90,
			90, 90 }, };

	/**
	 * Main menu buttons. Rows 0 to 5 are the text entries, 6 and 7 the music and effects toggles,
	 * and 8 the bottom-left exit area, matching the cases in the release handler.
	 */
	private static final float posMenu[][] = { { 574, 160, 190, 40 },// 开始游戏
			{ 574, 210, 190, 40 },// 充值中心
			{ 574, 260, 200, 40 },// 排行榜
			{ 574, 310, 190, 40 },// 成就
			{ 574, 360, 200, 40 },// 帮助
			{ 574, 410, 190, 40 },// 关于
			{ 10, 10, 86, 86 },// 音乐
			{ 10, 75, 86, 86 }, { 0, 374, 292, 106 }, };

	/**
	 * Shop buttons: rows 0 to 2 are the three upgrade bars on the current page, then previous
	 * page, next page and back.
	 */
	private static final float[][] posShop = {
			{ 187 - 57, 135, 590, 80 },
			{ 187 - 57, 230, 590, 80 },
			{ 187 - 57, 322, 590, 80 },
			{ 5, (SCREEN_HEIGHT - 90) / 2, 90, 90 },
			{ SCREEN_WIDTH - 90 - 5, (SCREEN_HEIGHT - 90) / 2, 90, 90 },
			{ SCREEN_WIDTH - 90, SCREEN_HEIGHT - 90, 90, 90 }, };

	private static final float[][] posAch = {
			{ 5, (SCREEN_HEIGHT - 90) / 2, 90, 90 },
			{ SCREEN_WIDTH - 90 - 5, (SCREEN_HEIGHT - 90) / 2, 90, 90 },
			{ SCREEN_WIDTH - 90, SCREEN_HEIGHT - 90, 90, 90 }, };

	/**
	 * Main menu: background, decorations, a side panel, and the music and effects icons with
	 * crossed overlays when each is off.
	 */
	private void drawMenu(int drawX, int drawY) {
		drawImage(buffercanvas, gamepaint, IMG_OPEN_01, drawX + 427, drawY
				+ 240, 0, QY_HV);
		drawImage(buffercanvas, gamepaint, IMG_OPEN_03, drawX + SCREEN_WIDTH, drawY, 0, QY_RT);
		drawImage(buffercanvas, gamepaint, IMG_OPEN_02, drawX + 472, drawY + 20 - 49,
				0, QY_TOP);
		drawImage(buffercanvas, gamepaint, IMG_MORE_GAME, drawX + 21, drawY
				+ 156, 0, QY_TOP);
		drawImage(buffercanvas, gamepaint, IMG_OPEN_04, drawX, drawY + SCREEN_HEIGHT, 0, QY_BOTTOM);
		drawImage(buffercanvas, gamepaint, IMG_MENU_05_03, drawX + 10 + 43, drawY + 10
				+ 43, 0, QY_HV);
		if (!sound.music) {
			drawImage(buffercanvas, gamepaint, IMG_MENU_05_05, drawX + 10 + 43, drawY + 10
					+ 43 + 5, 0, QY_HV);
		}
		drawImage(buffercanvas, gamepaint, IMG_MENU_05_04, drawX + 10 + 43, drawY + 10
				+ 43 + 70, 0, QY_HV);
		if (!sound.soundEffects) {
			drawImage(buffercanvas, gamepaint, IMG_MENU_05_05, drawX + 10 + 43, drawY + 10
					+ 43 + 70 + 5 - 11, 0, QY_HV);
		}
	}

	/**
	 * Starts a new render thread each time. The dialog methods end the old thread by breaking out
	 * of its loop and call this again when a choice is made.
	 */
	public void startGameThread() {
		GameActivity.instance.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		threadrun = true;
		gamethread = new GameThread(getHolder(), this);
		gamethread.start();
	}

	/**
	 * Runs on the render thread after it sees isBackToMenu. Looper.prepare lets this thread show
	 * the dialog and Looper.loop blocks until a button calls quit, so no frames are drawn
	 * meanwhile. Each call happens on a fresh thread, since Looper.prepare throws if a thread
	 * already has a looper.
	 */
	public void DialogBackToMenu() {
		Looper.prepare();
		AlertDialog.Builder buider = new AlertDialog.Builder(GameActivity.instance);
		buider.setMessage("确定返回主菜单?");
		buider.setCancelable(false);
		buider.setPositiveButton("是", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				isBackToMenu = false;
				// The replacement thread is started before the state change; this thread returns
				// from Looper.loop after quit and its run loop then breaks.
				startGameThread();
				setST(ST_SET_FREE);
				dialog.dismiss();
				Looper.myLooper().quit();
			}
		});
		buider.setNegativeButton("否", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				isBackToMenu = false;
				startGameThread();
				setST(ST_MID_MENU);
				dialog.dismiss();
				Looper.myLooper().quit();
			}
		});
		AlertDialog ad = buider.create();
		ad.setOwnerActivity(GameActivity.instance);
		ad.show();
		Looper.loop();
	}

	/**
	 * Retry prompt with the same blocking-looper pattern: yes reloads the level in mode 1, no
	 * returns to the pause menu.
	 */
	public void DialogBackToPlay() {
		Looper.prepare();
		AlertDialog.Builder buider = new AlertDialog.Builder(GameActivity.instance);
		buider.setMessage("是否重新挑战?");
		buider.setCancelable(false);
		buider.setPositiveButton("是", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				isBackToPlay = false;
				startGameThread();
				setST(ST_LOAD);
				Engine.mode = 1;
				dialog.dismiss();
				Looper.myLooper().quit();
			}
		});
		buider.setNegativeButton("否", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				isBackToPlay = false;
				startGameThread();
				setST(ST_MID_MENU);
				dialog.dismiss();
				Looper.myLooper().quit();
			}
		});
		AlertDialog ad = buider.create();
		ad.setOwnerActivity(GameActivity.instance);
		ad.show();
		Looper.loop();
	}

	/**
	 * Loop condition shared by every render thread; startGameThread sets it to true.
	 */
	static boolean threadrun;

	/**
	 * Render loop: lock the surface canvas, draw one frame, post it, then sleep sleepTime
	 * milliseconds. lockCanvas can return null when the surface is unavailable, and that frame is
	 * then skipped.
	 */
	class GameThread extends Thread {
		private SurfaceHolder surfaceHolder;
		private GameCanvas gameView;

		public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameView) {
			this.surfaceHolder = surfaceHolder;
			this.gameView = gameView;
		}

		public void run() {
			while (threadrun) {
				// A pending dialog request ends this thread's drawing for good: the dialog runs
				// here and the thread exits after it, leaving drawing to the thread the dialog
				// starts.
				if (isBackToMenu) {
					DialogBackToMenu();
					break;
				} else if (isBackToPlay) {
					DialogBackToPlay();
					break;
				} else {
					Canvas c = surfaceHolder.lockCanvas();

					if (c != null)
						gameView.onDraw(c);
					if (c != null)
						surfaceHolder.unlockCanvasAndPost(c);
					try {
						Thread.sleep(sleepTime);
					} catch (Exception e) {
					}
				}
			}
		}
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * Rendering starts when the surface exists, unless the activity is paused.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		if (!GameActivity.isPause) {
			startGameThread();
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
	}

	/**
	 * Back is consumed on every screen, and held-key repeats are ignored through getRepeatCount.
	 * On the main menu it opens the exit confirmation; elsewhere it does nothing. Other keys go to
	 * the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		boolean isPressed = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && msg.getRepeatCount() == 0){
				if (gameStatus == ST_MENU) {// 主页面
					exitGame();
				}
		} else {
			isPressed = super.onKeyDown(keyCode, msg);
		}
		return isPressed;
	}

	/**
	 * Hands exit confirmation to the GameInterface library. Confirming finishes the activity and
	 * ends the process; cancelling shows a short toast.
	 */
	private void exitGame() {
		GameInterface.exit(GameActivity.instance,	new GameInterface.GameExitCallback() {
			public void onConfirmExit() {
				GameActivity.instance.finish();
				System.exit(0);
			}
			public void onCancelExit() {
				Toast.makeText(GameActivity.instance, "取消退出",
						Toast.LENGTH_SHORT).show();
			}
		});
	}


	/**
	 * Writes progress in this fixed order: gold as int, achievement flags row by row as booleans,
	 * aNum as ints, up_lev as bytes, top as ints. loadRMS must read the same order, and changing
	 * any array length makes older saves misread.
	 */
	public static void saveRMS() {
		FileOutputStream fos = null;
		try {
			fos = GameActivity.instance.openFileOutput("belsavia_demon_king_save",
					Context.MODE_PRIVATE);
		} catch (Exception e) {
			System.out.println("FileOutputStream 出错");
		}
		// If opening failed, fos is null and the first write throws, which the catch below
		// absorbs, so nothing is saved.
		DataOutputStream dos = new DataOutputStream(fos);
		try {
			dos.writeInt(Engine.gold);
			for (int i = 0; i < Engine.achievement.length; i++) {
				for (int j = 0; j < Engine.achievement[i].length; j++) {
					dos.writeBoolean(Engine.achievement[i][j]);
				}
			}
			for (int i = 0; i < Engine.aNum.length; i++) {
				dos.writeInt(Engine.aNum[i]);
			}
			for (int i = 0; i < Engine.up_lev.length; i++) {
				dos.writeByte(Engine.up_lev[i]);
			}
			for (int i = 0; i < top.length; i++) {
				dos.writeInt(top[i]);
			}
			dos.close();
			fos.close();
		} catch (Exception e) {
			System.out.println("writeInt 出错");
		}
	}

	/**
	 * Reads the fields in the order saveRMS wrote them. With no save file, fis stays null, the
	 * first read throws and is caught, and every field keeps its default. A truncated file leaves
	 * the fields read before the failure updated and the rest at their defaults.
	 */
	public static void loadRMS() {
		FileInputStream fis = null;
		try {
			fis = GameActivity.instance.openFileInput("belsavia_demon_king_save");
		} catch (Exception e) {
			System.out.println("FileInputStream 出错");
		}
		DataInputStream dis = new DataInputStream(fis);
		try {
			Engine.gold = dis.readInt();
			for (int i = 0; i < Engine.achievement.length; i++) {
				for (int j = 0; j < Engine.achievement[i].length; j++) {
					Engine.achievement[i][j] = dis.readBoolean();
				}
			}
			for (int i = 0; i < Engine.aNum.length; i++) {
				Engine.aNum[i] = dis.readInt();
			}
			for (int i = 0; i < Engine.up_lev.length; i++) {
				Engine.up_lev[i] = dis.readByte();
			}
			for (int i = 0; i < top.length; i++) {
				top[i] = dis.readInt();
			}
		} catch (Exception e) {
			System.out.println("readInt 出错");
		} finally {
			try {
				dis.close();
				fis.close();
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Touches are scaled from view pixels to the logical SCREEN_WIDTH x SCREEN_HEIGHT space. If
	 * the view is twice the logical width, an x of 400 becomes 200. A press stores which button is
	 * under the finger in bottonIndex; a release triggers it only if it lands on that same button,
	 * so sliding off cancels.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		int act = event.getAction();
		switch (act) {
		case MotionEvent.ACTION_DOWN:
			touchX = (event.getX() * SCREEN_WIDTH) / GameActivity.actWidth;
			touchY = (event.getY() * SCREEN_HEIGHT) / GameActivity.actHeight;
			switch (gameStatus) {
			case ST_MENU: {
				{
					qy_pointHitRect(touchX, touchY, 21, 156, 63, 154);
				}
				// All rectangles are tested, so if any overlap the last one hit wins.
				for (int i = 0; i < posMenu.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posMenu[i][0],
							posMenu[i][1], posMenu[i][2], posMenu[i][3])) {
						bottonIndex = (byte) i;
					}
				}
			}
				break;
			case ST_TOP: {
				for (int i = 0; i < posTop.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posTop[i][0],
							posTop[i][1], posTop[i][2], posTop[i][3])) {
						bottonIndex = 0;
					}
				}
			}
				break;
			case ST_HELP: {
				for (int i = 0; i < posHelp.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posHelp[i][0],
							posHelp[i][1], posHelp[i][2], posHelp[i][3])) {
						bottonIndex = (byte) i;
					}
				}
			}
				break;
			case ST_ABOUT: {
				for (int i = 0; i < posAbout.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posAbout[i][0],
							posAbout[i][1], posAbout[i][2], posAbout[i][3])) {
						bottonIndex = (byte) i;
					}
				}
			}
				break;
			case ST_PLAY: {
				// Skill buttons at the bottom right. A skill fires only if the sprite is not in
				// state 3 or 4, its cooldown is zero and the sprite has at least the mana cost for
				// the skill's upgrade level; that cost is then deducted. Otherwise a refusal sound
				// plays.
				if (qy_pointHitRect(touchX, touchY, 459, 390, 83, 83)) {
					if (Engine.sprite.st != 3 && Engine.sprite.st != 4
							&& Engine.skill2Time == 0 && Engine.sprite.mpTotal >= Data.UP_SKILL2[Engine.up_lev[2]]) {
						Engine.isSkill = true;
						Engine.sprite.skillType = 1;
						Engine.sprite.reduceMp(Data.UP_SKILL2[Engine.up_lev[2]]);
					} else {
						sound.startSoundPool(Sound.SOUND_E_Z_USENO);
					}
				}

				if (qy_pointHitRect(touchX, touchY, 544, 390, 83, 83)) {
					if (Engine.sprite.st != 3 && Engine.sprite.st != 4
							&& Engine.skill3Time == 0 && Engine.sprite.mpTotal >= Data.UP_SKILL3[Engine.up_lev[3]]) {
						Engine.isSkill = true;
						Engine.sprite.skillType = 2;
						Engine.sprite.reduceMp(Data.UP_SKILL3[Engine.up_lev[3]]);
					} else {
						sound.startSoundPool(Sound.SOUND_E_Z_USENO);
					}
				}

				if (qy_pointHitRect(touchX, touchY, 629, 390, 83, 83)) {
					if (Engine.sprite.st != 3 && Engine.sprite.st != 4
							&& Engine.skill4Time == 0 && Engine.sprite.mpTotal >= Data.UP_SKILL4[Engine.up_lev[4]]) {
						Engine.isSkill = true;
						Engine.sprite.skillType = 3;
						Engine.sprite.reduceMp(Data.UP_SKILL4[Engine.up_lev[4]]);
					} else {
						sound.startSoundPool(Sound.SOUND_E_Z_USENO);
					}
				}

				// Secondary weapon button; needs ammo in bulletNum2[1].
				if (qy_pointHitRect(touchX, touchY, 771, 257, 83, 83)) {
					if (Engine.sprite.st != 3 && Engine.sprite.st != 4
							&& Engine.bulletNum2[1] > 0) {
						Engine.isShooting = true;
						Engine.sprite.weaponType = 1;
					} else {
						sound.startSoundPool(Sound.SOUND_E_Z_USENO);
					}
				}
			}
				break;
			case ST_MID_MENU: {
				// Pause menu hit areas on press: resume, retry, back to menu, music toggle,
				// effects toggle. The release handler repeats the tests and acts only on a
				// matching bottonIndex.
				if (qy_pointHitRect(touchX, touchY, 342, 133, 170, 77)) {
					bottonIndex = 0;
				} else if (qy_pointHitRect(touchX, touchY, 342, 230, 170, 77)) {
					bottonIndex = 1;
				} else if (qy_pointHitRect(touchX, touchY, 342, 327, 170, 77)) {
					bottonIndex = 2;
				} else if (qy_pointHitRect(touchX, touchY, 760, 35, 68, 68)) {
					bottonIndex = 3;
				} else if (qy_pointHitRect(touchX, touchY, 760, 90, 68, 68)) {
					bottonIndex = 4;
				}
			}
				break;
			case ST_SCORE: {
				if (qy_pointHitRect(touchX, touchY, 188, 325, 170, 78)) {
					bottonIndex = 0;
				} else if (qy_pointHitRect(touchX, touchY, 495, 325, 170, 78)) {
					bottonIndex = 1;
				}
			}
				break;
			case ST_ACH: {
				for (int i = 0; i < posAch.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posAch[i][0],
							posAch[i][1], posAch[i][2], posAch[i][3])) {
						bottonIndex = (byte) i;
					}
				}
			}
				break;
			case ST_SHOP: {
				for (int i = 0; i < posShop.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posShop[i][0],
							posShop[i][1], posShop[i][2], posShop[i][3])) {
						bottonIndex = (byte) i;
					}
				}
				qy_pointHitRect(touchX, touchY, 607, 0, 247, 70);
			}
				break;
			}
			break;
		case MotionEvent.ACTION_UP:
			touchX = (event.getX() * SCREEN_WIDTH) / GameActivity.actWidth;
			touchY = (event.getY() * SCREEN_HEIGHT) / GameActivity.actHeight;
			switch (gameStatus) {
			case ST_OPEN: {
				// The title screen accepts a tap only after 30 frames.
				if (gameIndex > 30) {
					setST(ST_MENU);
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				}
			}
				break;
			case ST_MENU: {
				if (qy_pointHitRect(touchX, touchY, 21, 156, 63, 154)) {
					GameInterface.viewMoreGames(GameActivity.instance);
				}
				for (int i = 0; i < posMenu.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posMenu[i][0],
							posMenu[i][1], posMenu[i][2], posMenu[i][3])) {
						if (bottonIndex == i) {
							sound.startSoundPool(Sound.SOUND_E_CLICK);
							switch (bottonIndex) {
							case 0:
								setST(ST_LOAD);
								Engine.mode = 1;
								break;
							case 1:
								setST(ST_SHOP);
								break;
							case 2:
								setST(ST_TOP);
								break;
							case 3:
								setST(ST_ACH);
								break;
							case 4:
								setST(ST_HELP);
								break;
							case 5:
								setST(ST_ABOUT);
								break;
							case 6:
								sound.music = !sound.music;
								if (sound.music) {
									sound.startPlayer(Sound.SOUND_M_OPEN);
								} else {
									sound.paused(Sound.SOUND_M_OPEN);
								}
								break;
							case 7:
								sound.soundEffects = !sound.soundEffects;
								break;
							case 8:
								exitGame();
								break;
							}
						}
					}
				}
			}
				break;
			case ST_TOP: {
				if (qy_pointHitRect(touchX, touchY, posTop[0][0], posTop[0][1],
						posTop[0][2], posTop[0][3])) {
					if (bottonIndex == 0) {
						waitTime[0] = 2;
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}
				}
			}
				break;
			case ST_HELP: {
				for (int i = 0; i < posHelp.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posHelp[i][0],
							posHelp[i][1], posHelp[i][2], posHelp[i][3])) {
						if (bottonIndex == i) {
							switch (i) {
							case 0:
								index--;
								if (index < 0)
									index = 7;
								break;
							case 1:
								index++;
								if (index > 7)
									index = 0;
								break;
							case 2:
								waitTime[0] = 2;
								break;
							}
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
					}
				}
			}
				break;
			case ST_ABOUT: {
				if (qy_pointHitRect(touchX, touchY, posAbout[0][0],
						posAbout[0][1], posAbout[0][2], posAbout[0][3])) {
					if (bottonIndex == 0) {
						waitTime[0] = 2;
						sound.startSoundPool(Sound.SOUND_E_CLICK);
					}
				}
			}
				break;
			case ST_PLAY: {
				// A release in the top-left pause area opens the pause menu. Every release in play
				// also spawns a type 15 effect at the touch point shifted by the map scroll
				// offset, turning it into world coordinates.
				if (qy_pointHitRect(touchX, touchY, 0, 100, 48, 48)
						|| qy_pointHitRect(touchX, touchY, 0, 0, 75, 98)) {
					setST(ST_MID_MENU);
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				}
				Engine.addEffectToEffects((byte) 15, Map.setOffX + touchX,
						Map.setOffY + touchY, (byte) 0);
			}
				break;
			case ST_MID_MENU: {
				if (qy_pointHitRect(touchX, touchY, 342, 133, 170, 77)
						&& bottonIndex == 0) {
					setST(ST_WAIT);
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				} else if (qy_pointHitRect(touchX, touchY, 342, 230, 170, 77)
						&& bottonIndex == 1) {
					// Retry and back-to-menu only raise flags; the render thread sees them on its
					// next loop and shows the confirmation dialog.
					isBackToPlay = true;
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				} else if (qy_pointHitRect(touchX, touchY, 342, 327, 170, 77)
						&& bottonIndex == 2) {
					isBackToMenu = true;
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				} else if (qy_pointHitRect(touchX, touchY, 760, 35, 75, 75)
						&& bottonIndex == 3) {
					sound.music = !sound.music;
					if (sound.music) {
						sound.startPlayer(Sound.SOUND_M_PLAY);
					} else {
						sound.paused(Sound.SOUND_M_PLAY);
					}
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				} else if (qy_pointHitRect(touchX, touchY, 760, 90, 75, 75)
						&& bottonIndex == 4) {
					sound.soundEffects = !sound.soundEffects;
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				}
			}
				break;
			case ST_SCORE: {
				if (qy_pointHitRect(touchX, touchY, 188, 325, 170, 78)
						&& bottonIndex == 0) {
					setST(ST_LOAD);
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				} else if (qy_pointHitRect(touchX, touchY, 495, 325, 170, 78)
						&& bottonIndex == 1) {
					setST(ST_SET_FREE);
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				}
			}
				break;
			case ST_SHOP: {
				if (qy_pointHitRect(touchX, touchY, 607, 0, 247, 70)) {
					GameActivity.sendSMS.sendEmptyMessage(0);
				}
				for (int i = 0; i < posShop.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posShop[i][0],
							posShop[i][1], posShop[i][2], posShop[i][3])) {
						if (bottonIndex == i) {
							switch (i) {
							case 0:
							case 1:
							case 2:
								// The upgrade index is page * 3 + row, so row 2 on page 1 is
								// upgrade 5. Buying requires a level still inside the price table
								// and enough gold. The price is deducted, the level rises, a
								// success effect is shown and progress is saved at once. Otherwise
								// a failure effect is shown.
								if (Engine.up_lev[index2*shopNumOfPage+i] <= Data.UP_PRICE[index2*shopNumOfPage+i].length - 1 &&Engine.gold >= Data.UP_PRICE[index2*shopNumOfPage+i][Engine.up_lev[index2*shopNumOfPage+i]]) {
									Engine.gold-=Data.UP_PRICE[index2*shopNumOfPage+i][Engine.up_lev[index2*shopNumOfPage+i]];
									Engine.up_lev[index2*shopNumOfPage+i]++;
									addEffectToEffects((byte) 13, 427, 240, (byte)1);
									saveRMS();
								}else{
									addEffectToEffects((byte) 14, 427, 240, (byte)1);
								}
								break;
							case 3:
								index2--;
								// Page arrows wrap: previous from page 0 goes to the last page,
								// next from the last goes to page 0.
								if(index2<0)index2 = shopPageNum-1;
								break;
							case 4:
								index2++;
								if(index2>shopPageNum-1) index2 = 0;
								break;
							case 5:
								setST(ST_MENU);
								break;
							}
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
					}
				}
			}
				break;

			case ST_ACH: {
				for (int i = 0; i < posAch.length; i++) {
					if (qy_pointHitRect(touchX, touchY, posAch[i][0],
							posAch[i][1], posAch[i][2], posAch[i][3])) {
						if (bottonIndex == i) {
							switch (i) {
							case 0:
								index2--;
								if (index2 < 0)
									index2 = achPageNum - 1;
								break;
							case 1:
								index2++;
								if (index2 > achPageNum - 1)
									index2 = 0;
								break;
							case 2:
								setST(ST_MENU);
								break;
							}
							sound.startSoundPool(Sound.SOUND_E_CLICK);
						}
					}
				}
			}
				break;
			case ST_PAUSE:
				setST(ST_WAIT);
				sound.startSoundPool(Sound.SOUND_E_CLICK);
				break;
			case ST_PHONE: {
				// After an interruption the music matching the previous screen restarts. Play
				// resumes through the countdown; any other screen is restored by assigning
				// gameStatus directly, which keeps its counters instead of resetting them through
				// setST.
				switch (lastStatus) {
				case ST_PLAY:
				case ST_PAUSE:
					sound.startPlayer(Sound.SOUND_M_PLAY);
					break;
				default:
					sound.startPlayer(Sound.SOUND_M_OPEN);
					break;
				}
				if (lastStatus == ST_PLAY) {
					setST(ST_WAIT);
				} else {
					gameStatus = lastStatus;
				}
				sound.startSoundPool(Sound.SOUND_E_CLICK);
			}
				break;
			case ST_ACHIEVEMENT:
				setST(ST_SCORE);
				sound.startSoundPool(Sound.SOUND_E_CLICK);
				break;
			// Tip screen: the side arrows flip pages with wrap-around over 0..7. Any other tap
			// starts play with a fresh sprite 200 pixels above Engine.roadLine and new bullet and
			// effect lists, replacing the demo objects.
			case ST_TIP: {
				if (qy_pointHitRect(touchX, touchY, 5, 195, 90, 90)) {
					index--;
					if (index < 0)
						index = 7;
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				} else if (qy_pointHitRect(touchX, touchY, 759, 195, 90, 90)) {
					index++;
					if (index > 7)
						index = 0;
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				} else {
					setST(ST_PLAY);
					Engine.bullets = new Vector();
					Engine.effects = new Vector();
					Engine.sprite = new GameSprite(200, Engine.roadLine - 200, (byte) 1, (byte) 0);
					removeAllBitmap();
					sound.startSoundPool(Sound.SOUND_E_CLICK);
				}
			}
				break;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			touchX = (event.getX() * SCREEN_WIDTH) / GameActivity.actWidth;
			touchY = (event.getY() * SCREEN_HEIGHT) / GameActivity.actHeight;
			break;
		}
		// Gameplay multi-touch. The action code masked with 0xff is taken modulo 5, so
		// ACTION_POINTER_DOWN (5) counts as ACTION_DOWN (0), and a second finger landing is
		// handled like the first. Each pointer is checked against the jump zone at the bottom left
		// and the fire zone at the bottom right.
		if (gameStatus == ST_PLAY) {
			points = event.getPointerCount();
			for (int z = 0; z < points; z++) {
				switch ((act & 0xff) % 5) {
				case MotionEvent.ACTION_DOWN:
					touchX = (event.getX(z) * SCREEN_WIDTH) / GameActivity.actWidth;
					touchY = (event.getY(z) * SCREEN_HEIGHT) / GameActivity.actHeight;
					if (points <= 2) {
						// A zone is claimed by storing the pointer's id while its slot is free
						// (-1). The jump sound plays only when jumpTimes is still 2, that is, on
						// the first jump.
						if (pointsId[0] == -1 && qy_pointHitRect(touchX,
								touchY, 0, 319, 141, 161)) {
							pointsId[0] = event.getPointerId(z);
							if (Engine.sprite.jumpTimes > 0) {
								Engine.sprite.setST((byte) 1);
								if (Engine.sprite.jumpTimes == 2)
									sound.startSoundPool(Sound.SOUND_E_JUMP);
								Engine.touch[0] = true;
							}
						}
						if (pointsId[1] == -1 && qy_pointHitRect(touchX,
								touchY, 713, 333, 141, 147)) {
							pointsId[1] = event.getPointerId(z);
							if (Engine.sprite.st != 3 && Engine.sprite.st != 4) {
								// Holding the fire zone starts primary shooting and sets
								// yiShanTime to 600.
								Engine.yiShanTime = 300 * 2;
								Engine.isShooting = true;
								Engine.sprite.weaponType = 0;
								Engine.touch[1] = true;
							}
						}
					} else {
						// With more than two pointers the event is consumed here, before the
						// release flags below are updated.
						return true;
					}
					break;
				}
			}
		}
		// Records which finger lifted. With one pointer a plain ACTION_UP sets flag 0. Otherwise
		// the legacy constants ACTION_POINTER_1_UP and ACTION_POINTER_2_UP set flags 1 and 2.
		if (points == 1) {
			if (act == MotionEvent.ACTION_UP) {
				releaseTouch[0] = true;
			}
		} else if (act == MotionEvent.ACTION_POINTER_1_UP) {
			releaseTouch[1] = true;
		} else if (act == MotionEvent.ACTION_POINTER_2_UP) {
			releaseTouch[2] = true;
		}
		return true;
	}

	/**
	 * Step size for the score count-up, so large targets finish in about ten frames. Above 100 it
	 * is a tenth (250 gives 25), from 11 to 100 a fifth (50 gives 10), from 4 to 10 it is 2, and
	 * from 1 to 3 the value itself. Negative values mirror this, and 0 gives 0.
	 */
	public static int getIncrease(int score) {
		int increase = score;
		if (score > 0) {
			if (score > 100) {
				increase = score / 10;
			} else if (score > 10) {
				increase = score / 5;
			} else if (score > 3) {
				increase = 2;
			}
		} else if (score < 0) {
			if (score < -100) {
				increase = score / 10;
			} else if (score < -10) {
				increase = score / 5;
			} else if (score < -3) {
				increase = -2;
			}
		}
		return increase;
	}

}
