/*
 * Game audio is split in two. Looping background tracks use one MediaPlayer per SOUND_M_ slot, and
 * short effects go through a SoundPool keyed by SOUND_E_ constants. The constructor builds both
 * music players and queues every effect for loading. After that, startPlayer, paused and stop
 * drive music by slot, and startSoundPool plays an effect at the current music-stream volume. The
 * music flag gates only startPlayer and soundEffects gates only startSoundPool.
 */
package belsavia.demon_king;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public class Sound {
	// 音乐枚举
	public final static int SOUND_M_OPEN = 0;// 主界面打开
	/**
	 * SOUND_M_ values index the player array, so its length must exceed 1.
	 */
	public final static int SOUND_M_PLAY = 1;// 游戏中

	// ********************************************************
	public final static int SOUND_E_ATT = 0;// 攻击
	/**
	 * SOUND_E_ values are keys into soundPoolMap, not resource ids or SoundPool sample ids.
	 */
	public final static int SOUND_E_BIAO = 1;// 飙
	public final static int SOUND_E_CLICK = 2;// 点击
	public final static int SOUND_E_DAZUI = 3;// 大嘴攻击 (对boss)
	public final static int SOUND_E_DEAD = 4;// 死亡(王调用)
	public final static int SOUND_E_DEADBOSS2 = 5;// 死亡(一般怪物)
	public final static int SOUND_E_DEADBOSS = 6;// 死亡(boss调用)
	public final static int SOUND_E_GETSOUL = 7;// 吃魂
	public final static int SOUND_E_HIT = 8;// 受击(王调用)
	public final static int SOUND_E_JUMP2 = 9;// 跳一次
	public final static int SOUND_E_JUMP = 10;// 二段跳
	public final static int SOUND_E_RUNBOSS2 = 11; // 一般的怪移动
	public final static int SOUND_E_RUNBOSS = 12; // boss 移动
	public final static int SOUND_E_SHOWBOSS2 = 13; // boss或一般怪（水里冒出来）
	public final static int SOUND_E_SHOWBOSS = 14; // boss或一般怪（水里冒出来）
	public final static int SOUND_E_SKILL = 15; // 释放一次技能
	public final static int SOUND_E_YIGEQI = 16; // 加速
	public final static int SOUND_E_YIJI = 17; // 释放三次技能
	public final static int SOUND_E_Z_ACH = 18; // 打开成就
	public final static int SOUND_E_Z_END = 19; // 结束 进入游戏界面 (被水冲死)
	public final static int SOUND_E_Z_HIGHSCORE = 20; // 冲进高分
	public final static int SOUND_E_Z_USENO = 21; // 使用禁术
	public final static int SOUND_E_EFFECT = 22;
	public final static int SOUND_E_SUM1 = 23;// 召唤一次
	public final static int SOUND_E_ACTT = 24;
	public final static int SOUND_E_SCORE = 25;// 交任务
	public final static int SOUND_E_MONEY = 26;// 获取金币
	public final static int SOUND_E_SDEAD1 = 27;
	public final static int SOUND_E_SDEAD2 = 28;
	public final static int SOUND_E_XULI = 29;// 蓄力

	private Context context = null;

	MediaPlayer[] player = null;
	SoundPool soundPool = null;
	/**
	 * Set by no code in this class.
	 */
	int loadId;
	boolean music = true;
	boolean soundEffects = true;
	HashMap<Integer, Integer> soundPoolMap;
	AudioManager am;
	/**
	 * maxVol is read once; currentVol is refreshed before every effect is played.
	 */
	float maxVol, currentVol;

	public Sound(Context context, int maxlen, int maxlen2) {
		this.context = context;
		// Uses GameActivity.instance rather than the context argument, so that activity must
		// already exist when Sound is built.
		am = (AudioManager) GameActivity.instance
				.getSystemService(Context.AUDIO_SERVICE);
		maxVol = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		currentVol = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		// maxlen sets how many music slots exist; createPlayer below needs at least two.
		player = new MediaPlayer[maxlen];
		createPlayer(SOUND_M_OPEN, R.raw.bgm_open);
		createPlayer(SOUND_M_PLAY, R.raw.bgm_play);

		// maxlen2 caps how many effects can sound at once on the music stream.
		soundPool = new SoundPool(maxlen2, AudioManager.STREAM_MUSIC, 100);
		soundPoolMap = new HashMap<Integer, Integer>();
		// SoundPool.load returns a sample id at once but decodes in the background, so an effect
		// played straight after construction may be silent.
		soundPoolMap
				.put(SOUND_E_ATT, soundPool.load(context, R.raw.att, 1));
		soundPoolMap
				.put(SOUND_E_BIAO, soundPool.load(context, R.raw.biao, 1));
		soundPoolMap.put(SOUND_E_CLICK,
				soundPool.load(context, R.raw.click, 1));
		soundPoolMap.put(SOUND_E_DAZUI,
				soundPool.load(context, R.raw.dazui, 1));
		soundPoolMap.put(SOUND_E_DEADBOSS2,
				soundPool.load(context, R.raw.deadboss2, 1));
		soundPoolMap.put(SOUND_E_DEADBOSS,
				soundPool.load(context, R.raw.deadboss, 1));
		soundPoolMap.put(SOUND_E_GETSOUL,
				soundPool.load(context, R.raw.getsoul, 1));
		soundPoolMap.put(SOUND_E_DEAD, soundPool.load(context, R.raw.dead, 1));
		soundPoolMap.put(SOUND_E_HIT, soundPool.load(context, R.raw.hit, 1));
		soundPoolMap.put(SOUND_E_JUMP2, soundPool.load(context, R.raw.jump2, 1));
		soundPoolMap.put(SOUND_E_JUMP, soundPool.load(context, R.raw.jump, 1));
		soundPoolMap.put(SOUND_E_RUNBOSS2,
				soundPool.load(context, R.raw.runboss2, 1));
		soundPoolMap.put(SOUND_E_RUNBOSS,
				soundPool.load(context, R.raw.runboss, 1));
		soundPoolMap.put(SOUND_E_SHOWBOSS2,
				soundPool.load(context, R.raw.showboss2, 1));
		soundPoolMap.put(SOUND_E_SHOWBOSS,
				soundPool.load(context, R.raw.showboss, 1));
		soundPoolMap.put(SOUND_E_SKILL, soundPool.load(context, R.raw.skill, 1));
		soundPoolMap
				.put(SOUND_E_YIGEQI, soundPool.load(context, R.raw.yigeqi, 1));
		soundPoolMap.put(SOUND_E_YIJI, soundPool.load(context, R.raw.yiji, 1));
		soundPoolMap.put(SOUND_E_Z_ACH, soundPool.load(context, R.raw.z_ach, 1));
		soundPoolMap.put(SOUND_E_Z_END, soundPool.load(context, R.raw.z_end, 1));
		soundPoolMap.put(SOUND_E_Z_HIGHSCORE,
				soundPool.load(context, R.raw.z_highscore, 1));
		soundPoolMap.put(SOUND_E_Z_USENO,
				soundPool.load(context, R.raw.z_useno, 1));
		soundPoolMap.put(SOUND_E_EFFECT,
				soundPool.load(context, R.raw.effect, 1));
		soundPoolMap.put(SOUND_E_SUM1, soundPool.load(context, R.raw.sum1, 1));
		soundPoolMap.put(SOUND_E_ACTT, soundPool.load(context, R.raw.actt, 1));
		soundPoolMap
				.put(SOUND_E_SCORE, soundPool.load(context, R.raw.score, 1));
		soundPoolMap
				.put(SOUND_E_MONEY, soundPool.load(context, R.raw.money, 1));
		soundPoolMap.put(SOUND_E_SDEAD1,
				soundPool.load(context, R.raw.sdead1, 1));
		soundPoolMap.put(SOUND_E_SDEAD2,
				soundPool.load(context, R.raw.sdead2, 1));
		soundPoolMap.put(SOUND_E_XULI,
				soundPool.load(context, R.raw.xuli, 1));
	}

	// 创建
	public void createPlayer(int id, int name) {
		// Creates a slot only once; calling again with a filled slot keeps the existing player and
		// ignores name.
		if (player[id] == null) {
			player[id] = MediaPlayer.create(context, name);
			player[id].setLooping(true);
		}
	}

	// 播放音乐
	public void startPlayer(int id) {
		if (music) {
			// The isPlaying check stops a playing track from being restarted; after paused, start
			// resumes from where it stopped.
			if (player[id] != null && !player[id].isPlaying()) {
				player[id].start();
			}
		}
	}

	public void startSoundPool(int id) {
		if (soundEffects) {
			// Rereading the stream volume lets changes made with the device volume keys take
			// effect on the next effect.
			currentVol = am.getStreamVolume(AudioManager.STREAM_MUSIC);
			// Plays once (loop 0) at normal rate with priority 1; an id missing from the map gives
			// null, and unboxing it throws.
			soundPool.play(soundPoolMap.get(id), currentVol, currentVol, 1, 0,
					1.0f);
		}
	}

	// 暂停音乐
	public void paused(int id) {
		// Pausing keeps the play position so startPlayer can resume it.
		if (player[id] != null && player[id].isPlaying()) {
			player[id].pause();
		}
	}

	// 结束
	public void stop(int id) {
		// A MediaPlayer moved to the stopped state needs prepare before start will play it again,
		// and startPlayer does not call prepare.
		if (player[id] != null && player[id].isPlaying()) {
			player[id].stop();
		}
	}

}
