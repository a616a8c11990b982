/*
 * Runs one session of a scrolling game through static shared state: the player sprite, the map,
 * and vectors of enemies, bullets, effects, road tiles and souls. initGame must run first, because
 * initData builds those vectors and the map before the sprite is created; after that, runGame
 * advances one frame and drawGame paints it. runGame mixes three clocks: per-frame counters,
 * timers cut by 100 whenever at least 100 ms of wall time has passed, and events fired as the
 * scroll offset Map.setOffX crosses distance marks. Roads, enemies, traps, bosses and souls are
 * spawned from those distance checks, and the results feed the achievements, score and gold.
 */
package belsavia.demon_king;

import java.util.Vector;

public class Engine {
	static Map map = null;
	static GameSprite sprite = null;
	/**
	 * initData replaces each vector with a new empty one. The update loops walk them from the end,
	 * so elements can be removed during a loop.
	 */
	static Vector<Enemy> enemys = null;
	static Vector<Bullet> bullets = null;
	static Vector<Effect> effects = null;
	static Vector<Road> roads = null;
	static Vector<Soul> souls = null;

	GameCanvas canvas = null;

	static boolean isSkill;//判断是否释放技能
	static boolean isShooting;//判断是否射击
	/**
	 * feibiao() lowers this by one per frame until it reaches 0; in this class it is only ever
	 * lowered.
	 */
	public static int feibiao;

	static boolean isDrawShootLine;//判断是否绘制射击线
	
	/**
	 * runGame changes this by 100 on each 100 ms tick, lowering it in mode 0 and raising it in
	 * mode 1.
	 */
	static int gameTime;
	static int gameTimeBackGround;

	/**
	 * 0 or 1 selects which ammo array reduceBulletNum draws from and which way gameTime moves;
	 * rankEnd only acts in mode 1.
	 */
	static byte mode;//模式
	static byte rank;//难度

	static int score=0;//积分
	/**
	 * Indexed by bullet type 0 to 5; only mode 0 draws from it, and initData does not reset it.
	 */
	static int[] bulletNum = new int[6]; // 武器剩余的弹药
	static int[] bulletNumMax = new int[] { 999, 999, 999, 999, 999, 999 };// 武器的初始弹药最大数量
	/**
	 * The ammo pool used in mode 1. Index 1 is the count shown in the HUD; type-2 souls refill it,
	 * and initData resets it from the upgrade table.
	 */
	static int[] bulletNum2 = new int[] { 99, 99, 99, 99, 99, 99 }; // 武器剩余的弹药
	/**
	 * A true entry makes reduceBulletNum skip the decrement, so type 0 never uses ammo.
	 */
	static boolean[] hasBulletNoLimit = new boolean[] { true, false, false, false, false, false }; // 是否有无限弹药模式
	//武器开关
	static boolean[] weaponLimit = new  boolean[]{true, true, true, true, true, true, 
	};

	public Engine(GameCanvas canvas) {
		this.canvas = canvas;
		// Column 0 of each achievement row marks it as earned and column 1 as claimed; both are
		// cleared for every new Engine.
		for(int i=0;i<achievement.length;i++){
			achievement[i][0]=false;
			achievement[i][1]=false;
		}
	}
	/**
	 * 增加子弹
	 * 
	 * @param type
	 *            子弹的种类
	 * @param x
	 *            起始x point
	 * @param y
	 *            起始y point
	 * @param destX
	 *            目标x
	 * @param destY
	 *            目标y
	 * @param camp
	 *            子弹所属阵营
	 * @param dir
	 *            子弹朝向
	 */
	public static void addBulletToBullets(byte type, float x, float y,
			float destX, float destY, byte camp, byte dir) {
		// Only types 0 to 5 have ammo slots. Higher types, such as the enemy bullets 6, 7 and 9,
		// are added without touching any count.
		if (type < 6) {
			reduceBulletNum(mode, type);
		}
		Bullet bullet = new Bullet();
		bullet.initBullet(type, x, y, destX, destY, camp, dir);
		bullets.addElement(bullet);
	}

	
	/**
	 * Lowers the count for the active mode only when it is above zero and the type is not
	 * unlimited, so counts never go below 0. For example, mode 1 and type 1 with bulletNum2[1] = 3
	 * leave 2, while type 0 is untouched because hasBulletNoLimit[0] is true. Any mode other than
	 * 0 or 1 changes nothing. The caller still adds the bullet even when the count is already 0.
	 */
	public static void reduceBulletNum(byte mode, byte type) {
		switch (mode) {
		case 0:
			if (Engine.bulletNum[type] > 0) {
				if (!Engine.hasBulletNoLimit[type]) {
					Engine.bulletNum[type]--;
				}
			}
			break;
		case 1:
			if (Engine.bulletNum2[type] > 0) {
				if (!Engine.hasBulletNoLimit[type]) {
					Engine.bulletNum2[type]--;
				}
			}
			break;
		default:
			break;
		}
	}

	public static void addEnemyToEnemys(byte type, byte form, float x, float y,
			byte dir, boolean canChangeForm, boolean canRunAway, boolean feibiao) {
		// Inside this method the boolean feibiao parameter shadows the static int of the same
		// name.
		Enemy enemy = new Enemy(type, form, x, y, dir, canChangeForm, canRunAway,
				feibiao);
		
		enemys.addElement(enemy);
	}

	public static void addEffectToEffects(byte type, float x, float y, byte dir) {
		Effect effect = new Effect();
		effect.initEffect(type, x, y, dir);
		effects.addElement(effect);
	}
	/**
	 * Counts the road tiles created so far. Tile n sits at x = n * roadW, and roadNum %
	 * trapProbability decides which tiles are traps.
	 */
	static int roadNum = 0;
	/**
	 * Index of a tile that must be plain; deelGiveEnemyFreeMode sets it to the tile after a type-6
	 * spawn.
	 */
	static int nextRoad = 0;
	public static void addRoadToRoads(byte type, float x, float y) {
		// Enemies only start spawning once more tiles exist than fit across the screen plus one,
		// so the opening screen stays empty. They are placed around the centre of the new tile, x
		// + roadW / 2, which is x + 128.
		if (roadNum > (GameTools.SCREEN_WIDTH / roadW + 1)) {
			deelGiveEnemyFreeMode((roadW / 2)+x);
		}
		// The spawn above runs before roadNum is incremented. A nextRoad of roadNum + 1 set there
		// therefore forces the next tile to type 0, not this one.
		if (roadNum == nextRoad) {
			type = 0;
		}
		
		roadNum++;
		Road road = new Road();
		road.initRoad(type, x, y);
		roads.addElement(road);
	}
	/**
	 * Width of one road tile in pixels. It is also the spacing between tiles and the step at which
	 * addData adds a tile.
	 */
	static short roadW = 256;
	/**
	 * Ground level for spawns and trap checks. Ground enemies stand at roadLine - 8 = 352 and
	 * flying ones at roadLine - 100 = 260.
	 */
	static short roadLine = 360;
	public static void addSoulToSouls(byte type,float x,float y,byte dir){
		Soul soul = new Soul();
		soul.initSoul(type, x, y, dir);
		souls.addElement(soul);
	}
	public void initGame() {
		initData();
		// The sprite starts at x 200 and 200 px above roadLine, which is y 160.
		sprite = new GameSprite(200.0F, roadLine-200,
				(byte)1, (byte)0);
	}

