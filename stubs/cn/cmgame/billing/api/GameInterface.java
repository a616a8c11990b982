/*
 * 中国移动游戏计费SDK（cn.cmgame.billing.api.GameInterface）的替身，不是真的SDK。
 * Stand-in for China Mobile's game billing SDK, which no registry serves: only the
 * members the game calls. It never charges anything: doBilling answers unpaid.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public class GameInterface {
	/** 计费结果回调 */
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	/** 退出确认回调 */
	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	/** 回调的结果：1 成功，2 失败；只有测试自己的调用能让替身回答已付费 */
	static int payResult = 2;

	public static void setPayResultForTest(int resultCode) {
		payResult = resultCode;
	}

	/** SDK的音乐设置：开 */
	public static boolean isMusicEnabled() {
		return true;
	}

	/** 替身不收费：按给的计费点回答失败 */
	public static void doBilling(Activity activity, boolean isRepeated,
			boolean useSms, String billingIndex, String cpParam,
			IPayCallback callback) {
		// Answers at once with payResult, 2 unless setPayResultForTest changed it, and ignores
		// activity, isRepeated, useSms and cpParam; the real SDK runs its payment flow before
		// calling back.
		callback.onResult(payResult, billingIndex, null);
	}

	/** 像SDK一样先确认再退出 */
	public static void exit(Activity activity, final GameExitCallback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("确定退出游戏?");
		builder.setCancelable(false);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				callback.onConfirmExit();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				callback.onCancelExit();
			}
		});
		builder.create().show();
	}

	/** SDK的游戏大厅不在这里：什么也不显示，只记一行日志 */
	public static void viewMoreGames(Activity activity) {
		Log.i("GameInterface", "viewMoreGames: no game hall in the stand-in");
	}
}
