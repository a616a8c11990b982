/*
 * Drives the game from the Android side under Robolectric. start resets the game's static fields,
 * builds GameActivity through its lifecycle, takes the view from GameCanvas.me and fires
 * surfaceCreated on each registered callback. After that, frames draws straight into an 854x480
 * bitmap, and touch, tap and key feed input to the view and the activity. start must run before
 * any other method, since the rest read view or activity. stop should end each test so the game
 * thread does not outlive it. The input and drawing methods return this, so calls chain as
 * host.frames(31).tap(...).
 */
package belsavia.demon_king;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import cn.cmgame.billing.api.GameInterface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Android 这一边：像系统那样建起 GameActivity 和它的 surface，每帧在 Canvas 上画，送触摸和按键。
 * 游戏的状态都在静态变量里，所以每次开始前先放回初始状态。
 */
public class Host {
	/**
	 * Kept so tests can drive lifecycle steps such as pause and resume after setup.
	 */
	public ActivityController<GameActivity> controller;
	public GameActivity activity;
	public GameCanvas view;
	/**
	 * Matches the 854x480 landscape screen set by the tests' qualifiers; tests read its pixels
	 * after drawing frames to check what appeared.
	 */
	public final Bitmap screen = Bitmap.createBitmap(854, 480, Bitmap.Config.ARGB_8888);
	/**
	 * Each frames call draws through this one canvas, so every frame lands in the same bitmap.
	 */
	private final Canvas surfaceCanvas = new Canvas(screen);

	/** 第一次启动游戏时的静态状态 */
	static void freshStatics() throws ReflectiveOperationException {
		// These two flags are not reachable by plain assignment, so they are set by reflection; a
		// null target works because the fields are static.
		for (String flag : new String[] { "isBackToMenu", "isBackToPlay" }) {
			java.lang.reflect.Field field = GameCanvas.class.getDeclaredField(flag);
			field.setAccessible(true);
			field.setBoolean(null, false);
		}
		// Result 2 makes billing answer as unpaid, which the recharge test expects by default; a
		// test that needs a paid result sets 1 after start.
		GameInterface.setPayResultForTest(2);
		GameActivity.isPause = false;
		// Sound, engine and effects are nulled so that no object from an earlier test's run
		// carries over into the new activity.
		GameCanvas.sound = null;
		GameCanvas.engine = null;
		GameCanvas.effects2 = null;
		GameCanvas.gameStatus = GameCanvas.ST_OPEN;
		GameCanvas.lastStatus = GameCanvas.ST_OPEN;
		GameCanvas.gameIndex = 0;
		// Fresh arrays replace whatever an earlier test wrote into them: five top scores, and 27
		// achievements with two flags each.
		GameCanvas.top = new int[5];
		GameCanvas.isTip = true;
		GameCanvas.pointsId = new int[2];
		GameCanvas.releaseTouch = new boolean[3];
		GameCanvas.score_num = GameCanvas.score_num2 = GameCanvas.score_num3 = 0;
		GameCanvas.next_int = 0;
		Engine.map = null;
		Engine.sprite = null;
		Engine.enemys = null;
		Engine.bullets = null;
		Engine.effects = null;
		Engine.roads = null;
		Engine.souls = null;
		Engine.gold = 0;
		Engine.score = 0;
		Engine.mode = 0;
		Engine.up_lev = new byte[6];
		Engine.achievement = new boolean[27][2];
		Engine.aNum = new int[6];
		Engine.isSkill = Engine.isShooting = false;
		Engine.skill2Time = Engine.skill3Time = Engine.skill4Time = Engine.yiShanTime = 0;
		// Map scroll offsets return to 0, the start of the road.
		Map.setOffX = Map.setOffY = 0;
	}

	/** 启动：静态状态放回初始，建 Activity，再像系统那样通知 surface 已建好 */
	public Host start() throws ReflectiveOperationException {
		// Runs before the activity is built, so GameActivity starts from first-launch state.
		freshStatics();
		// Robolectric's ShadowMediaPlayer fails on a data source it has no MediaInfo for, so this
		// provider returns empty info for every source.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
		// setup takes the activity through create, start and resume.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		// The view is read from the static GameCanvas.me after setup rather than looked up in the
		// activity's layout.
		view = GameCanvas.me;
		// Robolectric creates no real surface, so the surface callbacks have to be fired by hand.
		surfaceCreated();
		return this;
	}

	/**
	 * Calls surfaceCreated on every callback registered on the view's fake holder, as the system
	 * does when a real surface appears.
	 */
	void surfaceCreated() {
		ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf(view)).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}

	/** 标题画面跑过30帧后点一下进主菜单 */
	public Host toMenu() {
		// The title ignores a tap after 10 frames and accepts one after 35, so the tap comes after
		// 31 frames; two more frames draw the menu.
		return frames(31).tap(427, 240).frames(2);
	}

	/** 画 n 帧，同游戏线程用 surface 的 Canvas 所做 */
	public Host frames(int n) {
		for (int i = 0; i < n; i++) {
			// Drawn on the test thread, so the frame's result is ready as soon as this returns.
			view.onDraw(surfaceCanvas);
		}
		return this;
	}

	/**
	 * Sends one touch event to the view at screen coordinates, with the same down and event time
	 * and no meta state.
	 */
	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		// The event goes back to MotionEvent's pool once dispatch has returned.
		event.recycle();
	}

	/** 在屏幕坐标上点一下 */
	public Host tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// No frame is drawn between down and up, so the view receives both before its next draw.
		touch(MotionEvent.ACTION_UP, x, y);
		return this;
	}

	/**
	 * Sends only a key-down, and returns whether the activity handled it.
	 */
	public boolean key(int keyCode) {
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	/** 主线程上排着的事(对话框,Toast)都做完 */
	public void idle() {
		// Runs the tasks queued on the paused main looper, such as showing a dialog or a toast.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** 在显示对话框的线程(它自己的 Looper)上做事，等它做完 */
	public static void runOn(Looper looper, Runnable action) throws InterruptedException {
		// The latch lets the caller block until the other looper has run the action.
		CountDownLatch done = new CountDownLatch(1);
		new Handler(looper).post(() -> {
			action.run();
			done.countDown();
		});
		// The 10-second limit turns a stuck looper into a test failure instead of a hang.
		if (!done.await(10, TimeUnit.SECONDS)) {
			throw new AssertionError("looper did not run the action");
		}
	}

	/** 停下游戏线程 */
	public void stop() throws InterruptedException {
		// Clearing threadrun tells the game loop to end; join then waits at most 2 s and returns
		// either way.
		GameCanvas.threadrun = false;
		if (GameCanvas.gamethread != null) {
			GameCanvas.gamethread.join(2000);
		}
	}
}