	/**
	 * 初始化游戏数据
	 */
	public void initData() {
		// startTime and runTime are both set to the current time, so the first 100 ms tick in
		// runGame comes a full interval after the start.
		startTime = System.currentTimeMillis();
		runTime = startTime;
		enemys = new Vector<Enemy>();
		bullets = new Vector<Bullet>();
		effects = new Vector<Effect>();
		roads = new Vector<Road>();
		souls=new Vector<Soul>();
		isSkill = false;
		isShooting = false;
		isDrawShootLine = false;
		isComplete=false;
		isOver=false;
		score=0;
		GameCanvas.score_num=0;
		GameCanvas.score_num2=0;
		GameCanvas.score_num3=0;
		gameTimeBackGround=0;
		injureTime=0;
		injureNum=0;
		yiShanTime=0;
		score=0;
		GameCanvas.releaseTouch[0]=false;
		GameCanvas.releaseTouch[1]=false;
		GameCanvas.releaseTouch[2]=false;
		// In mode 1, weapon 0 starts with 99 rounds, weapon 1 with the count for its upgrade level
		// up_lev[0], and the others with none.
		Engine.bulletNum2[0] =99;
		
		Engine.bulletNum2[1] =Data.UP_BIAO[up_lev[0]] ;
		Engine.bulletNum2[2] =0;
		Engine.bulletNum2[3] =0;
		Engine.bulletNum2[4] =0;
		Engine.bulletNum2[5] =0;
		
		// Replacing the array restores every flag to its starting value.
		hasBulletNoLimit = new boolean[] { true, false, false, false, false, false }; // 是否有无限弹药模式
		map = new Map(
				(byte)GameTools.nextInt(2),GameTools.SCREEN_WIDTH,GameTools.SCREEN_HEIGHT);
		trapLev=0;
		// trapProbability must be set before the road loop below, which takes roadNum modulo it.
		trapProbability=getTrapProbability(trapLev);
		roadNum = 0;
		
		// 1708 / 256 + 1 gives 7 tiles, at x = 0, 256, ... 1536. Tile 0 is always plain, and later
		// tiles are traps when their index is a multiple of trapProbability; with 3, those are
		// tiles 3 and 6.
		for (int i = 0; i < 1708 / roadW + 1; i++) {
			if(roadNum == 0){
				addRoadToRoads((byte)0, roadNum * roadW, Map.setOffY+320);
			}else{
			addRoadToRoads((byte)(roadNum % trapProbability == 0 ? 1 : 0), roadNum * roadW, Map.setOffY+320);
			}
		}
		// The background layers are laid side by side: the first two in 1024 px and 600 px steps,
		// the last two starting one screen width to the right.
		for(int i=0;i<Map.bgNums;i++){
			Map.startX[i]=(short) (i*1024);
		}
		for(int i=0;i<Map.bgNums2;i++){
			Map.startX2[i]=(short) (i*600);
		}
		for(int i=0;i<2;i++){
			Map.startX3[i]=(short) (i*1024+GameTools.SCREEN_WIDTH);
		}
		for(int i=0;i<2;i++){
			Map.startX4[i]=(short) (i*1024+GameTools.SCREEN_WIDTH);
		}
		Map.isFg = false;
		Map.isFg2=false;
		enemyLev = 0;
		interfaceIndex[0]=0;
		interfaceIndex[1]=0;
		skill3Time =0;
		skill2Time=0;
		lastEnemyType=0;
		// The loop starts at 1, so aNum[0] keeps its count from one game to the next while the
		// other counters restart.
		for(int i=1;i<aNum.length;i++){
			aNum[i]=0;
		}
		nextRoad = 0;
		touch[0]=false;
		touch[1]=false;
	}

	/**
	 * Copies the listed fields of newEnemy onto oldEnemy, in place. Any field not listed here
	 * keeps its old value. Reference fields such as frameData and clipData end up shared between
	 * the two objects rather than duplicated.
	 */
	public void EnemyToEnemy(Enemy oldEnemy, Enemy newEnemy) {

		oldEnemy.attack = newEnemy.attack;
		oldEnemy.attack2 = newEnemy.attack2;
		oldEnemy.attackCoolTime = newEnemy.attackCoolTime;
		oldEnemy.canChangeForm = newEnemy.canChangeForm;
		oldEnemy.canRunAway = newEnemy.canRunAway;
		oldEnemy.changeMoveAngleTime = newEnemy.changeMoveAngleTime;
		oldEnemy.clipData = newEnemy.clipData;
		oldEnemy.color = newEnemy.color;
		oldEnemy.dir = newEnemy.dir;
		oldEnemy.enemySpeed = newEnemy.enemySpeed;
		oldEnemy.form = newEnemy.form;
		oldEnemy.frameData = newEnemy.frameData;
		oldEnemy.h = newEnemy.h;
		oldEnemy.hp = newEnemy.hp;
		oldEnemy.hpMax = newEnemy.hpMax;
		oldEnemy.imgIndex = newEnemy.imgIndex;
		oldEnemy.index = newEnemy.index;
		oldEnemy.index2 = newEnemy.index2;
		oldEnemy.lastMoveAngle = newEnemy.lastMoveAngle;
		oldEnemy.lockDest = newEnemy.lockDest;
		oldEnemy.moveAngle = newEnemy.moveAngle;
		oldEnemy.pushForceTime = newEnemy.pushForceTime;
		oldEnemy.pushForceX = newEnemy.pushForceX;
		oldEnemy.pushForceY = newEnemy.pushForceY;
		oldEnemy.st = newEnemy.st;
		oldEnemy.sx = newEnemy.sx;
		oldEnemy.sy = newEnemy.sy;
		oldEnemy.w = newEnemy.w;
		oldEnemy.type = newEnemy.type;
		oldEnemy.x = newEnemy.x;
		oldEnemy.y = newEnemy.y;
		oldEnemy.startX = newEnemy.startX;
		oldEnemy.startY = newEnemy.startY;
		oldEnemy.isFall = newEnemy.isFall;
		oldEnemy.attackSprite = newEnemy.attackSprite;
		oldEnemy.jumpIndex = newEnemy.jumpIndex;

	}

	// 按y坐标排序敌人，y最大的放到末尾
	public void resetEnemys() {
		// A selection sort. Each pass finds the largest y among the first k enemies and moves it
		// to slot k - 1, so y rises toward the end of the vector. The running maximum starts at 0,
		// so only a positive y can be chosen; if none is positive, tmpindex stays 0.
		Enemy old = null;
		if (enemys != null) {
			for (int k = enemys.size(); k > 0; k--) {
				int tmpindex=0;
				float i = 0;
				// When this loop ends, old is the enemy at index k - 1, and the swap below relies
				// on that.
				for (int j = 0; j < k; j++) {
					old = enemys.elementAt(j);
					if (old.y > i) {
						tmpindex = j;
						i = old.y;
					}
				}
				if (tmpindex != k-1) {
					// The swap exchanges field values, not objects. temp is taken before
					// EnemyToEnemy overwrites old, lowest's values then go into old, and temp's
					// values go into lowest. Both objects stay at their indices.
					Enemy temp = old.copyEnemy();
					Enemy lowest = enemys.elementAt(tmpindex);

					EnemyToEnemy(old,lowest);
					enemys.setElementAt(old, k-1);
					EnemyToEnemy(lowest,temp);
					enemys.setElementAt(lowest,tmpindex);
				}
			}
		}
	}

