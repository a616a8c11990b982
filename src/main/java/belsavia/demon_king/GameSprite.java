/*
 * Models the player character: position, health, mana, jump count and a state code (0 walk, 1
 * jump, 2 fall, 3 dead, 4 done) that picks both the movement and the frame table. Upgrade levels
 * in Engine.up_lev index the Data tables that set maximum health, starting mana and skill
 * thresholds. Each tick, spriteMotion moves the sprite according to its state; jumping and falling
 * go through pushed, which clamps the position, checks landing against Engine.roadLine, the roads
 * and traps, and then copies x, y into the drawn coordinates sx, sy. setST is the single entry
 * point for state changes and ignores every change once the sprite is dead or done.
 */
package belsavia.demon_king;

import android.graphics.Canvas;
import android.graphics.Paint;

/** 人物 */
public class GameSprite {
	/** 坐标 */
	float x, y, sx, sy;
	/** 宽高 */
	short w, h;
	/** 人物状态(0 走;1 跳;2落下;3死亡;4完成) */
	byte st;
	/** 血量,MaX血量,魔法,魔值 */
	int hp, hpMax,mpTotal,mpMax;
	/**
	 * Number of full mana bars, capped at 1, and the remainder in mp; both are derived from
	 * mpTotal by deelMp.
	 */
	byte mpNum;
	/**
	 * Records whether mpTotal was below 100 when addMp started, so the bar-full sound plays only
	 * when 100 is crossed.
	 */
	boolean yigeqi;
	int mp;
	/** 防御 */
	int def;
	/** 移动方向(0左1右) */
	byte dir;
	/** 数据(身体服装) type */
	byte dataType;
	/** 设置动画帧数 */
	byte index;
	/** 数据索引 */
	int[][] imgIndex;
	/**
	 * Frame tables indexed first by state st; chosen together with imgIndex and clipData by
	 * changeData.
	 */
	short[][][] frameData;
	short[][] clipData;
	/** 射击等待时间 */
	short shootCoolTime;
	/** 无敌时间(充能,弊伤 ) */
	short wdTime, injureTime;
	/** 速度 */
	short spriteSpeed;
	/** 跳跃段数,初跳的Y坐标 */
	byte jumpTimes,jumpIndex;
	/**
	 * sy at the moment a jump begins; spriteMotion caps the jump at 130 px above it.
	 */
	float jumpStartY;
	float shootF;
	/** 射击方向 */
	byte shootDir;

	/** 装备类型,武器,技能 */
	byte weaponType, skillType;

	/** 环境推力X,Y */
	int pushForceX,pushForceY;
	/** 环境推力时间 */
	short pushForceTime;

	/** 累计运行时间,及按20换算的计数 */
	private int runTime, frameCount;
	/** 移动角度(精灵跟踪角度) */
	int moveAngle;

	/**
	 * Starts in the fall state, so the sprite drops until pushed finds the road line.
	 */
	public GameSprite(float roleX, float roleY, byte shootDir, byte dataType) {
		this.x = roleX;
		this.y = roleY;
		sx = x;
		sy = y;
		w = 40;
		h = 74;
		//升级数据
		hpMax = Data.UP_HP[Engine.up_lev[5]];
		hp = hpMax;
		mpMax = 100;
		mpTotal = Data.UP_MP[Engine.up_lev[1]];
		deelMp();
		def = 0;

		dir = 1; // 默认方向向右
		this.shootDir = shootDir;
		this.dataType = dataType;
		spriteSpeed = 20;
		jumpTimes = 2;
		weaponType = 0;
		skillType = 0;
		shootCoolTime = 0;
		wdTime = injureTime = 0;
		pushForceTime = 0;
		changeData(dataType);
		setST((byte) 2);
	}
	/** 减蓝 */
	public void reduceMp(int num){
    	// Only mpTotal changes here; mpNum and mp are recomputed on the next deelMp call.
    	this.mpTotal-=num;
    	
    }
	public void addMp(int num) {
		// 魔值
		int lastMpTotal=mpTotal;
		yigeqi=false;
		if (mpTotal<100) { // 1气
			yigeqi=true;
		}
		
		// Adding one point at a time lets the equality checks catch each skill threshold exactly,
		// e.g. threshold 120 with mpTotal 110 and num 20 fires on step 10; the three icons sit 85
		// px apart.
		for (int i = 0; i < num; i++) {
			mpTotal++;
			if (mpTotal==Data.UP_SKILL2[Engine.up_lev[2]]) {
				Engine.addEffectToEffects((byte) 16,
					Map.setOffX + 500 - 17,
					Map.setOffY + GameTools.SCREEN_HEIGHT - 7 - 41, (byte)1);
			}
			if (mpTotal==Data.UP_SKILL3[Engine.up_lev[3]]) {
				Engine.addEffectToEffects((byte) 17,
						Map.setOffX + 500 - 17+85,
						Map.setOffY + GameTools.SCREEN_HEIGHT - 7 - 41 ,(byte)1);			}
			if (mpTotal==Data.UP_SKILL4[Engine.up_lev[4]]) {
				Engine.addEffectToEffects((byte) 18,
						Map.setOffX + 500 - 17+170,
						Map.setOffY + GameTools.SCREEN_HEIGHT - 7 - 41,(byte)1);
			}
		}
		deelMp();

		if (mpTotal >=100&&yigeqi) {					
			// 音效				
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_YIGEQI);
			}
		
