/*
 * Runs the game's single Android activity: it builds a full-screen window, records the display
 * size, installs a GameCanvas as the view and turns off all game audio when GameInterface reports
 * music disabled. Pausing stops the game loop by clearing GameCanvas.threadrun and joining the
 * thread, pauses the two music tracks and switches the game to ST_PHONE; resuming restarts the
 * loop only after such a pause. Buying gold runs through the static sendSMS handler, which shows a
 * list dialog built from infoStr, passes the chosen code to GameInterface.doBilling, and gets the
 * outcome back in the pay callback. infoStr, payCode and goldNum are parallel arrays, so one index
 * links a label, a billing code and a gold amount.
 */
package belsavia.demon_king;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

@SuppressLint("HandlerLeak")
public class GameActivity extends Activity {
	public final static byte RECHARGE_GOLD = 0;
	/**
	 * Set in onCreate and used as the Context for the purchase dialog and for toasts, so neither
	 * can be shown before onCreate has run.
	 */
	public static GameActivity instance;
	public boolean isMusic;// 背景音乐是否打开 

	/**
	 * Pixel size of the default display, filled by setFullScreen.
	 */
	public static int actWidth = 0;
	public static int actHeight = 0;
	/**
	 * Set to true at the start of every message handled by sendSMS.
	 */
	public static boolean isInSms; // 判断计费对话框试否在创建中
	static Vibrator vibrator;
	/**
	 * Created in the static initializer, so the no-argument Handler binds to the Looper of the
	 * thread that first initializes this class.
	 */
	public static Handler sendSMS;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setFullScreen();
		if (canv == null) {
			canv = new GameCanvas(this);
		}
		setContentView(canv);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// Audio flags live on the shared GameCanvas.sound object; both music and sound effects are
		// cleared when music is reported off.
		isMusic = GameInterface.isMusicEnabled();
		if (!isMusic) {
			GameCanvas.sound.music = false;// 关闭背景音乐
			GameCanvas.sound.soundEffects = false;// 关闭所有音效
		}
	}

	/** 是否全屏 */
	public void setFullScreen() {
		// requestWindowFeature must run before any content is set; onCreate calls this method
		// before setContentView for that reason.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// 宽高
		Display dis = getWindowManager().getDefaultDisplay();
		actWidth = dis.getWidth();
		actHeight = dis.getHeight();
	}

	/**
	 * Vibrator timings in ms (wait 0, vibrate 100, then 0, 0); GameSprite plays it with repeat -1,
	 * so each call gives a single 100 ms pulse.
	 */
	public static long[] pattern = { 0, 100, 0, 0 };

	static boolean isPause;
	@Override
	protected void onPause() {

		// Lets onResume tell a real resume from the first resume after onCreate.
		isPause = true;
		// Clearing threadrun lets the loop end; join then waits for it, and the retry loop repeats
		// the join after an interruption so onPause never returns while the thread is still
		// running.
		GameCanvas.threadrun = false;
		boolean retry = true;
		while (retry) {
			try {
				GameCanvas.gamethread.join();
				retry = false;
			} catch (InterruptedException e) {

			}
		}

		GameCanvas.sound.paused(Sound.SOUND_M_OPEN);
		GameCanvas.sound.paused(Sound.SOUND_M_PLAY);
		if (GameCanvas.gameStatus != GameCanvas.ST_PHONE) {
			GameCanvas.setST(GameCanvas.ST_PHONE);
		}
		super.onPause();
	}
	@Override
	protected void onResume() {
		if (isPause) {
			// Only restarts the loop that onPause stopped.
			canv.startGameThread();
		}
		super.onResume();
	}
	@Override
	protected void onStop() {
		if (vibrator != null) {
			vibrator.cancel();
		}
		super.onStop();
	}
	private GameCanvas canv;

	public void showToast(Context context, String message) {
		Log.d("dxgame", "asd");
		Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	// 计费部分
	// 计费项说明
	final static String[] infoStr = { "购买10金币", "购买100金币", "购买150金币",
			"购买202金币", "购买255金币", "购买306金币", "购买357金币", "购买408金币",
			"购买459金币", "购买515金币", "购买572金币", "购买624金币", "购买676金币",
			"购买728金币", "购买780金币", "购买840金币", "购买901金币", "购买954金币",
			"购买1007金币", "购买1060金币", "购买1113金币", "购买1177金币",
			"购买1284金币", "购买1391金币", "购买1512金币", "购买1620金币",
			"购买1728金币", "购买1853金币", "购买1962金币", "购买2071金币",
			"购买2200金币", "购买2310金币", "购买2420金币", "购买2553金币",
			"购买2664金币", "购买2775金币", "购买2856金币", "购买2912金币",
			"购买3024金币", "购买3164金币", "购买3277金币", "购买3390金币", "取消" };

	/**
	 * Entry i here matches infoStr[i] and goldNum[i]; there are 42 codes, while infoStr has 43
	 * entries, the last being the cancel item.
	 */
	final static String[] payCode = { "001", "002", "003", "004", "005", "006",
			"007", "008", "009", "010", "011", "012", "013", "014", "015",
			"016", "017", "018", "019", "020", "021", "022", "023", "024",
			"025", "026", "027", "028", "029", "030", "031", "032", "033",
			"034", "035", "036", "037", "038", "039", "040", "041", "042" };

	// 给金币
	final static int[] goldNum = { 10, 100, 150, 202, 255, 306, 357, 408, 459,
			515, 572, 624, 676, 728, 780, 840, 901, 954, 1007, 1060, 1113,
			1177, 1284, 1391, 1512, 1620, 1728, 1853, 1962, 2071, 2200, 2310,
			2420, 2553, 2664, 2775, 2856, 2912, 3024, 3164, 3277, 3390 };

	/**
	 * 设置计费回调接口
	 */
	final static GameInterface.IPayCallback pay = new GameInterface.IPayCallback() {
		// Finds the index of billingIndex in payCode and builds a toast: code 1 credits gold, code
		// 2 reports failure, any other code is reported as cancelled.
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) {
			String result = "";
			switch (resultCode) {
			case 1:
				// For example billingIndex "003" matches i = 2, adds goldNum[2] = 150 to
				// Engine.gold and saves at once; with no match result stays empty.
				for (int i = 0; i < payCode.length; i++) {
					if (payCode[i].equals(billingIndex)) {
						Engine.gold += goldNum[i];
						GameCanvas.saveRMS();
						result = "购买道具：[" + infoStr[i] + "] 成功！";
					}
				}
				break;
			case 2:
				for (int i = 0; i < payCode.length; i++) {
					if (payCode[i].equals(billingIndex)) {
						result = "购买道具：[" + infoStr[i] + "] 失败！";
					}
				}
				break;
			default:
				for (int i = 0; i < payCode.length; i++) {
					if (payCode[i].equals(billingIndex)) {
						result = "购买道具：[" + infoStr[i] + "] 取消！";
					}
				}
				break;
			}
			Toast.makeText(instance, result, Toast.LENGTH_SHORT).show();
		}
	};

	static {
		sendSMS = new Handler() {
			public void handleMessage(Message msg) {
				isInSms = true;
				switch (msg.what) {
				case RECHARGE_GOLD:
					AlertDialog.Builder builder = new AlertDialog.Builder(
							instance);
					String infoTitle = "获取金币";
					AlertDialog.Builder buider = new AlertDialog.Builder(
							instance);
					buider.setTitle(infoTitle);
					// Not cancelable, so the dialog closes only when one of the list items is
					// chosen.
					buider.setCancelable(false);
					// 设置列表显示，注意设置了列表显示就不要设置builder.setMessage()了，否则列表不被显示出来
					buider.setItems(infoStr,
							new DialogInterface.OnClickListener() {
								// 点击操作
								public void onClick(DialogInterface dialog,
										int which) {
									// Index 42 is the trailing cancel item; it has no pay code and
									// simply closes the dialog.
									if (which < payCode.length) {
										// The billing outcome arrives asynchronously in
										// pay.onResult.
										GameInterface.doBilling(
												instance,
												true,
												true,
												payCode[which],
												null,
												pay);
									}
								}

							});
					buider.create();
					AlertDialog ad = buider.create();
					ad.setOwnerActivity(instance);
					ad.show();
					break;
				}
				super.handleMessage(msg);
			};
		};
	}

}