	public void drawGame() {
		int i;

		// Layers are painted back to front: background, roads, enemies sorted by y, the sprite,
		// souls, bullets, effects, both foreground layers and finally the HUD.
		if (map != null) {
			map.drawBg(GameCanvas.buffercanvas, GameCanvas.gamepaint);
		}
		
		
		if (roads != null) {
			for (i = roads.size()-1; i >=0; i--) {
				Road road = roads.elementAt(i);

				road.paint(GameCanvas.buffercanvas, GameCanvas.gamepaint);
			}
		}

		if (enemys != null) {
			Enemy enemy;
			// Sorting every frame is what makes enemies lower on the screen cover the ones above
			// them. It also reorders the vector that runGame walks next.
			resetEnemys();
			for (i = 0; i < enemys.size(); i++) {
				enemy = enemys.elementAt(i);
				
					enemy.paint(GameCanvas.buffercanvas, GameCanvas.gamepaint);
				
			}
			enemy = null;
		}
		if (sprite != null) {
			sprite.paint(GameCanvas.buffercanvas, GameCanvas.gamepaint);
		}
		if(souls != null){
			for(i=souls.size()-1;i>=0;i--){
				Soul soul = souls.elementAt(i);
				soul.paint(GameCanvas.buffercanvas, GameCanvas.gamepaint);
			}
		}

		if (bullets != null) {
			for (i = bullets.size()-1; i >=0; i--) {
				Bullet bullet = bullets.elementAt(i);

				bullet.paint(GameCanvas.buffercanvas, GameCanvas.gamepaint);
			}
		}
	
		if (effects != null) {
			for (i = effects.size()-1; i >=0; i--) {
				Effect effect = effects.elementAt(i);
				effect.paint(GameCanvas.buffercanvas, GameCanvas.gamepaint);
			}
		}
		if (map != null) {
			map.drawFg(GameCanvas.buffercanvas, GameCanvas.gamepaint);
		}
		if (map != null) {
			map.drawFg2(GameCanvas.buffercanvas, GameCanvas.gamepaint);
		}
		
		drawInterFace(0, 0);

	}
	/**
	 * Frame counters for the two looping HUD animations; each wraps to 0 after its last frame.
	 */
	static byte[] interfaceIndex = new byte[2];
	/**
	 * Press highlights for two HUD buttons. drawInterFace clears each one right after drawing it,
	 * so a highlight lasts one frame unless it is set again.
	 */
	static boolean[] touch=new boolean[2];
	public void drawInterFace(int x, int y) {
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				touch[0]?GameTools.IMG_UI_PLAY_FRAME00:GameTools.IMG_UI_PLAY_FRAME00_00, x , y +GameTools.SCREEN_HEIGHT,0,GameTools.QY_BOTTOM);
		touch[0]=false;
		// Each skill button shows its active image only when its timer is 0 and mpTotal reaches
		// the cost for the current upgrade level.
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				(skill2Time==0&&sprite.mpTotal>=Data.UP_SKILL2[up_lev[2]])?GameTools.IMG_UI_PLAY_FRAME04:GameTools.IMG_UI_PLAY_FRAME04_00, x + 500 , y +GameTools.SCREEN_HEIGHT-7,0,GameTools.QY_BH);
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				(skill3Time==0&&sprite.mpTotal>=Data.UP_SKILL3[up_lev[3]])?GameTools.IMG_UI_PLAY_FRAME05:GameTools.IMG_UI_PLAY_FRAME05_00, x+500+85 , y +GameTools.SCREEN_HEIGHT-7,0,GameTools.QY_BH);
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				(skill4Time==0&&sprite.mpTotal>=Data.UP_SKILL4[up_lev[4]])?GameTools.IMG_UI_PLAY_FRAME06:GameTools.IMG_UI_PLAY_FRAME06_00, x+500+170, y +GameTools.SCREEN_HEIGHT-7,0,GameTools.QY_BH);
		
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				touch[1]?GameTools.IMG_UI_PLAY_FRAME03:GameTools.IMG_UI_PLAY_FRAME03_00, x + GameTools.SCREEN_WIDTH, y +GameTools.SCREEN_HEIGHT,0,GameTools.QY_RB);
		touch[1]=false;
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				bulletNum2[1]>0?GameTools.IMG_UI_PLAY_FRAME02:GameTools.IMG_UI_PLAY_FRAME02_00, x +GameTools.SCREEN_WIDTH, y +340,0,GameTools.QY_RB);
		
		// The health bar is cropped to hp * 228 / hpMax pixels, so it is 114 px at half health.
		// The mana bar below follows the same rule with a 123 px width.
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				GameTools.IMG_UI_PLAY_DEC01, 0, 0, sprite.hp * 228 / sprite.hpMax, 23,
				x + 105+12, y + 32+11,0,GameTools.QY_TOP);
		
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				GameTools.IMG_UI_PLAY_DEC00,  x + 12, y + 2,0,GameTools.QY_TOP);
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				GameTools.IMG_UI_PLAY_DEC02, 0, 0, sprite.mp * 123 / sprite.mpMax, 21,
				x + 141, y + 70+5,0,GameTools.QY_TOP);

		GameTools.drawRoleFrame(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				Data.IMG_UI_PLAY_DEC04, x+122+3, y + 84+2,
				interfaceIndex[0], Data.C_UI_PLAY_DEC04,
				Data.F_UI_PLAY_DEC04, GameTools.QY_HV, false);
		if (++interfaceIndex[0] > Data.F_UI_PLAY_DEC04.length - 1) {
			interfaceIndex[0] = 0;
		}
		// The second animation plays only while mpNum is above 0.
		if(sprite.mpNum>0){
			GameTools.drawRoleFrame(GameCanvas.buffercanvas, GameCanvas.gamepaint,
					Data.IMG_UI_PLAY_DEC03, x +290, y + 86+6,
					interfaceIndex[1], Data.C_UI_PLAY_DEC03,
					Data.F_UI_PLAY_DEC03, GameTools.QY_HV, false);
			if (++interfaceIndex[1] > Data.F_UI_PLAY_DEC03.length - 1) {
				interfaceIndex[1] = 0;
			}
		}
		
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				GameTools.IMG_UI_PLAY_DEC05,  x + 384, y + 20,0,GameTools.QY_TOP);
		GameTools.drawNumber(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				GameTools.IMG_NUMBER_04, Data.number_02,
				bulletNum2[1],x + 540+15, y + 71-5,0,GameTools.QY_RB);
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				GameTools.IMG_UI_PLAY_DEC06,  x + 626, y + 20,0,GameTools.QY_TOP);
		// The distance readout is the raw scroll offset Map.setOffX.
		GameTools.drawNumber(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				GameTools.IMG_NUMBER_05, Data.number_05,
				Map.setOffX,x + 820+7, y + 71-2,0,GameTools.QY_RB);
		
		
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,//距离
				GameTools.IMG_MENU_05_01, x, y + 100+2,0,GameTools.QY_TOP);
		
		// Each living enemy of type 3, 4 or 9 draws its bar at the same spot, cropped to hp * 336
		// / hpMax. With two such enemies, the one earlier in the vector is drawn last and shows on
		// top.
		if(enemys!=null)
		for(int i=enemys.size()-1;i>=0;i--){
			Enemy e=enemys.elementAt(i);
			if(e.st!=2&&e.st!=3
					&&(e.type==3||e.type==4||e.type==9))
			{
				//画血
				GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
						GameTools.IMG_HEALTH_00, x + 427, y +150,0,GameTools.QY_BH);
				GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
						GameTools.IMG_HEALTH_01, 0, 0, e.hp * 336 / e.hpMax, 9,
						x + 427-172, y + 150-25,0,GameTools.QY_TOP);
			}
		}
		
		
		// While injureTime is counting down, the overlay is drawn only on even values, so it
		// blinks every other frame.
		if(sprite!=null&&sprite.injureTime>0)
		if(sprite.injureTime%2==0)
		GameTools.drawImage(GameCanvas.buffercanvas, GameCanvas.gamepaint,
				GameTools.IMG_EFFECT_THEDYING00, x, y,0,GameTools.QY_TOP);

	}

	
	/**
	 * Wall-clock marks that decide when runGame's 100 ms tick fires.
	 */
	static long startTime=0;
	static long runTime=0;
	
	public void runGame() {
		int i;
			if (map != null) {
				map.runBg();
				map.runFg();
				map.runFg2();
				map.moveScreen(sprite.spriteSpeed);
			}
		runTime=System.currentTimeMillis();
		// At most one tick runs per frame. If 250 ms have passed, it still counts as a single 100
		// ms step and startTime jumps to now, so the timers cut by 100 below move in ticks, not
		// exact time.
		if( runTime-startTime>=100){
			startTime=runTime;
		switch(mode){
		case 0:
			gameTime-=100;
			deelGiveEnemyStoryMode(rank);
			
			break;
		case 1:
			gameTime+=100;
		
			break;
		default:
		
			break;
		}
			
		deelInjureTime2();
		deelWdTime();
		deelYiShanTime();
		deelSkill2Time();
		deelSkill3Time();
		deelSkill4Time();
		addSoul();
		gameTimeBackGround+=100;
			}
		
		// These checks run every frame. Each one compares Map.setOffX with a stored mark and, once
		// the offset passes the step, moves the mark to the current offset.
		changeEnemyLev();
		changeTrapLev();
		changeTrapProbability();
	
		addData();
		
		addBoss();
		addFG();
		deelBossRun();
		feibiao();
		if (sprite != null) {
			sprite.deelMp();
			sprite.spriteMotion();
			// Gravity is applied as a downward push of 1 each frame, before the sprite's own push
			// force and its movement.
			sprite.pushed(0, 1);//重力
			sprite.pushed(sprite.pushForceX,sprite.pushForceY);
			sprite.spriteMove();
			changeSpriteDir();
			deelShootCoolTime();
			deelInjureTime();
			deelPushForceTime();
			// 判断射击
			if (isShooting) {
				spriteShoot();
			}
			// 判断释放技能
			if (isSkill) {
				spriteSkill();
			}
		
		}
		Enemy enemy;
		if (enemys != null) {
			// Walking from the end lets removeEnemy drop the current enemy without skipping one
			// that has not been visited yet.
			for (i = enemys.size()-1; i >=0; i--) {
				enemy = enemys.elementAt(i);
				// Contact damage leaves out type 6. After a hit, attackSprite is flipped to false,
				// so one contact deals damage only once until something sets the flag again.
				if (enemy.type != 6&&enemy.attackSprite) {
					if (enemysAttack(enemy.sx - enemy.w / 2, enemy.sy
							- enemy.h, enemy.w, enemy.h, sprite)) {
						sprite.reduceHp(Data.E_ALLATTACK[enemy.type]);
						enemy.attackSprite=!enemy.attackSprite;
					}
				}
				enemy.enemyMotion();
				enemy.enemyMove();
				deelPushForceTime(enemy);
				// attackCoolTime falls by one per frame, so the 100 that AI_ALL sets is a
				// 100-frame cooldown.
				deelAttackCoolTime(enemy);
				AI_ALL(enemy);// ai
				removeEnemy(enemy);// 移除敌人
			}
			enemy = null;
		}
		Soul soul;
		if (souls != null) {
			for (i = souls.size()-1; i >=0; i--) {
				soul = souls.elementAt(i);
				soul.soulMove();
				soul.moveSoul();
				checkHitSoul(soul);
				removeSoul(soul);//移除灵魂
			}
		}
		
		if (bullets != null) {
			
			for (i = bullets.size()-1; i>=0; i--) {
				Bullet bullet = bullets.elementAt(i);
				checkBulletHit(bullet);
				bullet.bulletMove();
				// runTime2 grows by the sleep time once per bullet per frame, and frameCount is
				// that total divided by 20. Type-6 bullets advance a frame only when frameCount is
				// a multiple of GameTools.getFramesPerSecond(20); every other type advances each
				// frame.
				runTime2+=GameTools.getSleepTime();
				frameCount=runTime2/20;

				if(bullet.type==6){
					if(frameCount%GameTools.getFramesPerSecond(20)==0)
						bullet.index++;
					if(bullet.index>bullet.frameData.length-1){
						bullet.index=0;
					}
				}else if(++bullet.index>bullet.frameData.length-1){
					bullet.index = 0;
				}
				// The type-5 bullet from skill 4 is kept only while skill4Time is above 0, so it
				// lasts the 5000 ms of that skill.
				if(skill4Time==0)
				if(bullet.type==5)
					bullets.removeElement(bullet);
			}
		}
		if (effects != null) {
			for (i = effects.size()-1; i >=0; i--) {
				Effect effect = effects.elementAt(i);
				effect.effectMove();
				// A type-5 effect fires a type-3 bullet when it reaches frame 3, placed 250 px to
				// the left of the effect and 50 px below it.
				if(effect.type== 5)
				if(effect.index==3){
					addBulletToBullets((byte)3,Map.setOffX+effect.sx-250, Map.setOffY+effect.sy+50, 0, 0, (byte)0, sprite.dir);
				}
				// When an effect passes its last frame, it may spawn follow-ups: type 2 fires two
				// enemy-camp type-9 bullets 200 and 150 px ahead, type 3 adds an enemy of type 2,
				// and type 7 adds one of type 8. A type-6 effect then loops back to frame 0; every
				// other type is removed.
				if (++effect.index > effect.frameData.length - 1) {
					if(effect.type==2){
						addBulletToBullets((byte)9,Map.setOffX+effect.sx+(effect.dir==0?-200:200), Map.setOffY+effect.sy-115+20, 0, 0, (byte)1,effect.dir);
						addBulletToBullets((byte)9,Map.setOffX+effect.sx+(effect.dir==0?-150:150), Map.setOffY+effect.sy-115+70+20, 0, 0, (byte)1,effect.dir);
					}else if(effect.type==3){
						addEnemyToEnemys((byte)2, (byte)0, Map.setOffX+effect.sx, Map.setOffY+effect.sy, effect.dir, false, false, false);
					}else if(effect.type==7){
						addEnemyToEnemys((byte)8, (byte)0, Map.setOffX+effect.sx, Map.setOffY+effect.sy, effect.dir, false, false, false);
					}
					if(effect.type!=6)
					effects.removeElement(effect);
					else
					effect.index=0;
				}
			}
		}
		if (roads != null) {
			for (i = roads.size()-1; i >= 0; i--) {
				Road road = roads.elementAt(i);
				road.moveRoad();

				// A tile is dropped once it lies a full roadW to the left of the screen, at sx
				// -256.
				if (road.sx <= -roadW) {
					roads.removeElement(road);
				}
			}
		}
		rankEnd();
		// Each releaseTouch slot is a one-shot flag: it is handled here and then flipped back to
		// false. When pointsId[0] matches, it is only cleared. When pointsId[1] matches, skill 0
		// fires if yiShanTime has already run down to 0, and yiShanTime is cleared in every case,
		// so an early release cancels the charge.
		if(GameCanvas.releaseTouch[0]){
			if(GameCanvas.pointsId[0]!=-1){
				
				GameCanvas.pointsId[0]=-1;
			}else{
				if(GameCanvas.pointsId[1]!=-1){
					GameCanvas.pointsId[1]=-1;
					if(yiShanTime==0){
						isSkill=true;
						sprite.skillType=0;
						// Removing the type-6 effects ends the looping effect that deelYiShanTime
						// created when the charge completed.
						for (int k = effects.size()-1; k >=0; k--) {
							Effect _effect = effects.elementAt(k);
							if(_effect.type== 6)
							effects.removeElement(_effect);
						}
					}
					yiShanTime=0;
				}
			}
			GameCanvas.releaseTouch[0]=!GameCanvas.releaseTouch[0];
		}
		if(GameCanvas.releaseTouch[1]){
			if(GameCanvas.pointsId[0]==0){
				
				GameCanvas.pointsId[0]=-1;
			}else{
				if(GameCanvas.pointsId[1]==0){
					GameCanvas.pointsId[1]=-1;
					if(yiShanTime==0){
						isSkill=true;
						sprite.skillType=0;
						for (int k = effects.size()-1; k >=0; k--) {
							Effect _effect = effects.elementAt(k);
							if(_effect.type== 6)
							effects.removeElement(_effect);
						}
					}
					yiShanTime=0;
				}
			}
			GameCanvas.releaseTouch[1]=!GameCanvas.releaseTouch[1];
		}
		if(GameCanvas.releaseTouch[2]){
			if(GameCanvas.pointsId[0]==1){
				
				GameCanvas.pointsId[0]=-1;
			}else{
				if(GameCanvas.pointsId[1]==1){
					GameCanvas.pointsId[1]=-1;
					if(yiShanTime==0){
						isSkill=true;
						sprite.skillType=0;
						for (int k = effects.size()-1; k >=0; k--) {
							Effect _effect = effects.elementAt(k);
							if(_effect.type== 6)
							effects.removeElement(_effect);
						}
					}
					yiShanTime=0;
				}
			}
			GameCanvas.releaseTouch[2]=!GameCanvas.releaseTouch[2];
		}
	}
	
	static boolean isOver=false;
	/**
	 * Set at game over when the score beats GameCanvas.top[4]; it selects the high-score sound.
	 */
	static boolean isComplete=false;
	/**
	 * GameCanvas.saveRMS runs at the end of every call in any mode, which from runGame means every
	 * frame.
	 */
	public void rankEnd(){
		switch(mode){
		
		// In mode 1 the score is the scroll distance. The else-if chain below awards at most one
		// of achievements 0 to 6 per call and subtracts its threshold from aNum[0]. For example,
		// aNum[0] = 600 earns achievement 0 and leaves 500; on the next call that 500 earns
		// achievement 1 and leaves 0.
		case 1:
			score=Map.setOffX;
			
			//成就
			if(aNum[0]>=100&&!achievement[0][0]){
				achievement[0][0]=true;
				aNum[0]-=100;
			}else if(aNum[0]>=500&&!achievement[1][0]){
				achievement[1][0]=true;
				aNum[0]-=500;
			}else if(aNum[0]>=1000&&!achievement[2][0]){
				achievement[2][0]=true;
				aNum[0]-=1000;
			}else if(aNum[0]>=2000&&!achievement[3][0]){
				achievement[3][0]=true;
				aNum[0]-=2000;
			}else if(aNum[0]>=5000&&!achievement[4][0]){
				achievement[4][0]=true;
				aNum[0]-=5000;
			}else if(aNum[0]>=10000&&!achievement[5][0]){
				achievement[5][0]=true;
				aNum[0]-=10000;
			}else if(aNum[0]>=100000&&!achievement[6][0]){
				achievement[6][0]=true;
				aNum[0]-=100000;
			}
			// This chain also sets at most one achievement per call, so a score of 25000 earns 7
			// on one frame and 8 on the next.
			if(score>=10000&&!achievement[7][0]){
				achievement[7][0]=true;
			}else if(score>=20000&&!achievement[8][0]){
				achievement[8][0]=true;
			}else if(score>=50000&&!achievement[9][0]){
				achievement[9][0]=true;
			}else if(score>=100000&&!achievement[10][0]){
				achievement[10][0]=true;
			}else if(score>=200000&&!achievement[11][0]){
				achievement[11][0]=true;
			}else if(score>=500000&&!achievement[12][0]){
				achievement[12][0]=true;
			}else if(score>=1000000&&!achievement[13][0]){
				achievement[13][0]=true;
			}
			// aNum[1], aNum[2] and aNum[3] count casts of skill types 1, 2 and 3 in spriteSkill,
			// and aNum[4] counts type-3 souls picked up.
			if(aNum[1]>=5&&!achievement[14][0]){
				achievement[14][0]=true;
			}
			if(aNum[1]>=20&&!achievement[15][0]){
				achievement[15][0]=true;
			}
			if(aNum[2]>=5&&!achievement[16][0]){
				achievement[16][0]=true;
			}
			if(aNum[2]>=20&&!achievement[17][0]){
				achievement[17][0]=true;
			}
			if(aNum[3]>=5&&!achievement[18][0]){
				achievement[18][0]=true;
			}
			if(aNum[3]>=20&&!achievement[19][0]){
				achievement[19][0]=true;
			}
			if(aNum[4]>=20&&!achievement[20][0]){
				achievement[20][0]=true;
			}
			if(aNum[4]>=50&&!achievement[21][0]){
				achievement[21][0]=true;
			}
			if(bulletNum2[1]>=500&&!achievement[22][0]){
				achievement[22][0]=true;
			}
			if(bulletNum2[1]>=999&&!achievement[23][0]){
				achievement[23][0]=true;
			}
			// Achievements 24 to 26 require the distance to be reached while aNum[5] is still 0.
			if(score>=20000&&aNum[5]==0)
			{
				if(!achievement[24][0]){
					achievement[24][0]=true;
					
				}
			}
			if(score>=100000&&aNum[5]==0)
			{
				if(!achievement[25][0]){
					achievement[25][0]=true;
					
				}
			}
			if(score>=200000&&aNum[5]==0)
			{
				if(!achievement[26][0]){
					achievement[26][0]=true;
					
				}
			}
		
			// Game over is detected when the sprite has no health, is in state 3 and has reached
			// animation frame 5. Gold then grows by one per 1000 of score, so 25400 gives 25.
			if (sprite.hp <= 0 && sprite.st ==3&&sprite.index == 5) {

				gold+=score/1000;
				if(score>GameCanvas.top[4])
					isComplete=true;
				
				if(isComplete){
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_HIGHSCORE);
				}else{
				
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_END);
				}
				
				GameCanvas.sortTop(GameCanvas.top, score);
				GameCanvas.setST(GameCanvas.ST_SCORE);
			}
			break;
		default:
			break;
		}
		GameCanvas.saveRMS();
	}
	/**
	 * 显示一个已达成但未领取的成就
	 */
	public static void deelShowAchievement(){
		// Takes the first earned but unclaimed achievement, adds its reward from Data.achNum to
		// gold, marks it claimed, stores its index in achIndex and saves. The break limits this to
		// one achievement per call, so any others wait for later calls.
		for(int i=0;i<achievement.length;i++){
			if(achievement[i][0]&&!achievement[i][1]){
				gold+=Data.achNum[i];
				achievement[i][1]=!achievement[i][1];
				GameCanvas.setST(GameCanvas.ST_ACHIEVEMENT);
				achIndex=(byte)i;
				System.out.println("进入成就");
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_Z_ACH);
				GameCanvas.saveRMS();
				break;
			}
		}
	}
	public void changeSpriteDir(){
	}
	/**
	 * 英雄释放相关技能
	 */
	public static void spriteSkill() {
		// isSkill is cleared at the end whatever happens, so a request made while skill 2 or 3 is
		// cooling down is dropped, not queued. Cases 0 and 1 have no timer check here.
		switch (sprite.skillType) {
		case 0:
			addEffectToEffects((byte)0,
					Map.setOffX + sprite.sx, Map.setOffY + sprite.sy-20, sprite.dir);
			// Places a type-2 bullet 150 px in front of the sprite (to the left for dir 0, to the
			// right otherwise) and cancels any pending shot.
			addBulletToBullets((byte)2,Map.setOffX+sprite.sx+(sprite.dir==0?-150:150), Map.setOffY+sprite.sy-15, 0, 0, (byte)0, sprite.dir);
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_YIJI);
			Engine.isShooting = false;
			break;
		case 1:
				addEffectToEffects((byte)0,
						Map.setOffX + sprite.sx, Map.setOffY + sprite.sy-20, sprite.dir);
				// Adds a type-5 effect at a random spot; in runGame it fires a type-3 bullet at
				// its frame 3.
				addEffectToEffects((byte)5,
						Map.setOffX + 100+GameTools.nextInt(100), Map.setOffY + 150+GameTools.nextInt(200), sprite.dir);
				aNum[1]++;
				GameActivity.vibrator.vibrate(GameActivity.pattern, -1);
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_SKILL);
				
			break;
		case 2:
			if (Engine.skill3Time == 0) {
				// 3000 ms gives six volleys in deelSkill3Time, at 3000, 2500 ... 500.
				Engine.skill3Time = 3000;
				aNum[2]++;
				GameActivity.vibrator.vibrate(GameActivity.pattern, -1);
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_SKILL);
			}
			break;
		case 3:

			if (Engine.skill4Time == 0 ) {
				// Both timers run for 5000 ms. skill4Time keeps the type-5 bullet alive and blocks
				// a recast, and deelWdTime cuts wdTime in step with it.
				Engine.skill4Time =  5000;
				sprite.wdTime=  5000;
				addBulletToBullets((byte)5,Map.setOffX+sprite.sx, Map.setOffY+sprite.sy-sprite.h/2, 0, 0, (byte)0, sprite.dir);
			
				aNum[3]++;
				GameActivity.vibrator.vibrate(GameActivity.pattern, -1);
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_SKILL);
			}
			break;
		default:
			break;
		}

		isSkill = false;
	}
	/**
	 * 精灵射击
	 */
	public static void spriteShoot() {
		// Weapon 0 fires a type-0 bullet 62 px to the left of the sprite whatever its direction.
		// Weapon 1 adds a muzzle effect and a type-1 bullet 30 px in front. isShooting is cleared,
		// so one request fires one shot.
		switch (sprite.weaponType) {
		case 0:
			addBulletToBullets((byte)0,
					Map.setOffX + sprite.sx - 62, Map.setOffY + sprite.sy
							, 0, 0, (byte)0, sprite.dir);
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_ATT);
			// A second voice sound plays when GameTools.nextInt(5) returns 4.
			if(GameTools.nextInt(5)==4)
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_ACTT);
			break;
		case 1:
			addEffectToEffects((byte)0,
					Map.setOffX + sprite.sx, Map.setOffY + sprite.sy-20, sprite.dir);
			addBulletToBullets((byte)1,Map.setOffX+sprite.sx+(sprite.dir==0?-30:30), Map.setOffY+sprite.sy-22-20, 0, 0, (byte)0, sprite.dir);
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_BIAO);
			break;
		default:
			break;
		}
		isShooting = false;
	}

	private int runTime2=0;
	private int frameCount=0;

	/**
	 * Raised at game over by score / 1000 and by achievement rewards.
	 */
	static int gold=0;
	/**
	 * Upgrade level per item, used to index Data tables: index 0 for the starting weapon-1 ammo,
	 * indexes 2 to 4 for the skill costs.
	 */
	static byte[] up_lev=new byte[6];
	/**
	 * 27 rows of earned and claimed flags.
	 */
	static boolean[][] achievement=new boolean[27][2];
	/**
	 * Counters behind the achievements; rankEnd shows which index counts what.
	 */
	static int[] aNum=new int[6];
	static byte achIndex;

	static short skill2Time;
	/**
	 * 
	 * 人物射击冷却
	 */
	public void deelShootCoolTime() {
		// Lowered by one per frame, so shootCoolTime is counted in frames.
		if (sprite.shootCoolTime > 0)
			sprite.shootCoolTime--;
	
	}
	
	public void deelWdTime() {
		// Lowered by 100 per tick, so wdTime is counted in milliseconds.
		if (sprite.wdTime > 0)
			sprite.wdTime-=100;
	
	}
	
	static short injureTime;
	static short injureNum;
	/**
	 * 人物受伤计时
	 */
	public void deelInjureTime() {
		// Lowered by one per frame; drawInterFace makes the injury overlay blink from this value.
		if (sprite.injureTime > 0)
			sprite.injureTime--;
	
	}
	static short yiShanTime;
	/**
	 * 一闪计时，结束时生成特效
	 */
	public void deelYiShanTime() {
		// Counts down in 100 ms ticks and plays the charge sound during the last 400 ms, which is
		// 4 ticks. Reaching exactly 0 spawns the looping type-6 effect above the sprite, which a
		// release later removes. The == 0 test needs a starting value that is a multiple of 100.
		if (yiShanTime > 0){
			if(yiShanTime<=400)
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_XULI);
			yiShanTime-=100;
			if(yiShanTime==0){
				addEffectToEffects((byte)6,
						Map.setOffX + sprite.sx, Map.setOffY + sprite.sy-sprite.h*2, sprite.dir);
				
			}
		}
	}
	static short skill3Time;
	/**
	 * 技能3计时，期间连续发射子弹
	 */
	public void deelSkill3Time() {
		// Fires a fan of five type-4 bullets whenever the remaining time is a multiple of 500.
		// Their vertical targets are -8, -5, 0, 5 and 8, with the middle bullet furthest ahead;
		// starting from 3000, that makes six volleys.
		if (skill3Time > 0){
			if(skill3Time%500==0){

				addEffectToEffects((byte)0,
						Map.setOffX + sprite.sx, Map.setOffY + sprite.sy-20, sprite.dir);
				addBulletToBullets((byte)4,Map.setOffX+sprite.sx+(sprite.dir==0?-30:30), sprite.sy-22-40, 0, -8, (byte)0, sprite.dir);
				addBulletToBullets((byte)4,Map.setOffX+sprite.sx+(sprite.dir==0?-50:50), sprite.sy-22-20, 0, -5, (byte)0, sprite.dir);
				addBulletToBullets((byte)4,Map.setOffX+sprite.sx+(sprite.dir==0?-70:70), sprite.sy-22, 0, 0, (byte)0, sprite.dir);
				addBulletToBullets((byte)4,Map.setOffX+sprite.sx+(sprite.dir==0?-50:50), sprite.sy-22+20, 0, 5, (byte)0, sprite.dir);
				addBulletToBullets((byte)4,Map.setOffX+sprite.sx+(sprite.dir==0?-30:30), sprite.sy-22+40, 0, 8, (byte)0, sprite.dir);
				GameCanvas.sound.startSoundPool(Sound.SOUND_E_BIAO);
			}
			skill3Time-=100;
		}
	}
	/**
	 * 技能2计时
	 */
	
	public void deelSkill2Time() {
		// Adds a muzzle effect and a type-5 effect at a random spot whenever the remaining time is
		// a multiple of 200, for example five times when starting from 1000.
		if (skill2Time > 0){
			if(skill2Time%200==0){
		
				addEffectToEffects((byte)0,
						Map.setOffX + sprite.sx, Map.setOffY + sprite.sy-20, sprite.dir);
				addEffectToEffects((byte)5,
						Map.setOffX + 100+GameTools.nextInt(100), Map.setOffY + 150+GameTools.nextInt(200), sprite.dir);
			}
			skill2Time-=100;
		}
	}
	static short skill4Time;
	static short superWeaponTime;
	/**
	 * 技能4计时
	 */
	public void deelSkill4Time() {
		if (skill4Time > 0)
			skill4Time-=100;
	
	}
	/**
	 * 英雄推动计时
	 */
	public void deelPushForceTime() {

		// The push force lasts pushForceTime frames. It is zeroed when the count reaches 0, so
		// runGame stops applying it.
		if (sprite.pushForceTime > 0) {

			sprite.pushForceTime--;

			if (sprite.pushForceTime == 0) {
				sprite.pushForceX = sprite.pushForceY = 0;
			}
		}
	}
	/**
	 * 处理攻击冷却
	 */
	public void deelAttackCoolTime(Enemy enemy) {

		if (enemy.attackCoolTime > 0) {

			enemy.attackCoolTime--;

		}
	}
	/**
	 * 敌人推动计时
	 * @param enemy
	 */
	public void deelPushForceTime(Enemy enemy) {

		// Unlike the sprite version, this one only counts down and never clears the push force
		// itself.
		if (enemy.pushForceTime > 0) {

			enemy.pushForceTime--;

		}
	}
	
	
	/**
	 * 剧情模式出怪方式
	 */