		// deelMp caps mpTotal at 200, so any gain that passes 200 lands on exactly 200, e.g. 190 +
		// 30 → 200, and plays the sound.
		if (mpTotal==200&&lastMpTotal<200) {
		GameCanvas.sound.startSoundPool(Sound.SOUND_E_YIGEQI);
		}
		
	}
	/***
	 * 判断蓝量显示
	 * */
	public void deelMp(){
		// With mpMax 100: mpTotal 150 gives mpNum 1 and mp 50; mpTotal 200 gives mpNum 1 and mp
		// 100; mpTotal 80 gives 0 and 80.
		mpTotal=Math.min(200, mpTotal);
		this.mpNum=(byte)(mpTotal/mpMax);		
		this.mpNum=(byte)(Math.min(1, mpNum));
		this.mp=mpTotal-mpNum*mpMax;
		this.mp=Math.min(100, mp);
	}
	
	/** 减血 */
	public void reduceHp(int attack) {
		// 伤害=攻击-防御
		if (hp <= 0 || wdTime != 0) {
			
			return;
		}
		// Engine.injureTime/injureNum total the raw attack before defense: a 5000 window opens
		// when the timer is zero, and both reset once the total exceeds 20.
		if (Engine.injureTime==0) {
			Engine.injureTime=5000;	
		}
		if (Engine.injureTime>0) {
			Engine.injureNum+=attack;
			if (Engine.injureNum>20) {
				Engine.injureNum=0;
				Engine.injureTime=0;
			}
		}
		
		// Defense is subtracted first; a non-positive result causes no vibration, sound or health
		// loss, e.g. attack 15 and def 0 take 15 hp.
		attack -= def;
		if (attack > 0) {
			// 音效,震动
			GameActivity.vibrator.vibrate(GameActivity.pattern, -1);
			hp -= attack;
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_EFFECT);
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_HIT);
			// Set only when the timer is not already running, so repeated hits do not extend it.
			if (injureTime == 0) {
				injureTime = 6;
			}
			if (hp <= 0) {
				hp = 0;
				// setST(3) runs only once, so the death sound plays once.
				if (st != 3) {
					setST((byte) 3);
					// 音效
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_DEAD);
				}
			}
		}

	}
	/** 加血 */
	public void addHp(int num){
		this.hp+=num;
		if (hp>hpMax) {
			hp=hpMax;
		}
	}

	/** 设置人物状态立刻变态 */
	public void setST(byte st) {
		// States 3 and 4 are final: once in either, every later call is ignored, including another
		// call to enter 3.
		if (this.st == 3 || this.st == 4) {
			return;
		}
		this.st = st;
		// Each new state starts its animation from frame 0, and jump or fall speed starts from its
		// first step.
		index = jumpIndex = 0;
		if (st == 1) {
			/** 跳跃的第二段音效 */
			jumpTimes--;
			if (jumpTimes == 0) {
				// 第一道残影效果
				Engine.addEffectToEffects((byte) 4, Map.setOffX + sx,
						Map.setOffY + sy, dir);
				// 音效
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_JUMP2);
			} else {
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_JUMP);
			}
		}
		if (st == 1) {
			jumpStartY = sy;
		}
	}

	/** 切换武器 */
	public void changeWeapon(byte ID) {
		// Reselecting the current weapon changes nothing; a new one resets the frame, the cooldown
		// and the frame data.
		if (weaponType == ID) {
			return;
		}
		weaponType = ID;
		dataType = 0;
		index = 0;
		shootCoolTime = 0;
		changeData(dataType);
	}

	/** 武器切换 */
	public void changeData(byte ID) {
		// Only ID 0 loads tables; ID 1 keeps whatever tables were loaded before.
		switch (ID) {
		case 0: {
			imgIndex = Data.S_IMG_INDEX01_01;// 绘图图片索引号
			frameData = Data.S_F_G01_01;
			clipData = Data.S_C_G01_01;
			break;
		}

		case 1:
			break;
		}
	}

	/*** 人物走动 */
	public void spriteMove() {
		// 掉出屏幕底部,死亡
		if (sy >= GameTools.SCREEN_HEIGHT + h) {
			System.out.println("sprite 跌死。。。。。。");

			// Clearing wdTime keeps reduceHp from skipping the hit, and 9999 drives hp to 0 and
			// the state to dead.
			wdTime = 0;
			reduceHp(9999);
			// 音效,震动
			GameActivity.vibrator.vibrate(GameActivity.pattern, -1);

		}
	}

	/** 人物环境推动 */
	public void pushed(int pushX, int pushY) {
		// Remembered before moving so the landing scan covers every row passed this step.
		int startY = (int) sy;
		// 死亡卧倒不推
		if (st != 3 && st != 4) {
			x += pushX;
			y += pushY;
		}

		// y推动及陷阱点
		x = Math.max(0, x);
		x = Math.min(GameTools.SCREEN_WIDTH, x);
		y = Math.max(0, y);
		// 跳落 与地面碰撞
		for (int i = startY; i < startY + pushY; i++) {
			if (i == Engine.roadLine) {
				if (Engine.roads != null)
					for (int j = Engine.roads.size() - 1; j >= 0; j--) {
						Road road = Engine.roads.elementAt(j);
						if (sx >= road.sx && sx <= road.sx + road.w) {
							// 进入判断陷阱
							if (Engine.checkTrap(sx, i, road)) {
								if (st != 1
										&& st != 2) {
									// 掉落
									setST((byte) 2);
									jumpTimes = 2;
								}
							} else {
								y = Math.min(Engine.roadLine, y);
								// 落地,直接站立起来
								if (st != 0) {
									setST((byte) 0);
									jumpTimes = 2;
								}
							}
						}
					}
			}
		}

		/* 推力后的点 */
		sx = x;
		sy = y;
	}

	/** 精灵动起来,跑动画(0走1跳2落3死4完成) */
	public void spriteMotion() {
		// runTime adds up the loop's sleep time, and frameCount is that total in steps of 20.
		runTime += GameTools.getSleepTime();
		frameCount = runTime / 20;
		switch (st) {
		case 0:
			// 走
			if (++index > frameData[st].length - 1) {
				index = 0;
			}
			break;
		case 1:

			// Vertical speed: -30 for jumpIndex 0 to 2, then jumpIndex*3 - 30 (3 → -21, 10 → 0),
			// so the rise slows and after step 10 turns downward.
			int jumpPower = 0;
			if (jumpIndex > 2) {
				jumpPower = jumpIndex * 3;
			}
			jumpPower -= 30;
			pushed(0, jumpPower);
			// 跳
			if (++index > frameData[st].length - 1) {
				// The jump animation holds on its last frame.
				index = (byte) (frameData[st].length - 1);
			}
			/** 限制最大示跳跃高度 */
			if (sy <= jumpStartY - 130) {
				sy = jumpStartY - 130;
				setST((byte) 2); // 落
			} else if (sy <= 0) {
				// 解决跳跃到过宽
				sy = 0;
				setST((byte) 2); // 落
			}
			jumpIndex++;
			break;
		case 2:
			// Falls 6 px per tick for jumpIndex 0 to 2, then jumpIndex*4 + 6 (3 → 18, 5 → 26), so
			// the fall speeds up.
			int fallPower = 0;
			if (jumpIndex > 2) {
				fallPower = jumpIndex * 4;
			}
			fallPower += 6;
			pushed(0, fallPower);
			// 落
			if (++index > frameData[st].length - 1) {
				index = 0;
			}
			jumpIndex++;

			break;
		case 3:
			// 死亡

			index++;

			break;
		}

	}

	/** 精灵速度 */
	public void changeSpeed(short speed) {
		spriteSpeed = speed;
	}

	/** 精灵画图 */
	public void paint(Canvas g,Paint p) {

		// Dead sprites and out-of-range frames are not drawn; the frame is drawn 20 px above sy
		// and mirrored when facing left (dir 0).
		if (st != 3 && index <= frameData[st].length - 1)
			GameTools.drawRoleFrame(g,p,
					imgIndex, sx, sy - 20,
					index, clipData, frameData[st], GameTools.QY_HV, dir == 0);
	}
}
