/*
 * Models one enemy or pickup: the constructor loads per-type stats and sprite tables from Data,
 * and callers move it with enemyMove, advance its animation and state with enemyMotion, and draw
 * it with paint. The current state lives in st, with frame counters index and index2, and setST
 * switches state and rewinds both counters. paint derives sx, sy from x, y minus the map offset,
 * and reduceHp and enemyMotion read those values, so they reflect the last paint. When hp reaches
 * zero, reduceHp spawns souls, a random drop and an effect and enters state 2, which enemyMotion
 * plays out into state 3, where nothing is drawn.
 */
package belsavia.demon_king;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Enemy
{
	/**
	 * pushed moves x, y; startX, startY keep the spawn point; paint sets sx = x - Map.setOffX and
	 * sy = y - Map.setOffY.
	 */
	float x, y, startX, startY, sx, sy;
	/**
	 * st selects frameData[st] and index is the frame within it; index2 counts repeated attack
	 * loops for types 2 and 8; dir 0 gives negative horizontal movement and is passed as the flip
	 * flag when drawing.
	 */
	byte type, st, dir, index, index2, form;
	short w, h, attackCoolTime;
	/**
	 * runTime sums GameTools.getSleepTime on each enemyMotion call and frameCount is runTime / 20.
	 */
	private int runTime, frameCount;
	int hp, hpMax, attack, attack2,color;
	short enemySpeed;	//敌人移动速度
	byte pushForceTime;
	int pushForceX, pushForceY;
	int[][] imgIndex;	//敌人的图片
	short[][][] frameData;
	short[][] clipData;
	boolean lockDest;		//是否被锁定目标
	int moveAngle, lastMoveAngle, changeMoveAngleTime;	//移动角度,转换动状态的时间
	boolean canChangeForm;	//是否能够改变形态
	boolean canRunAway;   	//能否随机逃跑
	boolean feibiao;     	//是否扔飞飙
	boolean isFall;			//是否需要受重力影响
	boolean attackSprite;   	//是否对人物可以进行攻击
	byte jumpIndex;       	//跳跃/下降的阶段

	public Enemy(byte type, byte form, float x, float y, byte dir, boolean canChangeForm, boolean canRunAway, boolean feibiao) {
		this.type = type;
		this.x = x;
		startX = x;
		this.y = y;
		startY = y;
		moveAngle = 0;
		lastMoveAngle = 0;
		this.dir = 0;
		this.form = form;
		lockDest = false;
		pushForceTime = 0;
		attackCoolTime = 0;
		this.canChangeForm = canChangeForm;
		this.canRunAway = canRunAway;
		this.feibiao = feibiao;
		isFall = true;
		attackSprite = true;	//默认是可以攻击主角的
		jumpIndex = 0;
		// A type outside 0 to 9 matches no case, so hp, size and the sprite tables stay at their
		// defaults.
		switch (type)
		{
			case 0://骷髅怪
				hp = hpMax = Data.E_ALLLIFE[0];
				enemySpeed = Data.E_ALLSPEED[0];
				attack = 0;
				attack2 = 0;
				w = 92;
				h = 73;
				color = 0x2400ff;
				imgIndex = Data.E_IMG_ROBOT_0;
				frameData = Data.E_F_ROBOT_0;
				clipData = Data.E_C_ROBOT_0;
				break;
			case 1://骷髅弓箭手
				attackCoolTime = 0;
				hp = hpMax = Data.E_ALLLIFE[1];
				enemySpeed = Data.E_ALLSPEED[1];
				attack = 0;
				attack2 = 0;
				w = 64;
				h = 77;
				color = 0x2400ff;
				imgIndex = Data.E_IMG_ROBOT_1;
				frameData = Data.E_F_ROBOT_1;
				clipData = Data.E_C_ROBOT_1;
				break;
			case 2://机关兽
				hp = hpMax = Data.E_ALLLIFE[2];
				enemySpeed = Data.E_ALLSPEED[2];
				attack = 0;
				attack2 = 0;
				w = 108;
				h = 99;
				color = 0x2400ff;
				imgIndex = Data.E_IMG_ROBOT_2;
				frameData = Data.E_F_ROBOT_2;
				clipData = Data.E_C_ROBOT_2;
				break;
			case 3://兽人法师
				hp = hpMax = Data.E_ALLLIFE[3];
				enemySpeed = Data.E_ALLSPEED[3];
				attack = 0;
				attack2 = 0;
				w = 130;
				h = 181;
				color = 0x2400ff;
				imgIndex = Data.E_IMG_ROBOT_3;
				frameData = Data.E_F_ROBOT_3;
				clipData = Data.E_C_ROBOT_3;
				break;
			case 4://达康暗
				hp = hpMax = Data.E_ALLLIFE[4];
				enemySpeed = Data.E_ALLSPEED[4];
				attack = 0;
				attack2 = 0;
				w = 278;
				h = 234;
				color = 0x2400ff;
				imgIndex = Data.E_IMG_ROBOT_4;
				frameData = Data.E_F_ROBOT_4;
				clipData = Data.E_C_ROBOT_4;
				break;
			case 5://捡装备
				hp = hpMax = Data.E_ALLLIFE[5];
				enemySpeed = Data.E_ALLSPEED[5];
				attack = 0;
				attack2 = 0;
				w = 57;
				h = 62;
				color = 0x2400ff;
				// Type 5 has no sprite tables; enemyMotion skips type 5 and paint draws a fixed
				// image for it, so these nulls are never indexed there.
				imgIndex = null;
				frameData = null;
				clipData = null;
				break;
			case 6://利贝卡
				hp = hpMax = Data.E_ALLLIFE[6];
				enemySpeed = Data.E_ALLSPEED[6];
				attack = 0;
				attack2 = 0;
				w = 90;
				h = 165;
				color = 0x2400ff;
				imgIndex = Data.E_IMG_ROBOT_6;
				frameData = Data.E_F_ROBOT_6;
				clipData = Data.E_C_ROBOT_6;
				break;
			case 7://骷骑兵
				attackCoolTime = 0;
				hp = hpMax = Data.E_ALLLIFE[7];
				enemySpeed = Data.E_ALLSPEED[7];
				attack = 0;
				attack2 = 0;
				w = 64;
				h = 77;
				color = 0x2400ff;
				// Type 7 reuses type 1's sprites and size; types 8 and 9 likewise reuse those of
				// types 2 and 4.
				imgIndex = Data.E_IMG_ROBOT_1;
				frameData = Data.E_F_ROBOT_1;
				clipData = Data.E_C_ROBOT_1;
				break;
			case 8://小巨人
				hp = hpMax = Data.E_ALLLIFE[8];
				enemySpeed = Data.E_ALLSPEED[8];
				attack = 0;
				attack2 = 0;
				w = 108;
				h = 99;
				color = 0x2400ff;
				imgIndex = Data.E_IMG_ROBOT_2;
				frameData = Data.E_F_ROBOT_2;
				clipData = Data.E_C_ROBOT_2;
				break;
			case 9://潘多拉
				hp = hpMax = Data.E_ALLLIFE[9];
				enemySpeed = Data.E_ALLSPEED[9];
				attack = 0;
				attack2 = 0;
				w = 278;
				h = 234;
				color = 0x2400ff;
				imgIndex = Data.E_IMG_ROBOT_4;
				frameData = Data.E_F_ROBOT_4;
				clipData = Data.E_C_ROBOT_4;
				break;

		}
		// Starts in state 0 with both frame counters at zero.
		setST((byte)0);
	}

	/**
	 * Rewinds index and index2 so the new state's animation starts at its first frame; calling it
	 * again with the same state restarts that animation.
	 */
	public void setST(byte st)
	{
		this.st = st;
		index = 0;
		index2 = 0;
	}

	/**
	 * Leaves every field at its default; only copyEnemy uses it and fills the fields in.
	 */
	private Enemy()
	{

	}

	/**
	 * Array fields are assigned by reference, so the copy shares imgIndex, frameData and clipData
	 * with this enemy; runTime and frameCount are not copied and start at 0.
	 */
	public Enemy copyEnemy()
	{
		Enemy en = new Enemy();
		en.attack = attack;
		en.attack2 = attack2;
		en.attackCoolTime = attackCoolTime;
		en.canChangeForm = canChangeForm;
		en.canRunAway = canRunAway;
		en.feibiao = feibiao;
		en.changeMoveAngleTime = changeMoveAngleTime;
		en.clipData = clipData;
		en.color = color;
		en.dir = dir;
		en.enemySpeed = enemySpeed;
		en.form = form;
		en.frameData = frameData;
		en.h = h;
		en.hp = hp;
		en.hpMax = hpMax;
		en.imgIndex = imgIndex;
		en.index = index;
		en.index2 = index2;
		en.lastMoveAngle = lastMoveAngle;
		en.lockDest = lockDest;
		en.moveAngle = moveAngle;
		en.pushForceTime = pushForceTime;
		en.pushForceX = pushForceX;
		en.pushForceY = pushForceY;
		en.st = st;
		en.sx = sx;
		en.sy = sy;
		en.w = w;
		en.type = type;
		en.x = x;
		en.y = y;
		en.startX = startX;
		en.startY = startY;
		en.isFall = isFall;
		en.attackSprite = attackSprite;
		en.jumpIndex = jumpIndex;
		return en;
	}

	/**
	 * Types 5 and 6 take no damage. Damage applies only while hp > 0, so the death handling below
	 * runs once.
	 */
	public void reduceHp(int attack)
	{
		if (type != 5 && type != 6)	//道具, 利贝卡
		{
			if (hp > 0)
			{
				hp -= attack;
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_HIT);
				// hp is clamped to 0, e.g. hp 5 hit for 12 becomes 0, not -7.
				if (hp <= 0){ hp = 0;
					switch (type){
						case 0:
						case 1:
						case 2:
							Engine.addSoulToSouls((byte) 1, sx, sy - h / 2, dir);
							break;
						case 3:	//兽人法师牺牲灵魂
							for (int i = 0; i < 2; i++) {
								// Each soul is scattered around sx, sy - h / 2 by sx - 20 +
								// nextInt(40) and the same on y, so type 3 drops 2, type 4 drops 4
								// and type 9 drops 6.
								Engine.addSoulToSouls((byte) 0, sx - 20 + GameTools.nextInt(40), sy - h / 2 - 20 + GameTools.nextInt(40), dir);
							}
							break;
						case 4:	//达康暗牺牲灵魂
							for (int i = 0; i < 4; i++) {
								Engine.addSoulToSouls((byte) 0, sx - 20 + GameTools.nextInt(40), sy - h / 2 - 20 + GameTools.nextInt(40), dir);
							}
							break;
						case 7:	//骷骑兵
						case 8:
							Engine.addSoulToSouls((byte) 0, sx - 20 + GameTools.nextInt(40), sy - h / 2 - 20 + GameTools.nextInt(40), dir);
							break;
						case 9:	//潘多拉
							for (int i = 0; i < 6; i++) {
								Engine.addSoulToSouls((byte) 0, sx - 20 + GameTools.nextInt(40), sy - h / 2 - 20 + GameTools.nextInt(40), dir);
							}
					}
					// A random entry of Data.GS_TYPE decides the drop; -1 means no drop.
					byte gsType = Data.GS_TYPE[GameTools.nextInt(Data.GS_TYPE.length - 1)];
					if (gsType != -1)
					{            //怪物掉落物品
						Engine.addSoulToSouls(gsType, Map.setOffX + sx, Map.setOffY + sy - h / 2, dir);
					}

					switch (type)
					{
						case 3:	//兽人法师
							Engine.addEffectToEffects((byte) 10, Map.setOffX + sx, Map.setOffY + sy - h / 2, dir);
							// The st check avoids rewinding a death animation that is already
							// running.
							if (st != 2) setST((byte)2);
							GameCanvas.sound.startSoundPool(Sound.SOUND_E_DEADBOSS);
							break;
						case 4:	//达康黯
						case 9:	//潘多拉
							Engine.addEffectToEffects((byte) 10, Map.setOffX + sx, Map.setOffY + sy - h / 2, dir);
							if (st != 2) setST((byte)2);
							GameCanvas.sound.startSoundPool(Sound.SOUND_E_DEADBOSS2);
							break;
						default:
							Engine.addEffectToEffects((byte) 8, Map.setOffX + sx, Map.setOffY + sy - h / 2, dir);
							if (st != 2) setST((byte)2);
							break;
					}
					Engine. aNum[0]++;	//击杀数加1
				}

			}
		}
	}

	/**
	 * Advances one frame per call; the frame rate follows the caller, not runTime.
	 */
	public void enemyMotion()
	{
		runTime += GameTools.getSleepTime();
		frameCount = runTime / 20;
		if (type != 5)	//不是道具
		{
			switch (st)
			{
				case 0://行走
					// The walk cycle wraps, e.g. with 8 frames index goes 7 → 0.
					if (++index > frameData[st].length - 1) index = 0;

					break;
				case 1://攻击
					switch (type)
					{
						case 2://机关兽
						case 8://小巨人
							// During the first attack loop the charge is aimed at the sprite and
							// speed is forced to 30; pushed then moves along moveAngle.
							if (index2 == 0) //只有在第一次的时候判断方向
							{
								lastMoveAngle = moveAngle = GameTools.getAngle((int)(Engine.sprite.sx - sx), (int)(Engine.sprite.sy - sy));
								enemySpeed = 30;
							}
							// In the last loop speed is restored from Data and the angle cleared,
							// so pushed goes back to straight horizontal movement.
							if (index2 == 9)
							{
								enemySpeed = Data.E_ALLSPEED[type];
								moveAngle = 0;
								lastMoveAngle = 0;
							}
							break;
						case 3:    //兽人
							if (index == 6)    //黑洞
							{
								Engine.addBulletToBullets((byte) 8, sx + Map.setOffX + (dir == 0 ? -115 : 115) + 50, sy + Map.setOffY + (-80 + 20 - 50), 0, 0, (byte) 1, dir);
								Engine.addBulletToBullets((byte) 8, sx + Map.setOffX + (dir == 0 ? -115 : 115) + 150, sy + Map.setOffY + (-80 + 20 - 15), 0, 0, (byte) 1, dir);
							}
							break;
						case 6:    //利贝卡
							if (index == 6)
							{
								// Hit box is w by h, centred on sx with its bottom edge at sy.
								if (Engine.enemysAttack(sx - w / 2, sy - h, w, h, Engine.sprite))
								{
									Engine.sprite.wdTime = 0;    //让角色一下子就死了
									Engine.sprite.reduceHp(9999);    //让角色一下子就死了
								}
								GameCanvas.sound.startSoundPool(Sound.SOUND_E_DAZUI);
							}
							break;
					}

					// At the end of the attack frames most types return to state 0.
					if (++index > frameData[st].length - 1)
					{
						if (type == 2 || type == 8) //机关兽和小巨人
						{
							index = 0;
							// Types 2 and 8 replay the attack: index2 runs 0 to 9, and on the
							// tenth wrap they fall through to setST(0).
							if (++index2 < 10) break;
						}
						setST((byte)0);
					}
					break;
				case 2:
					if( index == 0 ){ if( GameTools.nextInt(1) == 1){ GameCanvas.sound.startSoundPool(Sound.SOUND_E_SDEAD1); }else{ GameCanvas.sound.startSoundPool(Sound.SOUND_E_SDEAD2); } }
					// The death state lasts until index passes 10, then becomes state 3, which
					// paint skips.
					if (++index > 10)
					{
						switch (type)
						{
							case 0://骷髅怪
								Engine.score += 0;
								break;
							case 1://骷髅弓箭手
								Engine.score += 0;
								break;
							case 2://机关兽
								Engine.score += 0;
								break;
							case 3://兽人法师
								Engine.score += 0;
								break;
							case 4://达康暗
								Engine.score += 0;
								break;
							case 7://骷骑兵
								Engine.score += 0;
								break;
							case 8://小巨人
								Engine.score += 0;
								break;
							case 9://潘多拉
								Engine.score += 0;
								break;
						}
						setST((byte)3);
					}
					break;
			}
		}
	}

	public void enemyMove()
	{
		// Types 0, 1, 5, 6 and 7 also get a downward pull that grows with jumpIndex; the others
		// move only horizontally.
		int moveX, jumpPower;
		switch (type)
		{
			case 5://道具
			case 1://骷髅弓箭手
			case 6://利贝卡
			case 0://骷髅
			case 7://骷骑兵
				moveX = dir == 0 ? -enemySpeed : enemySpeed;
				// jumpIndex 0 to 2 gives jumpPower 6; jumpIndex 3 gives 3 * 4 + 6 = 18 and 4 gives
				// 22.
				jumpPower = jumpIndex > 2 ? jumpIndex * 4 : 0;
				jumpPower += 6;
				pushed(moveX, jumpPower);
				break;
			default:
				pushed(dir == 0 ? -enemySpeed : enemySpeed, 0);
				break;
		}
		// jumpIndex rises on every call, so the pull keeps growing until pushed resets it.
		jumpIndex++;
	}

	/**
	 * Moves the enemy unless st is 3 or 4, then for the falling types checks whether the fall
	 * crosses Engine.roadLine.
	 */
	public void pushed(int moveX, int jumpPower)
	{
		// roleY holds sy from before this move, the start of the span scanned below.
		int roleY = (int)sy;
		int sinB;    //目标角度的正弦值
		int cosB;    //目标角度的余弦值
		if (st != 3 && st != 4)
		{
			if (moveAngle == 0)
			{
				x += moveX;
				y += jumpPower;
			}
			else
			{
				sinB = GameTools.sineTimes65536(moveAngle);
				cosB = GameTools.cosineTimes65536(moveAngle);
				// sin and cos are scaled by 65536, so >> 16 rescales: |moveX| 30 at cosB 65536
				// adds 30 to x, at cosB 32768 adds 15; jumpPower is ignored on this path.
				x += (Math.abs(moveX) * cosB) >> 16;
				y += (Math.abs(moveX) * sinB) >> 16;
			}
		}
		// y never goes below 0.
		y = Math.max(0, y);
		if (type == 0 || type == 1 || type == 7 || type == 5 || type == 6) {
			// Checks each integer row from roleY to roleY + jumpPower - 1; the landing logic runs
			// only if one of them equals Engine.roadLine.
			for (int i = roleY; i < roleY + jumpPower; i++) {
				if (i == Engine.roadLine) {
					if (Engine.roads != null) {
						for (int j = Engine.roads.size() - 1; j >= 0 ; j--) {
							Road road = Engine.roads.elementAt(j);
							if (sx >= road.sx && sx <= road.sx + road.w) {	//如果目标点在任意一个台子的x轴范围之内
								// Over a road whose x range holds sx, a trap resets jumpIndex;
								// otherwise y is capped at roadLine, landing the enemy on it.
								if (Engine.checkTrap(sx, i, road)) {
									jumpIndex = 0;
								} else {
									y = Math.min(Engine.roadLine, y);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * States 2 and 3 draw nothing, and sx, sy are not updated while in them.
	 */
	public void paint(Canvas canvas, Paint paint)
	{
		if( st == 2 || st == 3 ){ return; }

		sx = x - Map.setOffX;
		sy = y - Map.setOffY;

		if( type == 5 ){ //如果是道具
			GameTools.drawImage(canvas, paint, GameTools.IMG_S_06_00, sx, sy - 16 - 18, 0, GameTools.QY_HV);
		}else{
			// An index past the state's frame list draws nothing.
			if( index > frameData[st].length - 1 ){ return ;}

			if( type == 3 ){
				// Type 3 is drawn 80 to the right and 50 up; the others are drawn 10 up.
				GameTools.drawRoleFrame(canvas, paint, imgIndex, sx + 80, sy - 15 - 35, index, clipData, frameData[st], GameTools.QY_HV, dir == 0);
			}else if( type == 4 ){
				GameTools.drawRoleFrame(canvas, paint, imgIndex, sx, sy - 20 + 10, index, clipData, frameData[st], GameTools.QY_HV, dir == 0);
			}else {
				GameTools.drawRoleFrame(canvas, paint, imgIndex, sx, sy - 20 + 10, index, clipData, frameData[st], GameTools.QY_HV, dir == 0);
			}
		}
	}
}