public void deelGiveEnemyStoryMode(byte rank) {
	}

/**
 * Picks a spawn pattern from getEnemy(enemyLev) and places enemies around roadSx. The first switch
 * sets the count; type 4 and any unlisted type get 0, so nothing spawns. Most enemies get a random
 * x within a quarter tile of the position.
 */
public static void deelGiveEnemyFreeMode(float roadSx) {

	byte type=getEnemy(enemyLev);
	byte num=0;
	switch(type){
	case 0:
	case 7:
		num=1;
		break;
	case 1:
	case 8:
		num=1;
		break;
	case 2:
	case 9:
		num=2;
		break;
	case 3:
	case 10:
		num=5;
		break;
	case 4:
		num=0;
		break;
	case 5:
		num=1;
		break;
	case 6:
		num=1;
		break;
	default:
		break;
	}
	if(num>0){
		byte enemyType=0;
		float enemyX=roadSx;
		float enemyY=roadLine-8;
		switch(type){
		case 0:
			// x becomes roadSx - 64 plus GameTools.nextInt(128) for the 256 px tile, and the enemy
			// type comes from GameTools.nextInt(1).
			enemyType=(byte) GameTools.nextInt(1);
			enemyY=roadLine-8;
			enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
			break;
		case 1:
			enemyType=2;
			enemyY=roadLine-100;
			enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
			break;
		case 2:
			// Group patterns add their enemies inside the loop. Each x is jittered from the
			// previous enemy's x rather than from the tile centre, moving by -64 plus
			// GameTools.nextInt(128) at each step.
			for(int k=0;k<num;k++){
			if(k==0){
				enemyType=(byte) GameTools.nextInt(1);
				enemyY=roadLine-8;
				enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
				addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
			}else{
				enemyType=2;
				enemyY=roadLine-100;
				enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
				addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
			}
			}
			break;
		case 3:
			// Pattern 3 is two ground enemies followed by three flying type-2 ones; pattern 10 is
			// the same with types 7 and 8.
			for(int k=0;k<num;k++){
				if(k<2){
					enemyType=(byte) GameTools.nextInt(1);
					enemyY=roadLine-8;
					enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
					addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
				}else{
					enemyType=2;
					enemyY=roadLine-100;
					enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
					addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
			}
			}
			break;
		// Types 5 and 6 stay at the tile centre, and a type-6 spawn also marks the next tile as
		// plain through nextRoad.
		case 5:
			enemyType=5;
			enemyY=roadLine-8;
			break;
		case 6:
			enemyType=6;
			enemyY=roadLine-8;
			nextRoad=roadNum+1;
			break;
		case 7:
			enemyType=7;
			enemyY=roadLine-8;
			enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
			break;
		case 8:
			enemyType=8;
			enemyY=roadLine-100;
			enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
			break;
		case 9:
			for(int k=0;k<num;k++){
			if(k==0){
				enemyType=7;
				enemyY=roadLine-8;
				enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
				addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
			}else{
				enemyType=8;
				enemyY=roadLine-100;
				enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
				addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
			}
			}
			break;
		case 10:
			for(int k=0;k<num;k++){
				if(k<2){
					enemyType=7;
					enemyY=roadLine-8;
					enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
					addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
				}else{
					enemyType=8;
					enemyY=roadLine-100;
					enemyX=enemyX-roadW/4+GameTools.nextInt(roadW/2);
					addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
			}
			}
			break;
		default:
			break;
		}
		// The group patterns have already added their enemies, so only single spawns reach this
		// call.
		if(type!=2&&type!=9&&type!=3&&type!=10){
		addEnemyToEnemys(enemyType, (byte)0, enemyX, enemyY, (byte)0, false, false, false);
		}
	}	
	}

