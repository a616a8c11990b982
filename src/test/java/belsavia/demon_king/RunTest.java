/*
 * Plays whole runs through Host. setUp stops at the main menu and toPlay starts a game; tests
 * drive it with taps, frame draws and direct writes to Engine, GameCanvas, Map and sprite statics.
 * They then check status, hero, enemies, bullets, effects, sounds and achievements. Countdown
 * timing reads real time, so countdown moves GameCanvas.startTime back to make a frame cover a set
 * span. Pause-menu confirm dialogs appear on the game thread's own Looper, so
 * answerGameThreadDialog finds that looper and clicks there. Later tests also build roads,
 * sprites, enemies, bullets, effects and souls by hand to check hit, trap and drawing logic.
 */
package belsavia.demon_king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

/** 一局游戏：读取,提示,奔跑,暂停,结算和被打断，都从 GameActivity 启动，点屏幕坐标 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class RunTest {
	Host host;

	@Before
	public void setUp() throws ReflectiveOperationException {
		host = new Host().start().toMenu();
	}

	@After
	public void tearDown() throws InterruptedException {
		host.stop();
	}

	/** 从主菜单"开始游戏"，读取画面跑完，到奔跑中(第一次会经过提示画面) */
	void toPlay() {
		// Start is menu button 0. The load moves to the tip screen within 51 frames, and the tip
		// appears only on the first run.
		host.tap(669, 180).frames(51);
		if (GameCanvas.gameStatus == GameCanvas.ST_TIP) {
			host.tap(427, 100);
		}
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);
	}

	/** 让每一帧都过了100毫秒(游戏的计时按真实时间) */
	void ticks(int n) {
		for (int i = 0; i < n; i++) {
			Engine.startTime = 0;
			host.frames(1);
		}
	}

	/** 倒数3,2,1：每帧过1秒 */
	void countdown() {
		// Each pass moves the start time back one second; at most four frames cover 3, 2, 1 and
		// the start, and the loop stops once the status leaves WAIT.
		for (int i = 0; i < 4 && GameCanvas.gameStatus == GameCanvas.ST_WAIT; i++) {
			GameCanvas.startTime -= 1000;
			host.frames(1);
		}
	}

	/** 游戏线程在它自己的 Looper 上弹出的对话框：按下按钮，等它处理完 */
	void answerGameThreadDialog(int button) throws InterruptedException {
		AlertDialog dialog = null;
		// Polls every 10 ms, up to 500 times or 5 s, because the game thread shows the dialog on
		// its own schedule.
		for (int i = 0; i < 500 && (dialog == null || !dialog.isShowing()); i++) {
			Thread.sleep(10);
			dialog = ShadowAlertDialog.getLatestAlertDialog();
		}
		assertTrue(dialog.isShowing());
		// The dialog's private mHandler gives the looper it was built on, which must not be the
		// main one.
		Looper looper = ((Handler) ReflectionHelpers.getField(dialog, "mHandler")).getLooper();
		assertTrue(looper.getThread() != Looper.getMainLooper().getThread());
		final AlertDialog shown = dialog;
		// The click has to run on the dialog's own looper thread.
		Host.runOn(looper, () -> shown.getButton(button).performClick());
		// Waits up to 10 s for that looper's thread to end after the answer.
		looper.getThread().join(10000);
		assertFalse(dialog.isShowing());
		// Cleared so the next call does not find this dialog again.
		ShadowAlertDialog.reset();
	}

	boolean hasEffect(int type) {
		for (Effect effect : Engine.effects) {
			if (effect.type == type) return true;
		}
		return false;
	}

	int countBullets(int type) {
		int n = 0;
		for (Bullet bullet : Engine.bullets) {
			if (bullet.type == type) n++;
		}
		return n;
	}

	@Test
	public void aRunGoesThroughLoadingAndTipsToPlayAndEndsOnTheScoreScreen() {
		// The start tap moves to LOAD at once and adds click effect 12.
		host.tap(669, 180).frames(1);
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		assertEquals(12, GameCanvas.effects2.lastElement().type);
		host.frames(20);
		assertNotNull(Engine.sprite);
		// By 20 frames, the hero and seven road pieces exist.
		assertEquals(7, Engine.roads.size());
		host.frames(30);
		assertEquals(GameCanvas.ST_TIP, GameCanvas.gameStatus);
		// Paging the tips either way stays on TIP; only (427,100) leaves it.
		host.tap(804, 240).frames(1).tap(50, 240).frames(1);
		assertEquals(GameCanvas.ST_TIP, GameCanvas.gameStatus);
		host.tap(427, 100);
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);
		// player[1] is the in-run music.
		assertTrue(GameCanvas.sound.player[1].isPlaying());

		host.frames(15);
		// Fifteen frames scroll the map to 300 while the hero runs with st 0.
		assertEquals(300, Map.setOffX);
		assertEquals(0, Engine.sprite.st);
		boolean trapRoad = false;
		// Runs for at most 1000 frames until the run ends; a type 1 road, the trap, must have
		// appeared on the way.
		for (int i = 0; i < 1000 && GameCanvas.gameStatus == GameCanvas.ST_PLAY; i++) {
			host.frames(1);
			for (Road road : Engine.roads) {
				trapRoad |= road.type == 1;
			}
		}
		assertTrue(trapRoad);
		// The hero died: hp 0 and st 3. With all top scores at zero, the score becomes top[0].
		assertEquals(0, Engine.sprite.hp);
		assertEquals(3, Engine.sprite.st);
		assertEquals(GameCanvas.ST_SCORE, GameCanvas.gameStatus);
		assertEquals(Engine.score, GameCanvas.top[0]);
	}

	@Test
	public void playControlsJumpSlashChargeDartsAndSkills() {
		toPlay();
		host.frames(15);
		ShadowSoundPool pool = shadowOf(GameCanvas.sound.soundPool);
		// Enemies are removed so that none cut the input checks short.
		Engine.enemys.clear();

		// (60,420) jumps: st 1. A second tap after three frames uses up the jumps and adds effect
		// 4; a third tap changes nothing.
		host.touch(MotionEvent.ACTION_DOWN, 60, 420);
		host.touch(MotionEvent.ACTION_UP, 60, 420);
		assertEquals(1, Engine.sprite.st);
		host.frames(3);
		host.tap(60, 420).frames(1);
		assertEquals(0, Engine.sprite.jumpTimes);
		assertEquals(4, Engine.effects.firstElement().type);
		host.tap(60, 420).frames(1);
		assertEquals(0, Engine.sprite.jumpTimes);

		// A quick tap at (780,400) fires one slash, bullet 0. Holding it for 6 ticks and then
		// releasing fires the charged bullet 2.
		host.tap(780, 400).frames(1);
		assertEquals(1, countBullets(0));
		assertEquals(0, countBullets(2));
		host.touch(MotionEvent.ACTION_DOWN, 780, 400);
		ticks(6);
		assertEquals(0, Engine.yiShanTime);
		host.touch(MotionEvent.ACTION_UP, 780, 400);
		host.frames(2);
		assertEquals(1, countBullets(2));

		Engine.enemys.clear();
		int darts = Engine.bulletNum2[1];
		// (812,298) throws a dart, bullet 1, and takes one from bulletNum2[1]; with none left, it
		// plays z_useno instead.
		host.tap(812, 298).frames(1);
		assertEquals(1, countBullets(1));
		assertEquals(darts - 1, Engine.bulletNum2[1]);
		Engine.bulletNum2[1] = 0;
		pool.clearPlayed();
		host.tap(812, 298).frames(1);
		assertTrue(pool.wasResourcePlayed(R.raw.z_useno));

		Engine.enemys.clear();
		Engine.sprite.mpTotal = 0;
		pool.clearPlayed();
		// Skill buttons sit at x=500, 585 and 670 on y=431. With no mp, each plays z_useno, so
		// three in all.
		host.tap(500, 431).tap(585, 431).tap(670, 431).frames(1);
		assertEquals(3, pool.getResourcePlaybacks(R.raw.z_useno).size());
		Engine.sprite.mpTotal = 200;
		host.tap(500, 431).frames(1);
		// Skill 2 costs UP_SKILL2[0] mp, shows effect 5, and fires bullet 3 within four ticks.
		assertEquals(200 - Data.UP_SKILL2[0], Engine.sprite.mpTotal);
		assertTrue(hasEffect(5));
		ticks(4);
		assertEquals(1, countBullets(3));
		Engine.sprite.mpTotal = 200;
		host.tap(585, 431).frames(1);
		// Skill 3 sets a 3000 timer and fires at least five bullet 4s; skill 4 sets 5000 and fires
		// one bullet 5.
		assertEquals(3000, Engine.skill3Time);
		ticks(1);
		assertTrue(countBullets(4) >= 5);
		Engine.sprite.mpTotal = 200;
		host.tap(670, 431).frames(1);
		assertEquals(5000, Engine.skill4Time);
		assertEquals(1, countBullets(5));
		// Each skill use adds 1 to its own aNum slot, 1 to 3.
		assertEquals(3, Engine.aNum[1] + Engine.aNum[2] + Engine.aNum[3]);
	}

	@Test
	public void enemiesComeByDistanceABossEvery12810AndSoulsArePickedUp() {
		toPlay();
		// A large wdTime blocks reduceHp, as heroHpMpTrapsAndLanding shows, so the hero survives
		// 60 frames.
		Engine.sprite.wdTime = 30000;
		host.frames(60);
		assertFalse(Engine.enemys.isEmpty());
		for (Enemy enemy : Engine.enemys) {
			// Early enemies are only of types 0 to 2.
			assertTrue(enemy.type < 3);
		}
		Engine.souls.clear();
		// A type 2 soul placed 260 ahead of the map offset is picked up within 10 frames, adding
		// 50 darts and effect 11.
		Engine.addSoulToSouls((byte) 2, Map.setOffX + 260, Engine.roadLine - 30, (byte) 0);
		int darts = Engine.bulletNum2[1];
		for (int i = 0; i < 10 && !Engine.souls.isEmpty(); i++) {
			host.frames(1);
		}
		assertTrue(Engine.souls.isEmpty());
		assertEquals(darts + 50, Engine.bulletNum2[1]);
		assertTrue(hasEffect(11));

		// 离上一个 boss 和上一次升级已经跑了12810
		Engine.enemys.clear();
		// Both distances are set exactly 12810 behind, so the next frame raises enemyLev to 1 and
		// a boss of type 3 or 4 appears.
		Engine.bossDistance = Map.setOffX - 12810;
		Engine.enemyDistance = Map.setOffX - 12810;
		host.frames(1);
		assertEquals(1, Engine.enemyLev);
		host.frames(5);
		Enemy boss = null;
		for (Enemy enemy : Engine.enemys) {
			if (enemy.type == 3 || enemy.type == 4) {
				boss = enemy;
			}
		}
		// boss 跟着屏幕走
		assertTrue(boss.sx > 600 && boss.sx < 854);
	}

	@Test
	public void pauseMenuContinuesRestartsAndGoesBackToTheMenu() throws InterruptedException {
		toPlay();
		// (30,40) pauses. In the pause menu, (797,60) toggles music and (797,150) toggles sound
		// effects.
		host.frames(5).tap(30, 40);
		assertEquals(GameCanvas.ST_MID_MENU, GameCanvas.gameStatus);
		host.frames(1).tap(797, 60);
		assertFalse(GameCanvas.sound.music);
		assertFalse(GameCanvas.sound.player[1].isPlaying());
		host.tap(797, 60).tap(797, 150);
		assertTrue(GameCanvas.sound.music);
		assertTrue(GameCanvas.sound.player[1].isPlaying());
		assertFalse(GameCanvas.sound.soundEffects);
		host.tap(797, 150);
		assertTrue(GameCanvas.sound.soundEffects);

		// (427,170) continues through the WAIT countdown, and the map offset does not move.
		host.tap(427, 170).frames(1);
		assertEquals(GameCanvas.ST_WAIT, GameCanvas.gameStatus);
		int offX = Map.setOffX;
		countdown();
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);
		assertEquals(offX, Map.setOffX);

		// (427,365) asks to go back to the menu and (427,268) asks to restart; negative stays in
		// the pause menu.
		host.frames(2).tap(30, 40).frames(1).tap(427, 365);
		answerGameThreadDialog(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(GameCanvas.ST_MID_MENU, GameCanvas.gameStatus);
		host.frames(1).tap(427, 268);
		answerGameThreadDialog(DialogInterface.BUTTON_POSITIVE);
		// A confirmed restart reloads the run from offset 0.
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		host.frames(51);
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);
		assertEquals(0, Map.setOffX);

		host.frames(2).tap(30, 40).frames(1).tap(427, 365);
		answerGameThreadDialog(DialogInterface.BUTTON_POSITIVE);
		// A confirmed exit passes through SET_FREE, reaches the menu in 51 frames and frees the
		// hero, but the game thread keeps running.
		assertEquals(GameCanvas.ST_SET_FREE, GameCanvas.gameStatus);
		host.frames(51);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
		assertNull(Engine.sprite);
		assertTrue(GameCanvas.threadrun && GameCanvas.gamethread.isAlive());
	}

	@Test
	public void scoreScreenCountsUpPaysAchievementsOnceAndTakesTheTopScore() {
		// 30003 stays the best score. Achievement 7 already has both flags, so it is not shown
		// again.
		GameCanvas.top = new int[] { 30003, 5000, 400, 300, 200 };
		toPlay();
		Engine.achievement[7] = new boolean[] { true, true };
		Map.setOffX = 25000;
		host.frames(3);
		Engine.sprite.wdTime = 0;
		// With wdTime 0 the damage lands, and the hero dies within 10 frames.
		Engine.sprite.reduceHp(9999);
		int gold = Engine.gold;
		for (int i = 0; i < 10 && GameCanvas.gameStatus == GameCanvas.ST_PLAY; i++) {
			host.frames(1);
		}
		assertEquals(GameCanvas.ST_SCORE, GameCanvas.gameStatus);
		int score = Engine.score;
		// The run pays score / 1000 gold at once, and its score takes second place below 30003.
		assertEquals(gold + score / 1000, Engine.gold);
		assertEquals(score, GameCanvas.top[1]);

		int paid = 0;
		List<Integer> shown = new ArrayList<Integer>();
		// Every achievement screen that comes up is recorded, paid from Data.achNum and closed;
		// only 8 and 24 appear.
		for (int i = 0; i < 60; i++) {
			host.frames(1);
			if (GameCanvas.gameStatus == GameCanvas.ST_ACHIEVEMENT) {
				shown.add((int) Engine.achIndex);
				paid += Data.achNum[Engine.achIndex];
				host.tap(427, 240);
			}
		}
		assertEquals("[8, 24]", shown.toString());
		assertEquals(gold + score / 1000 + paid, Engine.gold);
		// After counting up, score_num shows the score, score_num2 the best score and score_num3
		// the gold earned.
		assertEquals(score, GameCanvas.score_num);
		assertEquals(30003, GameCanvas.score_num2);
		assertEquals(score / 1000, GameCanvas.score_num3);

		// (273,364) retries. The second run is paused, the hero is killed, and continue is tapped
		// until the score screen shows.
		host.tap(273, 364);
		assertEquals(GameCanvas.ST_LOAD, GameCanvas.gameStatus);
		host.frames(51).tap(30, 40).frames(1);
		Engine.sprite.reduceHp(9999);
		for (int i = 0; i < 10 && GameCanvas.gameStatus != GameCanvas.ST_SCORE; i++) {
			host.tap(427, 170).frames(1);
			countdown();
		}
		assertEquals(GameCanvas.ST_SCORE, GameCanvas.gameStatus);
		// (580,364) goes back to the menu.
		host.frames(5).tap(580, 364).frames(52);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
	}

	@Test
	public void interruptionStopsTheThreadAndATapResumes() throws InterruptedException {
		toPlay();
		host.frames(5);
		Thread thread = GameCanvas.gamethread;
		// Pausing the activity stops the game thread and the music and switches to ST_PHONE;
		// resuming starts a new thread.
		host.controller.pause();
		assertFalse(thread.isAlive());
		assertFalse(GameCanvas.sound.player[1].isPlaying());
		assertEquals(GameCanvas.ST_PHONE, GameCanvas.gameStatus);
		host.controller.resume();
		assertTrue(GameCanvas.gamethread != thread && GameCanvas.gamethread.isAlive());
		// A tap resumes into the WAIT countdown with the run music on and the menu music off.
		host.frames(3).tap(427, 240);
		assertEquals(GameCanvas.ST_WAIT, GameCanvas.gameStatus);
		assertTrue(GameCanvas.sound.player[1].isPlaying());
		assertFalse(GameCanvas.sound.player[0].isPlaying());
		countdown();
		assertEquals(GameCanvas.ST_PLAY, GameCanvas.gameStatus);

		// A pause taken in the pause menu comes back to the pause menu.
		host.tap(30, 40).frames(1);
		host.controller.pause();
		host.controller.resume();
		host.frames(1).tap(427, 240);
		assertEquals(GameCanvas.ST_MID_MENU, GameCanvas.gameStatus);
	}

	@Test
	public void achievementsReachedAtTheirCountsEachOnce() {
		toPlay();
		Engine engine = GameCanvas.engine;
		Engine.aNum[0] = 100;
		// aNum[0] at 100 reaches achievement 0 and resets the count; 499 is short of achievement
		// 1.
		engine.rankEnd();
		assertTrue(Engine.achievement[0][0]);
		assertEquals(0, Engine.aNum[0]);
		Engine.aNum[0] = 499;
		engine.rankEnd();
		assertFalse(Engine.achievement[1][0]);

		// At 25000, one rankEnd grants 7 and the next grants 8, never 9; by then 24 is set too.
		Map.setOffX = 25000;
		engine.rankEnd();
		assertTrue(Engine.achievement[7][0]);
		assertFalse(Engine.achievement[8][0]);
		engine.rankEnd();
		assertTrue(Engine.achievement[8][0]);
		assertFalse(Engine.achievement[9][0]);
		assertTrue(Engine.achievement[24][0]);

		// Twenty uses in aNum[1] reach 14 and 15 but not 16; 19 in aNum[4] is short of 20; 500
		// darts reach 22 but not 23.
		Engine.aNum[1] = 20;
		Engine.aNum[4] = 19;
		Engine.bulletNum2[1] = 500;
		engine.rankEnd();
		assertTrue(Engine.achievement[14][0] && Engine.achievement[15][0]);
		assertFalse(Engine.achievement[16][0] || Engine.achievement[20][0]);
		assertTrue(Engine.achievement[22][0]);
		assertFalse(Engine.achievement[23][0]);

		Engine.achievement[25][0] = false;
		// Even at 150000 with aNum[5] at 1, achievement 25 is not granted.
		Map.setOffX = 150000;
		Engine.aNum[5] = 1;
		engine.rankEnd();
		assertFalse(Engine.achievement[25][0]);
	}

	@Test
	public void heroHpMpTrapsAndLanding() {
		toPlay();
		GameSprite hero = Engine.sprite;
		// A nonzero wdTime blocks damage. Once it is 0, 30 damage lands; overkill stops at 0 and
		// sets st 3, which setST then cannot leave.
		hero.wdTime = 100;
		hero.reduceHp(30);
		assertEquals(hero.hpMax, hero.hp);
		hero.wdTime = 0;
		hero.reduceHp(30);
		assertEquals(hero.hpMax - 30, hero.hp);
		hero.reduceHp(9999);
		assertEquals(0, hero.hp);
		assertEquals(3, hero.st);
		hero.setST((byte) 1);
		assertEquals(3, hero.st);

		hero = new GameSprite(200, 100, (byte) 1, (byte) 0);
		hero.mpTotal = 90;
		Engine.effects.clear();
		// Starting from 90, adding 150 stops at 200, giving mpNum 1 and mp 100, and adds three
		// effects.
		hero.addMp(150);
		assertEquals(200, hero.mpTotal);
		assertEquals(1, hero.mpNum);
		assertEquals(100, hero.mp);
		assertEquals(3, Engine.effects.size());

		Road road = new Road();
		// A plain road at x 0 and a trap road at 256. checkTrap is false in the middle of the
		// plain road and 20 past the trap's start, and true at the trap's middle.
		road.initRoad((byte) 0, 0, 320);
		road.moveRoad();
		Road trap = new Road();
		trap.initRoad((byte) 1, 256, 320);
		trap.moveRoad();
		assertFalse(Engine.checkTrap(128, Engine.roadLine, road));
		assertTrue(Engine.checkTrap(256 + 128, Engine.roadLine, trap));
		assertFalse(Engine.checkTrap(256 + 20, Engine.roadLine, trap));

		Engine.roads = new Vector<Road>();
		Engine.roads.add(road);
		Engine.roads.add(trap);
		GameSprite faller = new GameSprite(128, 300, (byte) 1, (byte) 0);
		// Over plain road, a faller lands on roadLine with st 0 and jumps restored to 2; over the
		// trap it keeps falling with st 2.
		for (int i = 0; i < 20; i++) {
			faller.spriteMotion();
		}
		assertEquals(0, faller.st);
		assertEquals(2, faller.jumpTimes);
		assertEquals(Engine.roadLine, (int) faller.y);
		faller = new GameSprite(256 + 128, 300, (byte) 1, (byte) 0);
		for (int i = 0; i < 20; i++) {
			faller.spriteMotion();
		}
		assertEquals(2, faller.st);
		assertTrue(faller.y > Engine.roadLine);
	}

	@Test
	public void bulletsCountDownAndHitEnemiesAndTheHero() {
		toPlay();
		Engine.bulletNum2[1] = 2;
		// Kind 1 takes darts from bulletNum2, but stops at 0 and leaves slot 0 at 99; kind 0
		// counts down bulletNum.
		Engine.reduceBulletNum((byte) 1, (byte) 1);
		assertEquals(1, Engine.bulletNum2[1]);
		Engine.reduceBulletNum((byte) 1, (byte) 0);
		assertEquals(99, Engine.bulletNum2[0]);
		Engine.bulletNum2[1] = 0;
		Engine.reduceBulletNum((byte) 1, (byte) 1);
		assertEquals(0, Engine.bulletNum2[1]);
		Engine.bulletNum[1] = 3;
		Engine.reduceBulletNum((byte) 0, (byte) 1);
		assertEquals(2, Engine.bulletNum[1]);

		Engine engine = GameCanvas.engine;
		Engine.enemys.clear();
		Engine.bullets.clear();
		Engine.addEnemyToEnemys((byte) 0, (byte) 0, Map.setOffX + 300, Engine.roadLine, (byte) 0, false, false, false);
		Enemy enemy = Engine.enemys.firstElement();
		// The enemy is painted once before any hit is checked.
		enemy.paint(GameCanvas.buffercanvas, GameCanvas.gamepaint);
		Engine.addBulletToBullets((byte) 1, Map.setOffX + 300, Engine.roadLine - 30, 0, 0, (byte) 0, (byte) 1);
		Bullet dart = Engine.bullets.lastElement();
		Engine.effects.clear();
		// A dart takes B_POWER[1], is removed and leaves effect 9.
		engine.checkBulletHit(dart);
		assertEquals(Data.E_ALLLIFE[0] - Data.B_POWER[1], enemy.hp);
		assertFalse(Engine.bullets.contains(dart));
		assertEquals(9, Engine.effects.lastElement().type);

		Engine.addBulletToBullets((byte) 0, Map.setOffX + 300, Engine.roadLine - 30, 0, 0, (byte) 0, (byte) 1);
		Bullet slash = Engine.bullets.lastElement();
		// A slash deals half of B_POWER[0] and stays in play; a dead enemy, st 2, takes no further
		// hits.
		engine.checkBulletHit(slash);
		assertEquals(Data.E_ALLLIFE[0] - Data.B_POWER[1] - Data.B_POWER[0] / 2, enemy.hp);
		assertTrue(Engine.bullets.contains(slash));
		enemy.reduceHp(enemy.hp);
		assertEquals(2, enemy.st);
		int hp = enemy.hp;
		engine.checkBulletHit(slash);
		assertEquals(hp, enemy.hp);

		GameSprite hero = Engine.sprite;
		hero.wdTime = 0;
		// Enemy bullet 7 from side 1 hits the hero for B_POWER[7] and is removed.
		Engine.addBulletToBullets((byte) 7, Map.setOffX + hero.sx, Map.setOffY + hero.sy - 30, 0, 0, (byte) 1, (byte) 0);
		Bullet arrow = Engine.bullets.lastElement();
		engine.checkBulletHit(arrow);
		assertEquals(hero.hpMax - Data.B_POWER[7], hero.hp);
		assertFalse(Engine.bullets.contains(arrow));
	}

	@Test
	public void everyEnemyBulletEffectAndSoulDrawsFromItsTables() {
		toPlay();
		host.frames(1);
		android.graphics.Canvas canvas = GameCanvas.buffercanvas;
		android.graphics.Paint paint = GameCanvas.gamepaint;
		// Paints every frame of 10 enemy and bullet types, 19 effects and 4 souls, facing both
		// ways. Enemy type 5 skips the per-state loop.
		for (byte dir = 0; dir < 2; dir++) {
			for (byte type = 0; type < 10; type++) {
				Enemy enemy = new Enemy(type, (byte) 0, Map.setOffX + 400, Engine.roadLine, dir, false, false, false);
				enemy.dir = dir;
				for (byte st = 0; type != 5 && st < enemy.frameData.length; st++) {
					enemy.setST(st);
					for (int i = 0; i < enemy.frameData[st].length; i++) {
						enemy.index = (byte) i;
						enemy.paint(canvas, paint);
					}
				}
				enemy.setST((byte) 0);
				enemy.paint(canvas, paint);
				Bullet bullet = new Bullet();
				bullet.initBullet(type, Map.setOffX + 400, 300, 0, 0, (byte) 0, dir);
				for (bullet.index = 0; bullet.index < bullet.frameData.length; bullet.index++) {
					bullet.paint(canvas, paint);
				}
			}
			for (byte type = 0; type < 19; type++) {
				Effect effect = new Effect();
				effect.initEffect(type, Map.setOffX + 400, 300, dir);
				for (effect.index = 0; effect.index < effect.frameData.length; effect.index++) {
					effect.paint(canvas, paint);
				}
			}
			for (byte type = 0; type < 4; type++) {
				Soul soul = new Soul();
				soul.initSoul(type, Map.setOffX + 400, 300, dir);
				for (soul.index = 0; soul.index < soul.frameData.length; soul.index++) {
					soul.paint(canvas, paint);
				}
			}
		}
		// Then frames run with full mp handled and both foreground flags set.
		Engine.sprite.mpTotal = 200;
		Engine.sprite.deelMp();
		Map.isFg = Map.isFg2 = true;
		host.frames(10);
	}

}