static int enemyDistance;
static int enemyDistance2;
static byte enemyLev;
public void changeEnemyLev(){
	// Every 12810 px of scroll, the spawn level rises by one, up to a maximum of 5.
	if(Map.setOffX>=enemyDistance+12810){
		enemyDistance = Map.setOffX;
		if(enemyLev<5)
		enemyLev++;
	}
}
static byte lastEnemyType=0;
/**
 * Returns 4, which spawns nothing, for a level outside Data.GIVE_EMEMY_LEV. Otherwise it takes an
 * entry from that level's row, using the index GameTools.nextInt(length - 1).
 */
public static byte getEnemy(int lev){
	if(lev<0||lev>Data.GIVE_EMEMY_LEV.length-1){
		return 4;
	}
	byte geType=Data.GIVE_EMEMY_LEV[lev][GameTools.nextInt(Data.GIVE_EMEMY_LEV[lev].length-1)];

	// After a type 5 or 6, the next pick ignores the table and uses GameTools.nextInt(4), which is
	// then recorded as the last type.
	if(lastEnemyType==5||lastEnemyType==6){
		geType=(byte) GameTools.nextInt(4);
		lastEnemyType=geType;
	}else{
	lastEnemyType=geType;
	}
	return geType;
}
/**
 * 检查子弹碰撞
 */
public void checkBulletHit(Bullet bullet) {
	// Camp 0 bullets are tested against every enemy not in state 2 or 3 and not of type 5 or 6;
	// bullets of other camps are tested against the sprite. After that, the same call removes
	// bullets that finished their animation or left the play area.
	boolean hit = false;
	if (bullet.camp == 0) {
		
		for (int i = enemys.size()-1; i >=0; i--) {
			Enemy enemy = enemys.elementAt(i);
			if (enemy.st == 2 || enemy.st ==3
					|| enemy.type == 5 || enemy.type == 6) {
				continue;
			} else {
				if (checkBulletLocus(bullet, enemy.sx - enemy.w / 2, enemy.sy - enemy.h, enemy.w, enemy.h)) {
					if (bullet.type == 0) {
						// Type 0 hits only on frames 0 and 1, at half power, and is not removed.
						// It can therefore deal that half twice to each enemy, 10 + 10 for a power
						// of 20.
						if ( bullet.index==0||bullet.index==1) {
							enemy.reduceHp(Data.B_POWER[bullet.type]/2);
						}
					}else if (bullet.type == 1||bullet.type == 4) {
						addEffectToEffects((byte)9,
								Map.setOffX + enemy.sx+(bullet.dir==0?enemy.w/2:-enemy.w/2), Map.setOffY+bullet.sy, bullet.dir);
					enemy.reduceHp(Data.B_POWER[bullet.type]);
					}else  if (bullet.type == 2) {
								if ( bullet.index==1) {
									enemy.reduceHp(Data.B_POWER[bullet.type]);
								}
					}
					else {
						enemy.reduceHp(Data.B_POWER[bullet.type]);
					}
						if (hit == false) {
						hit = true;
						if(bullet.type==1||bullet.type==4){
							break;
						}
					}
				}
			}
		}
		if (hit == true) {// 子弹命中
			// Types 0, 2, 3 and 5 pass through enemies; any other type that hit something is
			// removed.
			if (!(bullet.type == 0||bullet.type == 2||bullet.type == 3||bullet.type == 5)) {
				bullets.removeElement(bullet);
			}
		}
	} else {
		if (checkBulletLocus(bullet, sprite.sx - sprite.w / 2, sprite.sy - sprite.h, sprite.w, sprite.h)) {
			// Enemy type-6 bullets never hurt the sprite here. Other enemy bullets deal their
			// power and are removed, and type 7 also shows a hit effect.
			if (bullet.type != 6) {
				if(bullet.type==7||bullet.type==7){
					addEffectToEffects((byte)9,
							Map.setOffX + sprite.sx+(bullet.dir==0?sprite.w/2:-sprite.w/2), Map.setOffY+bullet.sy, bullet.dir);
					sprite.reduceHp(Data.B_POWER[bullet.type]);
					bullets.removeElement(bullet);
				}else{
					sprite.reduceHp(Data.B_POWER[bullet.type]);
					bullets.removeElement(bullet);
				}
			}
		}
	}
	// Types 0, 2 and 6 last for only one run of their animation.
	if ((bullet.type==0||bullet.type==2||bullet.type==6)) {
		if (bullet.index >= (bullet.frameData.length - 1)) {
			bullets.removeElement(bullet);
		}
	}
	// && binds before ||, so the left-edge exit applies to every type except 2 to 5, while passing
	// x 1104 removes a bullet of any type.
	if ((bullet.type != 2&&bullet.type != 3&&bullet.type != 4&&bullet.type != 5&&bullet.sx < 0) || bullet.sx > 1104) {
		System.out.println("飞出地图");
		bullets.removeElement(bullet);
		System.out.println("bullets : removeElement 44444444444444444444");
	}
	// Leaving the screen vertically removes a bullet of any type.
	if (bullet.sy < 0 || bullet.sy > GameTools.SCREEN_HEIGHT) {
		
		bullets.removeElement(bullet);
		
	}
}


/**
 * 检查子弹运行轨迹是否碰撞
 */
public boolean checkBulletLocus(Bullet bullet, float x, float y, int w, int h) {
	// Tests several copies of the bullet's box, spaced by its width along its direction, so a
	// bullet that moves further than its width in one frame cannot step over a target. There are
	// speed / w copies when w is at most speed: speed 40 and w 10 give offsets 0, 10, 20 and 30,
	// to the left for dir 0. A bullet wider than its speed uses a single box.
	int len = 0;
	if (bullet.w > bullet.speed) {
		len = 1;
	} else {
		len = (int) bullet.speed / bullet.w;
	}
	for (int i = 0; i < len; i++) {
		if (GameTools.qy_rectHitRect(x, y, w, h, bullet.sx
				- bullet.w / 2+(bullet.dir==0?-bullet.w*i:bullet.w*i),
				bullet.sy-bullet.h / 2, bullet.w, bullet.h)) {
			return true;
		}
	}
	return false;
}
/**
 * 移除敌人
 */
public void removeEnemy(Enemy enemy) {
	// An enemy in state 3 is removed at once. Any other enemy is removed when its right edge
	// reaches the left edge of the screen, or when it moves a full height above or below the
	// screen.
	if (enemy.st == 3) {
		
		enemys.removeElement(enemy);
	} else {
		if (enemy.sx <= -enemy.w / 2||enemy.sy<=-enemy.h||enemy.sy>=enemy.h+GameTools.SCREEN_HEIGHT) {
				
				enemys.removeElement(enemy);
			}
		}
	}
public static void feibiao(){

    if (feibiao > 0) {
        feibiao--;
    }


}
	/**
	 * 敌人AI
	 * 双枪小兵，怂兵，飞人，砸boss，喷火boss，地刺
	 */
	
	
public void AI_ALL(Enemy enemy){
	// Each type checks whether the sprite's point lies inside a trigger box. If the enemy is not
	// in state 2 or 3 and its cooldown is 0, it attacks and sets a 100-frame cooldown. For dir 0,
	// most boxes reach out to the left of the enemy.
	switch(enemy.type){

	case 0:
		//双枪小兵
		if(GameTools.qy_pointHitRect(sprite.sx, sprite.sy, 
				enemy.sx+(enemy.dir==0?-enemy.w/2-120:-enemy.w/2), enemy.sy-enemy.h, enemy.w+120, enemy.h)){
			if (enemy.st != 2&&enemy.st!=3) {
				 if (enemy.attackCoolTime == 0) {
					// This type-6 bullet belongs to camp 1, so checkBulletHit tests it only
					// against the sprite.
					addBulletToBullets((byte)6, Map.setOffX + enemy.sx- 80, enemy.sy, 0, 0, (byte)1, enemy.dir);
					
				    enemy.attackCoolTime = 100;
					
				}
			
			}
		}
		break;
	// The box is shifted 650 px further left, so for dir 0 this type fires only while the sprite
	// is about 650 to 770 px to its left.
	case 1:
	case 7:
		//怂兵
		if(GameTools.qy_pointHitRect(sprite.sx, sprite.sy, 
				enemy.sx+(enemy.dir==0?-enemy.w/2-120-650:-enemy.w/2-650), enemy.sy-enemy.h, enemy.w+120, enemy.h)){
			if (enemy.st != 2&&enemy.st!=3) {
				 if (enemy.attackCoolTime == 0) {
					addBulletToBullets((byte)7, Map.setOffX + enemy.sx+(enemy.dir==0?-30:30), Map.setOffY+enemy.sy-50, 0, 0, (byte)1, enemy.dir);
				enemy.attackCoolTime=100;
				}
			}
			System.out.println(""+enemy.attackCoolTime);
		}
		break;
	// The box takes its vertical range from the sprite's own position, so only the horizontal
	// distance of up to 427 px decides. The attack consists of switching to state 1.
	case 2:
	case 8:
		//飞人
		if(GameTools.qy_pointHitRect(sprite.sx, sprite.sy, 
				enemy.sx+(enemy.dir==0?-enemy.w/2-427:-enemy.w/2), sprite.sy-sprite.h, enemy.w+427, sprite.h)){
			if (enemy.st != 1&&enemy.st != 2&&enemy.st!=3) {
				if (enemy.attackCoolTime == 0) {
				enemy.setST((byte)1);
				enemy.attackCoolTime=100;
				}
			}
		}
		break;
	// Type 3 ignores the sprite once deelBossRun has set its enemySpeed to 10. Otherwise, a sprite
	// within a screen width on that side triggers state 1.
	case 3:
		//砸boss
				if(enemy.enemySpeed!=10)
				if(GameTools.qy_pointHitRect(sprite.sx, sprite.sy, 
						enemy.sx+(enemy.dir==0?-enemy.w/2-GameTools.SCREEN_WIDTH:-enemy.w/2), sprite.sy-sprite.h, enemy.w+GameTools.SCREEN_WIDTH, sprite.h)){
					if (enemy.st != 1&&enemy.st != 2&&enemy.st!=3) {
						if(enemy.attackCoolTime==0)
						{
							enemy.setST((byte)1);
							enemy.attackCoolTime=100;
						}
					}
				}
				break;
	// Uses the same gate as type 3. GameTools.nextInt(1) chooses between one type-2 effect, which
	// ends by firing two type-9 bullets, and three summon effects. Those are type 3 for a type-4
	// boss and type 7 otherwise, and they end by adding enemies of type 2 or 8.
	case 4:
	case 9:
				//喷火boss
				if(enemy.enemySpeed!=10)
				if(GameTools.qy_pointHitRect(sprite.sx, sprite.sy, 
						enemy.sx+(enemy.dir==0?-enemy.w/2-GameTools.SCREEN_WIDTH:-enemy.w/2), sprite.sy-sprite.h, enemy.w+GameTools.SCREEN_WIDTH, sprite.h)){
					if (enemy.st != 2&&enemy.st!=3) {
						if (enemy.attackCoolTime == 0) {
							if(GameTools.nextInt(1)==0){
								addEffectToEffects((byte)2,
										Map.setOffX + enemy.sx+50, Map.setOffY + enemy.sy, enemy.dir);
							}
							else{
								addEffectToEffects((byte)(enemy.type==4?3:7),
										Map.setOffX + enemy.sx+50+(enemy.dir==0?-150:150), Map.setOffY +enemy.sy-150+GameTools.nextInt(300), enemy.dir);
								addEffectToEffects((byte)(enemy.type==4?3:7),
										Map.setOffX + enemy.sx+50+(enemy.dir==0?-150:150), Map.setOffY +enemy.sy-150+GameTools.nextInt(300), enemy.dir);
								addEffectToEffects((byte)(enemy.type==4?3:7),
										Map.setOffX + enemy.sx+50+(enemy.dir==0?-150:150), Map.setOffY +enemy.sy-150+GameTools.nextInt(300), enemy.dir);
							
							}
							enemy.attackCoolTime=100;
						}
					}
				}
				break;
	// Both branches give the same box: 4 * w wide, centred on the enemy and reaching a full screen
	// height above it, so direction does not matter.
	case 6:
		//地刺
		if(GameTools.qy_pointHitRect(sprite.sx, sprite.sy, 
				enemy.sx+(enemy.dir==0?-enemy.w*2:-enemy.w*2), enemy.sy-GameTools.SCREEN_HEIGHT, enemy.w*4, GameTools.SCREEN_HEIGHT)){
			if (enemy.st != 1&&enemy.st != 2&&enemy.st!=3) {
				if (enemy.attackCoolTime == 0) {
				
					enemy.setST((byte)1);
					enemy.attackCoolTime=100;
				}
			}
		}
		break;
	default:
		break;
	}
}

/**
 * The sprite's box is built with sx as its horizontal centre and sy as its bottom, the same
 * convention used for enemy boxes.
 */
public static boolean enemysAttack(float x,float y,int w,int h,GameSprite sprite){
	if(GameTools.qy_rectHitRect(x, y, w, h, sprite.sx-sprite.w/2, sprite.sy-sprite.h, sprite.w, sprite.h))
		return true;
	return false;
}

/**
 * injureNum is cleared when the 100 ms countdown reaches exactly 0.
 */
public void deelInjureTime2(){
	if(injureTime>0){
		injureTime-=100;
		if(injureTime==0)
			injureNum=0;
	}
}

/**
 * Only a trap tile (type 1) can return true, and only for a point inside its span shrunk by 50 px
 * on each side, from roadLine - 1 downward. For a tile at sx 100 of width 256, that span is 150 to
 * 306. The plain-tile branch returns false either way.
 */
public static boolean checkTrap(float x,float y,Road r){
	if(r.type==1){
		if(GameTools.qy_pointHitRect(x, y, r.sx+50, roadLine-1, r.w-100, r.h+1)){
			return true;
		}
	}else{
		if(GameTools.qy_pointHitRect(x, y, r.sx-50, roadLine-1, r.w+100, r.h+1)){
			return false;
		}
	}
	return false;
}



static byte trapProbability;
static int runDistance;
static int runDistance2;
static int runDistance3;
static byte trapLev;
/**
 * Returns 99 for an out-of-range level, which puts a trap only on every 99th tile. Otherwise it
 * returns an entry from the level's row in Data.R_TRAP_LEV.
 */
public byte getTrapProbability(int lev){
	if(lev<0||lev>Data.R_TRAP_LEV.length-1){
		return 99;
	}
	return Data.R_TRAP_LEV[lev][GameTools.nextInt(Data.R_TRAP_LEV[lev].length-1)];
}


public void changeTrapProbability(){
	// Re-rolled every 1708 px, the same span the opening road loop covers.
	if(Map.setOffX>=runDistance+1708){
		runDistance = Map.setOffX;
		trapProbability=getTrapProbability(trapLev);
	}
}
public void changeTrapLev(){
	// trapLev rises every 12810 px, up to a maximum of 5.
	if(Map.setOffX>=runDistance3+12810){
		runDistance3 = Map.setOffX;
		if(trapLev<5)
		trapLev++;
	}
}

static int fgDistance;
public void addFG(){

	// After every 2048 px plus one screen width of scroll, both foreground flags are set when
	// GameTools.nextInt(100) is below 50.
	if(Map.setOffX>=fgDistance+2048+GameTools.SCREEN_WIDTH){
		fgDistance=Map.setOffX;
		if(GameTools.nextInt(100)<50){
			Map.isFg=true;
			Map.isFg2=true;
		}
	}
	
	
}

public void addData(){
	// The mark snaps down to a multiple of roadW, so an offset of 1030 gives 1024. One tile is
	// added per call, at roadNum * roadW, even if more than roadW has been scrolled since the last
	// one.
	if (Map.setOffX >= runDistance2 + roadW) {
		runDistance2 = Map.setOffX / roadW * roadW ;
		
		addRoadToRoads((byte)(roadNum % trapProbability == 0 ? 1 : 0), roadNum*roadW, Map.setOffY+320);
	}
}



static int bossDistance;
static int bossDistance2;
static int soulDistance;

public void addBoss(){
	// A boss arrives every 12810 px, 180 px inside the right edge of the screen. Its type is 3
	// plus GameTools.nextInt(1), and the entry sound is chosen to match.
	if(Map.setOffX>=bossDistance+12810){
		bossDistance=Map.setOffX;
		byte addBossType=(byte) (GameTools.nextInt(1)+3);
		if(addBossType==3){
			GameCanvas.sound.startSoundPool(Sound.SOUND_E_SHOWBOSS);
		}else if(addBossType==4||addBossType==9){
		GameCanvas.sound.startSoundPool(Sound.SOUND_E_SHOWBOSS2);
		}
		addEnemyToEnemys(addBossType, (byte)0, Map.setOffX+GameTools.SCREEN_WIDTH-180, roadLine-5, (byte)0, false, false, false);
	}
}

public void deelBossRun(){
	// Every 22810 px, bosses of type 3, 4 and 9 get enemySpeed 10, which AI_ALL treats as the end
	// of their attacks. The first time comes 10000 px after the first boss arrives.
	if(Map.setOffX>=bossDistance2+12810+10000){
		bossDistance2=Map.setOffX;
		if(enemys!=null)
		for(int i=enemys.size()-1;i>=0;i--){
			Enemy e=enemys.elementAt(i);
			
				if(e.type==3){
					//砸boss
					e.enemySpeed=10;
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_RUNBOSS);
				}else if(e.type==4||e.type==9){
					//喷火boss
					e.enemySpeed=10;
					GameCanvas.sound.startSoundPool(Sound.SOUND_E_RUNBOSS2);
				}
			
		}
	}
}


public void addSoul(){
	// Runs inside the 100 ms tick. Every 7000 px a type-2 soul appears at the right edge of the
	// screen, 100 px above roadLine, and picking it up adds 50 to bulletNum2[1].
	if(Map.setOffX>=soulDistance+7000){
		soulDistance=Map.setOffX;
    addSoulToSouls((byte)2,  Map.setOffX + GameTools.SCREEN_WIDTH, Map.setOffY + roadLine-100, (byte)0);
		System.out.println("刷标。。。。。。。。。。。");
	}
}
public void checkHitSoul(Soul soul){
	// Souls are not collected while the sprite is in state 3 or 4. Both boxes here are centred on
	// sx and sy, unlike the bottom-based enemy boxes. Type 3 restores a tenth of hpMax (30 for
	// 300) and counts toward aNum[4].
	if(sprite.st!=3&&sprite.st!=4&&
			GameTools.qy_rectHitRect(
			sprite.sx-sprite.w/2, sprite.sy-sprite.h/2, sprite.w, sprite.h, 
			soul.sx-soul.w/2, soul.sy-soul.h/2, soul.w, soul.h
			)){
		addEffectToEffects((byte)11,
				Map.setOffX + sprite.sx+(sprite.dir==0?-sprite.w/2:sprite.w/2), Map.setOffY+ sprite.sy-sprite.h/2, soul.dir);
		switch(soul.type){
		case 0:
			sprite.addMp(10);
			break;
		case 1:
			sprite.addMp(3);
			break;
		case 2:
			Engine.bulletNum2[1]+=50;
			break;
		case 3:
			sprite.addHp(sprite.hpMax/10);
			aNum[4]++;
			break;
		default:
			break;
		}
		   
	
		souls.removeElement(soul);
		GameCanvas.sound.startSoundPool(Sound.SOUND_E_GETSOUL);
	}
}

public void removeSoul(Soul soul){
	// Uses the same off-screen rule as removeEnemy.
	if (soul.sx <= -soul.w / 2||soul.sy<=-soul.h||soul.sy>=soul.h+GameTools.SCREEN_HEIGHT) {
		souls.removeElement(soul);
	}
}

}
