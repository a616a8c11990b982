/*
 * Holds the game's tuning numbers, texts and sprite-animation tables as public static final
 * arrays, with no methods. Enemy, bullet, upgrade and achievement values are parallel arrays that
 * share one index, as their Javadocs say, so an entry added to one needs a partner at the same
 * position in the others. Each animation has three tables: a list of one-element rows of
 * GameTools.IMG_ constants, a clip table whose first field is a row of that list, and a frame
 * table whose first field is a row of the clip table, so every link in that chain must stay in
 * range after an edit. Frame tables with one action are two-dimensional, and those with several
 * actions add an outer level, one per action. GIVE_EMEMY_LEV and R_TRAP_LEV hold one row per
 * level, and GIVE_EMEMY_LEV's rows have five or six entries, so a row's own length must be used
 * when reading it.
 */
package belsavia.demon_king;

/**
 * 游戏数据：动画表（图片表 IMG，切片表 C {图片行, x, y, 宽, 高}，帧表 F {切片, dx, dy}...），数值和文字
 */
public class Data {
	// ---------------- 数值 ----------------
	/** 敌人血量,速度,碰撞伤害 (0 骷髅怪,1 骷髅弓箭手,2 机关兽,3 兽人法师,4 达康暗,5 捡装备,6 利贝卡,7 骷骑兵,8 小巨人,9 潘多拉) */
	public static final int[] E_ALLLIFE = { 20, 20, 30, 300, 500, 1, 1, 40, 50, 800 };
	/** boss 为 -20：跟着屏幕走，逃跑时改为 10 */
	public static final short[] E_ALLSPEED = { 2, 0, 4, -20, -20, 0, 0, 3, 5, -20 };
	/**
	 * Third of the three arrays that share enemy index 0 to 9: index 7 has life 40, speed 3 and
	 * contact damage 8, and index 9 has 800, -20 and 30. Speed is a short array, while life and
	 * attack are int.
	 */
	public static final int[] E_ALLATTACK = { 5, 5, 10, 20, 20, 0, 0, 8, 12, 30 };
	/** 怪物掉落：-1 不掉，0~3 灵魂类型 */
	public static final byte[] GS_TYPE = { -1, -1, -1, -1, 0, 1, 2, 3 };
	/** 子弹伤害 (0 斩击,1 飞镖,2 一闪,3 技能2,4 技能3,5 技能4,6 小兵枪火,7 弓箭手飞镖,8 黑洞,9 火球) */
	public static final int[] B_POWER = { 10, 10, 50, 30, 10, 5, 10, 5, 10, 10 };

	/** 升级价格 (飞镖,魔法,技能2,技能3,技能4,体力)，每级一个 */
	public static final int[][] UP_PRICE = {
			{ 100, 300, 600, 1000, 1500 },
			{ 150, 400, 800, 1200, 2000 },
			{ 200, 500, 1000, 1500, 2500 },
			{ 200, 500, 1000, 1500, 2500 },
			{ 300, 600, 1200, 2000, 3000 },
			{ 150, 400, 800, 1200, 2000 }, };
	/** 每级的初始飞镖,初始魔法,技能2/3/4耗魔,体力 */
	public static final int[] UP_BIAO = { 10, 20, 30, 50, 70, 100 };
	/**
	 * UP_BIAO and the five arrays below have six entries each, while each UP_PRICE row has five
	 * prices, which fits a start at level 0 plus five paid steps; buying every dart level costs
	 * 100+300+600+1000+1500 = 3500. Magic starts at 0 at level 0.
	 */
	public static final int[] UP_MP = { 0, 20, 40, 60, 80, 100 };
	/**
	 * Skill costs fall as the level rises, skill 2 from 100 to 50 in steps of 10, while the dart,
	 * magic and stamina values rise.
	 */
	public static final int[] UP_SKILL2 = { 100, 90, 80, 70, 60, 50 };
	public static final int[] UP_SKILL3 = { 150, 140, 130, 120, 110, 100 };
	/**
	 * Skill 4 drops 20 per level, twice the step of skills 2 and 3, and ends at 100 like skill 3.
	 */
	public static final int[] UP_SKILL4 = { 200, 180, 160, 140, 120, 100 };
	/**
	 * Stamina rises 20 per level, from 100 at level 0 to 200 at level 5.
	 */
	public static final int[] UP_HP = { 100, 120, 140, 160, 180, 200 };

	/** 出怪方式 (0~10，4 不出)，每个敌人等级一组 */
	public static final byte[][] GIVE_EMEMY_LEV = {
			{ 0, 0, 1, 4, 4 },
			{ 0, 1, 2, 4, 5 },
			{ 0, 1, 2, 3, 5, 6 },
			{ 1, 2, 3, 6, 7, 8 },
			{ 2, 3, 6, 7, 8, 9 },
			{ 3, 6, 8, 9, 10 }, };
	/** 每隔多少段路出一个陷阱，每个陷阱等级一组 */
	public static final byte[][] R_TRAP_LEV = {
			{ 9, 10 },
			{ 8, 9 },
			{ 7, 8 },
			{ 6, 7 },
			{ 5, 6 },
			{ 4, 5 }, };

	// ---------------- 数字 {x, y, 宽, 高}：0~9,负号 ----------------
	public static final short[][] number_01 = { { 0, 0, 20, 26 }, { 20, 0, 20, 26 },
			{ 40, 0, 20, 26 }, { 60, 0, 20, 26 }, { 80, 0, 20, 26 }, { 100, 0, 20, 26 },
			{ 120, 0, 20, 26 }, { 140, 0, 20, 26 }, { 160, 0, 20, 26 }, { 180, 0, 20, 26 },
			{ 200, 0, 20, 26 }, };
	/**
	 * Same layout as number_01 but with 24-pixel glyphs: digit d starts at x = 24*d, so 7 starts
	 * at 168, and the minus sign, entry 10, starts at 240.
	 */
	public static final short[][] number_02 = { { 0, 0, 24, 30 }, { 24, 0, 24, 30 },
			{ 48, 0, 24, 30 }, { 72, 0, 24, 30 }, { 96, 0, 24, 30 }, { 120, 0, 24, 30 },
			{ 144, 0, 24, 30 }, { 168, 0, 24, 30 }, { 192, 0, 24, 30 }, { 216, 0, 24, 30 },
			{ 240, 0, 24, 30 }, };
	/**
	 * 22-pixel glyphs, so the minus sign, entry 10, starts at x = 220.
	 */
	public static final short[][] number_05 = { { 0, 0, 22, 28 }, { 22, 0, 22, 28 },
			{ 44, 0, 22, 28 }, { 66, 0, 22, 28 }, { 88, 0, 22, 28 }, { 110, 0, 22, 28 },
			{ 132, 0, 22, 28 }, { 154, 0, 22, 28 }, { 176, 0, 22, 28 }, { 198, 0, 22, 28 },
			{ 220, 0, 22, 28 }, };
	/**
	 * The largest digit set, 60 by 80, and its last glyph ends at x = 660 across 11 entries.
	 */
	public static final short[][] number_07 = { { 0, 0, 60, 80 }, { 60, 0, 60, 80 },
			{ 120, 0, 60, 80 }, { 180, 0, 60, 80 }, { 240, 0, 60, 80 }, { 300, 0, 60, 80 },
			{ 360, 0, 60, 80 }, { 420, 0, 60, 80 }, { 480, 0, 60, 80 }, { 540, 0, 60, 80 },
			{ 600, 0, 60, 80 }, };

	// ---------------- 文字 ----------------
	/** 成就名称,说明,奖励金币 (顺序同 Engine.rankEnd) */
	public static final String[] ach = { "初露锋芒", "小有名气", "百战之士", "千人斩", "战场修罗",
			"万人敌", "魔王克星", "起步", "疾行", "飞驰", "追风", "逐电", "流星", "传说", "雷动",
			"雷霆万钧", "飞镖雨", "万镖齐发", "金钟罩", "金刚不坏", "回春", "不死之身", "镖师",
			"暗器大师", "完美奔跑", "完美飞驰", "完美传说" };
	/**
	 * Entry i describes ach[i]; ach, ach2 and achNum each hold 27 entries, so an achievement added
	 * to one needs entries at the same index in the other two.
	 */
	public static final String[] ach2 = { "累计击杀100个敌人", "累计击杀500个敌人",
			"累计击杀1000个敌人", "累计击杀2000个敌人", "累计击杀5000个敌人", "累计击杀10000个敌人",
			"累计击杀100000个敌人", "单局距离达到10000", "单局距离达到20000", "单局距离达到50000",
			"单局距离达到100000", "单局距离达到200000", "单局距离达到500000", "单局距离达到1000000",
			"单局使用技能2五次", "单局使用技能2二十次", "单局使用技能3五次", "单局使用技能3二十次",
			"单局使用技能4五次", "单局使用技能4二十次", "单局拾取20个体力回复", "单局拾取50个体力回复",
			"携带500枚飞镖", "携带999枚飞镖", "完美跑到20000", "完美跑到100000", "完美跑到200000" };
	/**
	 * Coin reward for achievement i: index 7, 起步, 单局距离达到10000, pays 50. The array is short, which
	 * holds the largest value, 5000.
	 */
	public static final short[] achNum = { 50, 100, 200, 400, 800, 1500, 5000, 50, 100, 200, 400,
			800, 1500, 3000, 50, 150, 50, 150, 50, 150, 100, 300, 200, 500, 200, 500, 1000 };
	/** 读取时的小提示 */
	public static final String[] loadingTip = { "点击左下角跳跃，在空中再点一次可以二段跳",
			"点击右下角斩击，按住蓄力，松开放出一闪", "飞镖数量有限，拾取玉简可以补充飞镖",
			"魔法足够时，点击下方的技能按钮释放技能", "小心路上的陷阱，掉下去就结束了",
			"在商店里用金币升级飞镖、魔法、技能和体力", "每跑一段距离就会出现强大的boss" };

	// ---------------- 主角 ----------------
	/** 主角：0 跑，1 跳，2 落 */
	public static final int[][] S_IMG_INDEX01_01 = {
			{ GameTools.IMG_RZ_01 }, { GameTools.IMG_RZ_02 }, { GameTools.IMG_RZ_03 },
			{ GameTools.IMG_RZ_04 }, { GameTools.IMG_RZ_05 }, { GameTools.IMG_RZ_06 },
			{ GameTools.IMG_RZ_07 }, { GameTools.IMG_RZ_08 }, { GameTools.IMG_RZ_09 },
			{ GameTools.IMG_RZ_10 }, { GameTools.IMG_RZ_11 }, { GameTools.IMG_RZ_12 },
	};
	/**
	 * Twelve clips, one per image row 0 to 11, each taking the whole 100 by 100 image from its
	 * origin; the first field must stay below the 12 rows of S_IMG_INDEX01_01.
	 */
	public static final short[][] S_C_G01_01 = {
			{ 0, 0, 0, 100, 100 }, { 1, 0, 0, 100, 100 }, { 2, 0, 0, 100, 100 }, { 3, 0, 0, 100, 100 },
			{ 4, 0, 0, 100, 100 }, { 5, 0, 0, 100, 100 }, { 6, 0, 0, 100, 100 }, { 7, 0, 0, 100, 100 },
			{ 8, 0, 0, 100, 100 }, { 9, 0, 0, 100, 100 }, { 10, 0, 0, 100, 100 }, { 11, 0, 0, 100, 100 },
	};
	/**
	 * The outer level is the action: run has 8 frames, jump and fall 2 each. Action 1 frame 0 is
	 * {8, 0, -30}, which selects clip 8 and so image row 8, IMG_RZ_09, with dy -30. Every frame
	 * shares that dy, so all three actions sit at one height.
	 */
	public static final short[][][] S_F_G01_01 = {
			{// 0 跑
				{ 0, 0, -30 }, { 1, 0, -30 }, { 2, 0, -30 }, { 3, 0, -30 }, { 4, 0, -30 }, { 5, 0, -30 },
				{ 6, 0, -30 }, { 7, 0, -30 },
			},
			{ { 8, 0, -30 }, { 9, 0, -30 } },// 1 跳
			{ { 10, 0, -30 }, { 11, 0, -30 } },// 2 落
	};

	/** 骷髅怪(双枪小兵) */
	public static final int[][] E_IMG_ROBOT_0 = {
			{ GameTools.IMG_S_01_00 }, { GameTools.IMG_S_01_01 }, { GameTools.IMG_S_01_02 },
			{ GameTools.IMG_S_01_03 }, { GameTools.IMG_S_01_04 }, { GameTools.IMG_S_01_05 },
			{ GameTools.IMG_S_01_06 }, { GameTools.IMG_S_01_07 }, { GameTools.IMG_S_01_08 },
			{ GameTools.IMG_S_01_09 }, { GameTools.IMG_S_01_10 },
	};
	/**
	 * Eleven 92 by 73 clips, clip n mapping to row n of E_IMG_ROBOT_0, which runs from IMG_S_01_00
	 * to IMG_S_01_10.
	 */
	public static final short[][] E_C_ROBOT_0 = {
			{ 0, 0, 0, 92, 73 }, { 1, 0, 0, 92, 73 }, { 2, 0, 0, 92, 73 }, { 3, 0, 0, 92, 73 },
			{ 4, 0, 0, 92, 73 }, { 5, 0, 0, 92, 73 }, { 6, 0, 0, 92, 73 }, { 7, 0, 0, 92, 73 },
			{ 8, 0, 0, 92, 73 }, { 9, 0, 0, 92, 73 }, { 10, 0, 0, 92, 73 },
	};
	/**
	 * A single walk action through all 11 clips in order, each with dy -26; another action would
	 * go in as a new inner array next to this one.
	 */
	public static final short[][][] E_F_ROBOT_0 = {
			{// 0 走
				{ 0, 0, -26 }, { 1, 0, -26 }, { 2, 0, -26 }, { 3, 0, -26 }, { 4, 0, -26 }, { 5, 0, -26 },
				{ 6, 0, -26 }, { 7, 0, -26 }, { 8, 0, -26 }, { 9, 0, -26 }, { 10, 0, -26 },
			},
	};

	/** 骷髅弓箭手,骷骑兵 */
	public static final int[][] E_IMG_ROBOT_1 = {
			{ GameTools.IMG_S_02_00 }, { GameTools.IMG_S_02_01 }, { GameTools.IMG_S_02_02 },
			{ GameTools.IMG_S_02_03 }, { GameTools.IMG_S_02_04 }, { GameTools.IMG_S_02_05 },
			{ GameTools.IMG_S_02_12 }, { GameTools.IMG_S_02_13 }, { GameTools.IMG_S_02_14 },
	};
	/**
	 * The image list jumps from IMG_S_02_05 to IMG_S_02_12, so clip 6 shows IMG_S_02_12; clips
	 * stay numbered 0 to 8 because they index rows of E_IMG_ROBOT_1, not image names.
	 */
	public static final short[][] E_C_ROBOT_1 = {
			{ 0, 0, 0, 64, 77 }, { 1, 0, 0, 64, 77 }, { 2, 0, 0, 64, 77 }, { 3, 0, 0, 64, 77 },
			{ 4, 0, 0, 64, 77 }, { 5, 0, 0, 64, 77 }, { 6, 0, 0, 64, 77 }, { 7, 0, 0, 64, 77 },
			{ 8, 0, 0, 64, 77 },
	};
	/**
	 * A single walk action over all nine clips with dy -28. The Javadoc puts both the archer and
	 * 骷骑兵 on this table, so a change here shows on both.
	 */
	public static final short[][][] E_F_ROBOT_1 = {
			{// 0 走
				{ 0, 0, -28 }, { 1, 0, -28 }, { 2, 0, -28 }, { 3, 0, -28 }, { 4, 0, -28 }, { 5, 0, -28 },
				{ 6, 0, -28 }, { 7, 0, -28 }, { 8, 0, -28 },
			},
	};

	/** 机关兽,小巨人 */
	public static final int[][] E_IMG_ROBOT_2 = {
			{ GameTools.IMG_S_03_00 }, { GameTools.IMG_S_03_01 }, { GameTools.IMG_S_03_02 },
			{ GameTools.IMG_S_03_03 }, { GameTools.IMG_S_03_04 }, { GameTools.IMG_S_03_05 },
			{ GameTools.IMG_S_03_06 },
	};
	/**
	 * Seven 108 by 99 clips, one per image row, shared by the two enemies named in the Javadoc
	 * above.
	 */
	public static final short[][] E_C_ROBOT_2 = {
			{ 0, 0, 0, 108, 99 }, { 1, 0, 0, 108, 99 }, { 2, 0, 0, 108, 99 }, { 3, 0, 0, 108, 99 },
			{ 4, 0, 0, 108, 99 }, { 5, 0, 0, 108, 99 }, { 6, 0, 0, 108, 99 },
	};
	/**
	 * The two actions split the seven clips: action 0 takes clips 0 to 3 and action 1 clips 4 to
	 * 6, so no clip is in both. Both use dy -39.
	 */
	public static final short[][][] E_F_ROBOT_2 = {
			{ { 0, 0, -39 }, { 1, 0, -39 }, { 2, 0, -39 }, { 3, 0, -39 } },// 0 飞
			{ { 4, 0, -39 }, { 5, 0, -39 }, { 6, 0, -39 } },// 1 冲撞
	};

	/** 兽人法师 */
	public static final int[][] E_IMG_ROBOT_3 = {
			{ GameTools.IMG_S_04_01 }, { GameTools.IMG_S_04_02 }, { GameTools.IMG_S_04_03 },
			{ GameTools.IMG_S_04_04 }, { GameTools.IMG_S_04_05 }, { GameTools.IMG_S_04_06 },
			{ GameTools.IMG_S_04_07 }, { GameTools.IMG_S_04_08 }, { GameTools.IMG_S_04_09 },
			{ GameTools.IMG_S_04_10 }, { GameTools.IMG_S_04_11 }, { GameTools.IMG_S_04_12 },
			{ GameTools.IMG_S_04_13 }, { GameTools.IMG_S_04_14 }, { GameTools.IMG_S_04_15 },
			{ GameTools.IMG_S_04_16 }, { GameTools.IMG_S_04_17 }, { GameTools.IMG_S_04_18 },
			{ GameTools.IMG_S_04_19 }, { GameTools.IMG_S_04_20 }, { GameTools.IMG_S_04_21 },
			{ GameTools.IMG_S_04_22 },
	};
	/**
	 * Twenty-two 130 by 181 clips for image rows IMG_S_04_01 to IMG_S_04_22; since the names start
	 * at 01, clip n shows IMG_S_04_(n+1), so clip 6, the first cast frame, is IMG_S_04_07.
	 */
	public static final short[][] E_C_ROBOT_3 = {
			{ 0, 0, 0, 130, 181 }, { 1, 0, 0, 130, 181 }, { 2, 0, 0, 130, 181 }, { 3, 0, 0, 130, 181 },
			{ 4, 0, 0, 130, 181 }, { 5, 0, 0, 130, 181 }, { 6, 0, 0, 130, 181 }, { 7, 0, 0, 130, 181 },
			{ 8, 0, 0, 130, 181 }, { 9, 0, 0, 130, 181 }, { 10, 0, 0, 130, 181 }, { 11, 0, 0, 130, 181 },
			{ 12, 0, 0, 130, 181 }, { 13, 0, 0, 130, 181 }, { 14, 0, 0, 130, 181 }, { 15, 0, 0, 130, 181 },
			{ 16, 0, 0, 130, 181 }, { 17, 0, 0, 130, 181 }, { 18, 0, 0, 130, 181 }, { 19, 0, 0, 130, 181 },
			{ 20, 0, 0, 130, 181 }, { 21, 0, 0, 130, 181 },
	};
	/**
	 * Walk takes clips 0 to 5 and cast takes clips 6 to 21, sixteen frames, so cast is much the
	 * longer action; both use dy -40.
	 */
	public static final short[][][] E_F_ROBOT_3 = {
			{// 0 走
				{ 0, 0, -40 }, { 1, 0, -40 }, { 2, 0, -40 }, { 3, 0, -40 }, { 4, 0, -40 }, { 5, 0, -40 },
			},
			{// 1 施法：第6帧放黑洞
				{ 6, 0, -40 }, { 7, 0, -40 }, { 8, 0, -40 }, { 9, 0, -40 }, { 10, 0, -40 }, { 11, 0, -40 },
				{ 12, 0, -40 }, { 13, 0, -40 }, { 14, 0, -40 }, { 15, 0, -40 }, { 16, 0, -40 }, { 17, 0, -40 },
				{ 18, 0, -40 }, { 19, 0, -40 }, { 20, 0, -40 }, { 21, 0, -40 },
			},
	};

	/** 达康暗,潘多拉 */
	public static final int[][] E_IMG_ROBOT_4 = {
			{ GameTools.IMG_S_05_00 }, { GameTools.IMG_S_05_01 }, { GameTools.IMG_S_05_02 },
			{ GameTools.IMG_S_05_03 }, { GameTools.IMG_S_05_04 }, { GameTools.IMG_S_05_05 },
			{ GameTools.IMG_S_05_06 }, { GameTools.IMG_S_05_07 }, { GameTools.IMG_S_05_08 },
			{ GameTools.IMG_S_05_09 }, { GameTools.IMG_S_05_10 }, { GameTools.IMG_S_05_11 },
			{ GameTools.IMG_S_05_12 }, { GameTools.IMG_S_05_13 }, { GameTools.IMG_S_05_14 },
			{ GameTools.IMG_S_05_15 }, { GameTools.IMG_S_05_16 }, { GameTools.IMG_S_05_17 },
			{ GameTools.IMG_S_05_18 }, { GameTools.IMG_S_05_19 }, { GameTools.IMG_S_05_20 },
			{ GameTools.IMG_S_05_21 }, { GameTools.IMG_S_05_22 },
	};
	/**
	 * Twenty-three 278 by 234 clips, one per row of E_IMG_ROBOT_4, which runs from IMG_S_05_00 to
	 * IMG_S_05_22.
	 */
	public static final short[][] E_C_ROBOT_4 = {
			{ 0, 0, 0, 278, 234 }, { 1, 0, 0, 278, 234 }, { 2, 0, 0, 278, 234 }, { 3, 0, 0, 278, 234 },
			{ 4, 0, 0, 278, 234 }, { 5, 0, 0, 278, 234 }, { 6, 0, 0, 278, 234 }, { 7, 0, 0, 278, 234 },
			{ 8, 0, 0, 278, 234 }, { 9, 0, 0, 278, 234 }, { 10, 0, 0, 278, 234 }, { 11, 0, 0, 278, 234 },
			{ 12, 0, 0, 278, 234 }, { 13, 0, 0, 278, 234 }, { 14, 0, 0, 278, 234 }, { 15, 0, 0, 278, 234 },
			{ 16, 0, 0, 278, 234 }, { 17, 0, 0, 278, 234 }, { 18, 0, 0, 278, 234 }, { 19, 0, 0, 278, 234 },
			{ 20, 0, 0, 278, 234 }, { 21, 0, 0, 278, 234 }, { 22, 0, 0, 278, 234 },
	};
	/**
	 * One 23-frame action used by both enemies named above; dy -107 is the largest offset among
	 * the character frame tables.
	 */
	public static final short[][][] E_F_ROBOT_4 = {
			{// 0 走
				{ 0, 0, -107 }, { 1, 0, -107 }, { 2, 0, -107 }, { 3, 0, -107 }, { 4, 0, -107 }, { 5, 0, -107 },
				{ 6, 0, -107 }, { 7, 0, -107 }, { 8, 0, -107 }, { 9, 0, -107 }, { 10, 0, -107 },
				{ 11, 0, -107 }, { 12, 0, -107 }, { 13, 0, -107 }, { 14, 0, -107 }, { 15, 0, -107 },
				{ 16, 0, -107 }, { 17, 0, -107 }, { 18, 0, -107 }, { 19, 0, -107 }, { 20, 0, -107 },
				{ 21, 0, -107 }, { 22, 0, -107 },
			},
	};

	/** 利贝卡(地刺) */
	public static final int[][] E_IMG_ROBOT_6 = {
			{ GameTools.IMG_S_07_00 }, { GameTools.IMG_S_07_01 }, { GameTools.IMG_S_07_02 },
			{ GameTools.IMG_S_07_03 }, { GameTools.IMG_S_07_04 }, { GameTools.IMG_S_07_05 },
			{ GameTools.IMG_S_07_06 }, { GameTools.IMG_S_07_07 },
	};
	/**
	 * Eight 90 by 165 clips over IMG_S_07_00 to IMG_S_07_07.
	 */
	public static final short[][] E_C_ROBOT_6 = {
			{ 0, 0, 0, 90, 165 }, { 1, 0, 0, 90, 165 }, { 2, 0, 0, 90, 165 }, { 3, 0, 0, 90, 165 },
			{ 4, 0, 0, 90, 165 }, { 5, 0, 0, 90, 165 }, { 6, 0, 0, 90, 165 }, { 7, 0, 0, 90, 165 },
	};
	/**
	 * Action 0 is a one-frame pose on clip 0, and action 1 starts from that same clip 0 before
	 * running to clip 7, so switching from 0 to 1 begins on the same picture. Both use dy -72.
	 */
	public static final short[][][] E_F_ROBOT_6 = {
			{ { 0, 0, -72 } },// 0 埋伏
			{// 1 出刺：第6帧刺中
				{ 0, 0, -72 }, { 1, 0, -72 }, { 2, 0, -72 }, { 3, 0, -72 }, { 4, 0, -72 }, { 5, 0, -72 },
				{ 6, 0, -72 }, { 7, 0, -72 },
			},
	};

	// ---------------- 子弹 ----------------
	/** 0 主角斩击 */
	public static final int[][] B_IMG_SPRITE_ATTACK = {
			{ GameTools.IMG_EFFECT_01_00 }, { GameTools.IMG_EFFECT_01_01 }, { GameTools.IMG_EFFECT_01_02 },
			{ GameTools.IMG_EFFECT_01_03 }, { GameTools.IMG_EFFECT_01_04 },
	};
	/**
	 * Five 300 by 130 clips. From here on, the bullet and effect frame tables are two-dimensional
	 * with one action, and their dx and dy are all 0, so those frames add no offset of their own.
	 */
	public static final short[][] B_C_SPRITE_ATTACK = {
			{ 0, 0, 0, 300, 130 }, { 1, 0, 0, 300, 130 }, { 2, 0, 0, 300, 130 }, { 3, 0, 0, 300, 130 },
			{ 4, 0, 0, 300, 130 },
	};
	/**
	 * Frame n uses clip n, from 0 to 4: one pass through the five images.
	 */
	public static final short[][] B_F_SPRITE_ATTACK = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 },
	};

	/** 1 飞镖 */
	public static final int[][] B_IMG_SPRITE_BIAO = {
			{ GameTools.IMG_EFFECT_02_00 }, { GameTools.IMG_EFFECT_02_01 }, { GameTools.IMG_EFFECT_02_02 },
	};
	/**
	 * Three 75 by 75 clips; B_IMG_SKILL_03 and B_IMG_ENEMY_0_BIAO repeat the same images
	 * IMG_EFFECT_02_00 to 02_02 and clip sizes, so the player's dart, the skill 3 dart and the
	 * archer dart look alike.
	 */
	public static final short[][] B_C_SPRITE_BIAO = {
			{ 0, 0, 0, 75, 75 }, { 1, 0, 0, 75, 75 }, { 2, 0, 0, 75, 75 },
	};
	public static final short[][] B_F_SPRITE_BIAO = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 } };

	/** 2 一闪 */
	public static final int[][] B_IMG_SKILL_01 = {
			{ GameTools.IMG_EFFECT_03_00 }, { GameTools.IMG_EFFECT_03_01 }, { GameTools.IMG_EFFECT_03_02 },
			{ GameTools.IMG_EFFECT_03_03 }, { GameTools.IMG_EFFECT_03_04 },
	};
	/**
	 * Five 800 by 50 clips, a long thin strip; its damage, B_POWER[2], is 50, the highest in that
	 * array.
	 */
	public static final short[][] B_C_SKILL_01 = {
			{ 0, 0, 0, 800, 50 }, { 1, 0, 0, 800, 50 }, { 2, 0, 0, 800, 50 }, { 3, 0, 0, 800, 50 },
			{ 4, 0, 0, 800, 50 },
	};
	public static final short[][] B_F_SKILL_01 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 },
	};

	/** 3 技能2 */
	public static final int[][] B_IMG_SKILL_02 = {
			{ GameTools.IMG_EFFECT_04_00 }, { GameTools.IMG_EFFECT_04_01 }, { GameTools.IMG_EFFECT_04_02 },
	};
	/**
	 * Three 550 by 103 clips; B_POWER[3] gives this bullet 30 damage.
	 */
	public static final short[][] B_C_SKILL_02 = {
			{ 0, 0, 0, 550, 103 }, { 1, 0, 0, 550, 103 }, { 2, 0, 0, 550, 103 },
	};
	public static final short[][] B_F_SKILL_02 = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 } };

	/** 4 技能3的飞镖 */
	public static final int[][] B_IMG_SKILL_03 = {
			{ GameTools.IMG_EFFECT_02_00 }, { GameTools.IMG_EFFECT_02_01 }, { GameTools.IMG_EFFECT_02_02 },
	};
	/**
	 * Holds the same values as B_C_SPRITE_BIAO but is a separate array, so an edit to one does not
	 * reach the other.
	 */
	public static final short[][] B_C_SKILL_03 = {
			{ 0, 0, 0, 75, 75 }, { 1, 0, 0, 75, 75 }, { 2, 0, 0, 75, 75 },
	};
	public static final short[][] B_F_SKILL_03 = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 } };

	/** 5 技能4护盾 */
	public static final int[][] B_IMG_SKILL_04 = {
			{ GameTools.IMG_EFFECT_06_00 }, { GameTools.IMG_EFFECT_06_01 }, { GameTools.IMG_EFFECT_06_02 },
			{ GameTools.IMG_EFFECT_06_03 }, { GameTools.IMG_EFFECT_06_04 }, { GameTools.IMG_EFFECT_06_05 },
			{ GameTools.IMG_EFFECT_06_06 },
	};
	/**
	 * Seven 167 by 128 clips for the shield, built from IMG_EFFECT_06_00 to 06_06; B_POWER[5] is
	 * 5.
	 */
	public static final short[][] B_C_SKILL_04 = {
			{ 0, 0, 0, 167, 128 }, { 1, 0, 0, 167, 128 }, { 2, 0, 0, 167, 128 }, { 3, 0, 0, 167, 128 },
			{ 4, 0, 0, 167, 128 }, { 5, 0, 0, 167, 128 }, { 6, 0, 0, 167, 128 },
	};
	public static final short[][] B_F_SKILL_04 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 }, { 5, 0, 0 }, { 6, 0, 0 },
	};

	/** 6 小兵的枪火 */
	public static final int[][] B_IMG_ENEMY_0 = {
			{ GameTools.IMG_EFFECT_07_01 }, { GameTools.IMG_EFFECT_07_02 }, { GameTools.IMG_EFFECT_07_03 },
			{ GameTools.IMG_EFFECT_07_04 }, { GameTools.IMG_EFFECT_07_05 }, { GameTools.IMG_EFFECT_07_06 },
	};
	/**
	 * Six clips built from IMG_EFFECT_07_01 to 07_06, so clip n uses image 07_(n+1); B_POWER[6] is
	 * 10.
	 */
	public static final short[][] B_C_ENEMY_0 = {
			{ 0, 0, 0, 158, 111 }, { 1, 0, 0, 158, 111 }, { 2, 0, 0, 158, 111 }, { 3, 0, 0, 158, 111 },
			{ 4, 0, 0, 158, 111 }, { 5, 0, 0, 158, 111 },
	};
	public static final short[][] B_F_ENEMY_0 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 }, { 5, 0, 0 },
	};

	/** 7 弓箭手的飞镖 */
	public static final int[][] B_IMG_ENEMY_0_BIAO = {
			{ GameTools.IMG_EFFECT_02_00 }, { GameTools.IMG_EFFECT_02_01 }, { GameTools.IMG_EFFECT_02_02 },
	};
	/**
	 * Same images and sizes as the player's dart, but B_POWER[7] is 5, against 10 for B_POWER[1].
	 */
	public static final short[][] B_C_ENEMY__0_BIAO = {
			{ 0, 0, 0, 75, 75 }, { 1, 0, 0, 75, 75 }, { 2, 0, 0, 75, 75 },
	};
	public static final short[][] B_F_ENEMY__0_BIAO = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 } };

	/** 8 兽人法师的黑洞 */
	public static final int[][] B_IMG_ENEMY_3 = {
			{ GameTools.IMG_EFFECT_09_00 }, { GameTools.IMG_EFFECT_09_01 }, { GameTools.IMG_EFFECT_09_02 },
			{ GameTools.IMG_EFFECT_09_03 }, { GameTools.IMG_EFFECT_09_04 },
	};
	/**
	 * Five 265 by 69 clips for the black hole; B_POWER[8] is 10.
	 */
	public static final short[][] B_C_ENEMY_3 = {
			{ 0, 0, 0, 265, 69 }, { 1, 0, 0, 265, 69 }, { 2, 0, 0, 265, 69 }, { 3, 0, 0, 265, 69 },
			{ 4, 0, 0, 265, 69 },
	};
	public static final short[][] B_F_ENEMY_3 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 },
	};

	/** 9 喷火boss的火球 */
	public static final int[][] B_IMG_ENEMY_4 = {
			{ GameTools.IMG_EFFECT_11_00 }, { GameTools.IMG_EFFECT_11_01 }, { GameTools.IMG_EFFECT_11_02 },
			{ GameTools.IMG_EFFECT_11_03 }, { GameTools.IMG_EFFECT_11_04 },
	};
	/**
	 * Five 108 by 63 clips; B_POWER[9] is 10, and EF_IMG_ENEMY_4 below is the effect whose Javadoc
	 * says it releases two of these.
	 */
	public static final short[][] B_C_ENEMY_4 = {
			{ 0, 0, 0, 108, 63 }, { 1, 0, 0, 108, 63 }, { 2, 0, 0, 108, 63 }, { 3, 0, 0, 108, 63 },
			{ 4, 0, 0, 108, 63 },
	};
	public static final short[][] B_F_ENEMY_4 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 },
	};

	// ---------------- 特效 ----------------
	/** 0 出手闪光 */
	public static final int[][] EF_IMG_SPRITE_BIAO = {
			{ GameTools.IMG_EFFECT_12_00 }, { GameTools.IMG_EFFECT_12_01 }, { GameTools.IMG_EFFECT_12_02 },
			{ GameTools.IMG_EFFECT_12_03 },
	};
	/**
	 * Four 80 by 80 clips; EF_IMG_ENEMY_0_BIAO repeats the same four images, so the player's and
	 * an enemy's throw flashes differ only in which arrays hold them.
	 */
	public static final short[][] EF_C_SPRITE_BIAO = {
			{ 0, 0, 0, 80, 80 }, { 1, 0, 0, 80, 80 }, { 2, 0, 0, 80, 80 }, { 3, 0, 0, 80, 80 },
	};
	public static final short[][] EF_F_SPRITE_BIAO = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 },
	};

	/** 1 敌人出手闪光 */
	public static final int[][] EF_IMG_ENEMY_0_BIAO = {
			{ GameTools.IMG_EFFECT_12_00 }, { GameTools.IMG_EFFECT_12_01 }, { GameTools.IMG_EFFECT_12_02 },
			{ GameTools.IMG_EFFECT_12_03 },
	};
	public static final short[][] EF_C_ENEMY_BIAO = {
			{ 0, 0, 0, 80, 80 }, { 1, 0, 0, 80, 80 }, { 2, 0, 0, 80, 80 }, { 3, 0, 0, 80, 80 },
	};
	public static final short[][] EF_F_ENEMY_BIAO = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 },
	};

	/** 2 喷火：结束时放两个火球 */
	public static final int[][] EF_IMG_ENEMY_4 = {
			{ GameTools.IMG_EFFECT_14_00 }, { GameTools.IMG_EFFECT_14_01 }, { GameTools.IMG_EFFECT_14_02 },
			{ GameTools.IMG_EFFECT_14_03 }, { GameTools.IMG_EFFECT_14_04 }, { GameTools.IMG_EFFECT_14_05 },
			{ GameTools.IMG_EFFECT_14_06 }, { GameTools.IMG_EFFECT_14_07 }, { GameTools.IMG_EFFECT_14_08 },
			{ GameTools.IMG_EFFECT_14_09 }, { GameTools.IMG_EFFECT_14_10 }, { GameTools.IMG_EFFECT_14_11 },
			{ GameTools.IMG_EFFECT_14_12 }, { GameTools.IMG_EFFECT_14_13 }, { GameTools.IMG_EFFECT_14_14 },
	};
	/**
	 * Fifteen 300 by 150 clips, 0 to 14, over IMG_EFFECT_14_00 to 14_14.
	 */
	public static final short[][] EF_C_ENEMY_4 = {
			{ 0, 0, 0, 300, 150 }, { 1, 0, 0, 300, 150 }, { 2, 0, 0, 300, 150 }, { 3, 0, 0, 300, 150 },
			{ 4, 0, 0, 300, 150 }, { 5, 0, 0, 300, 150 }, { 6, 0, 0, 300, 150 }, { 7, 0, 0, 300, 150 },
			{ 8, 0, 0, 300, 150 }, { 9, 0, 0, 300, 150 }, { 10, 0, 0, 300, 150 }, { 11, 0, 0, 300, 150 },
			{ 12, 0, 0, 300, 150 }, { 13, 0, 0, 300, 150 }, { 14, 0, 0, 300, 150 },
	};
	/**
	 * Fifteen frames, one per clip in order.
	 */
	public static final short[][] EF_F_ENEMY_4 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 }, { 5, 0, 0 }, { 6, 0, 0 },
			{ 7, 0, 0 }, { 8, 0, 0 }, { 9, 0, 0 }, { 10, 0, 0 }, { 11, 0, 0 }, { 12, 0, 0 }, { 13, 0, 0 },
			{ 14, 0, 0 },
	};

	/** 3,7 召唤：结束时出小怪 */
	public static final int[][] EF_IMG_ENEMY_4_2 = {
			{ GameTools.IMG_EFFECT_05_00 }, { GameTools.IMG_EFFECT_05_01 }, { GameTools.IMG_EFFECT_05_02 },
			{ GameTools.IMG_EFFECT_05_03 }, { GameTools.IMG_EFFECT_05_04 }, { GameTools.IMG_EFFECT_05_05 },
			{ GameTools.IMG_EFFECT_05_06 }, { GameTools.IMG_EFFECT_05_07 }, { GameTools.IMG_EFFECT_05_08 },
	};
	/**
	 * Nine 150 by 150 clips over IMG_EFFECT_05_00 to 05_08, serving both effect numbers 3 and 7
	 * named in the Javadoc.
	 */
	public static final short[][] EF_C_ENEMY_4_2 = {
			{ 0, 0, 0, 150, 150 }, { 1, 0, 0, 150, 150 }, { 2, 0, 0, 150, 150 }, { 3, 0, 0, 150, 150 },
			{ 4, 0, 0, 150, 150 }, { 5, 0, 0, 150, 150 }, { 6, 0, 0, 150, 150 }, { 7, 0, 0, 150, 150 },
			{ 8, 0, 0, 150, 150 },
	};
	public static final short[][] EF_F_ENEMY_4_2 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 }, { 5, 0, 0 }, { 6, 0, 0 },
			{ 7, 0, 0 }, { 8, 0, 0 },
	};

	/** 4 二段跳残影 */
	public static final int[][] EF_IMG_SPRITE_JUMP = { { GameTools.IMG_EFFECT_05 } };
	/**
	 * A single 100 by 100 clip; IMG_EFFECT_05 is a separate constant from the IMG_EFFECT_05_xx
	 * rows of the summon effect above.
	 */
	public static final short[][] EF_C_SPRITE_JUMP = { { 0, 0, 0, 100, 100 } };
	/**
	 * All four frames point at clip 0, so the still image is held for four frame steps and does
	 * not animate.
	 */
	public static final short[][] EF_F_SPRITE_JUMP = {
			{ 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 },
	};

	/** 5 技能2：第3帧放子弹3 */
	public static final int[][] EF_IMG_SPRITE_SKILL_02 = {
			{ GameTools.IMG_EFFECT_13_00 }, { GameTools.IMG_EFFECT_13_01 }, { GameTools.IMG_EFFECT_13_02 },
			{ GameTools.IMG_EFFECT_13_03 }, { GameTools.IMG_EFFECT_13_04 },
	};
	/**
	 * Five 200 by 300 clips, taller than wide, unlike the other effects.
	 */
	public static final short[][] EF_C_SPRITE_SKILL_02 = {
			{ 0, 0, 0, 200, 300 }, { 1, 0, 0, 200, 300 }, { 2, 0, 0, 200, 300 }, { 3, 0, 0, 200, 300 },
			{ 4, 0, 0, 200, 300 },
	};
	public static final short[][] EF_F_SPRITE_SKILL_02 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 },
	};

	/** 6 一闪蓄力 */
	public static final int[][] EF_IMG_SPRITE_SKILL_01 = {
			{ GameTools.IMG_EFFECT_06_07 }, { GameTools.IMG_EFFECT_06_08 },
	};
	/**
	 * Two 120 by 120 clips from IMG_EFFECT_06_07 and 06_08, the two images after the seven that
	 * B_IMG_SKILL_04 uses (06_00 to 06_06).
	 */
	public static final short[][] EF_C_SPRITE_SKILL_01 = {
			{ 0, 0, 0, 120, 120 }, { 1, 0, 0, 120, 120 },
	};
	/**
	 * Frame 0 is clip 0 and frame 1 is clip 1.
	 */
	public static final short[][] EF_F_SPRITE_SKILL_01 = { { 0, 0, 0 }, { 1, 0, 0 } };

	/** 8 死亡效果 */
	public static final int[][] EF_IMG_DEAD = {
			{ GameTools.IMG_EFFECT_08_01 }, { GameTools.IMG_EFFECT_08_02 }, { GameTools.IMG_EFFECT_08_03 },
			{ GameTools.IMG_EFFECT_08_04 }, { GameTools.IMG_EFFECT_08_05 },
	};
	/**
	 * Five 120 by 120 clips over IMG_EFFECT_08_01 to 08_05; EF_C_DEADBOSS repeats the same images
	 * and sizes.
	 */
	public static final short[][] EF_C_DEAD = {
			{ 0, 0, 0, 120, 120 }, { 1, 0, 0, 120, 120 }, { 2, 0, 0, 120, 120 }, { 3, 0, 0, 120, 120 },
			{ 4, 0, 0, 120, 120 },
	};
	public static final short[][] EF_F_DEAD = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 },
	};

	/** 9 飞镖击中 */
	public static final int[][] EF_IMG_BIAO = {
			{ GameTools.IMG_EFFECT_10_00 }, { GameTools.IMG_EFFECT_10_01 }, { GameTools.IMG_EFFECT_10_02 },
	};
	public static final short[][] EF_C_BIAO = {
			{ 0, 0, 0, 60, 60 }, { 1, 0, 0, 60, 60 }, { 2, 0, 0, 60, 60 },
	};
	public static final short[][] EF_F_BIAO = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 } };

	/** 10 boss死亡 */
	public static final int[][] EF_IMG_DEADBOSS = {
			{ GameTools.IMG_EFFECT_08_01 }, { GameTools.IMG_EFFECT_08_02 }, { GameTools.IMG_EFFECT_08_03 },
			{ GameTools.IMG_EFFECT_08_04 }, { GameTools.IMG_EFFECT_08_05 },
	};
	public static final short[][] EF_C_DEADBOSS = {
			{ 0, 0, 0, 120, 120 }, { 1, 0, 0, 120, 120 }, { 2, 0, 0, 120, 120 }, { 3, 0, 0, 120, 120 },
			{ 4, 0, 0, 120, 120 },
	};
	/**
	 * Ten frames that show each clip twice (0,0,1,1,...,4,4), so the boss death plays the same
	 * five images as EF_F_DEAD over twice as many frame steps.
	 */
	public static final short[][] EF_F_DEADBOSS = {
			{ 0, 0, 0 }, { 0, 0, 0 }, { 1, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 },
			{ 3, 0, 0 }, { 4, 0, 0 }, { 4, 0, 0 },
	};

	/** 11 吃魂 */
	public static final int[][] EF_IMG_GETSOUL = {
			{ GameTools.IMG_ITEM_00 }, { GameTools.IMG_ITEM_01 }, { GameTools.IMG_ITEM_02 },
			{ GameTools.IMG_ITEM_03 },
	};
	/**
	 * Four 80 by 80 clips over IMG_ITEM_00 to IMG_ITEM_03, which are separate constants from the
	 * IMG_ITEM_0x_0y rows that the soul tables use.
	 */
	public static final short[][] EF_C_GETSOUL = {
			{ 0, 0, 0, 80, 80 }, { 1, 0, 0, 80, 80 }, { 2, 0, 0, 80, 80 }, { 3, 0, 0, 80, 80 },
	};
	public static final short[][] EF_F_GETSOUL = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 },
	};

	/** 12 读取中 */
	public static final int[][] EF_IMG_LOADING = {
			{ GameTools.IMG_LOADING_00 }, { GameTools.IMG_LOADING_01 },
	};
	/**
	 * Two 200 by 40 clips; frame n is clip n.
	 */
	public static final short[][] EF_C_LOADING = { { 0, 0, 0, 200, 40 }, { 1, 0, 0, 200, 40 } };
	public static final short[][] EF_F_LOADING = { { 0, 0, 0 }, { 1, 0, 0 } };

	/** 13 购买成功 */
	public static final int[][] EF_IMG_BUY = {
			{ GameTools.IMG_UI_SHOPPINGBUY_00 }, { GameTools.IMG_UI_SHOPPINGBUY_01 },
			{ GameTools.IMG_UI_SHOPPINGBUY_02 }, { GameTools.IMG_UI_SHOPPINGBUY_03 },
			{ GameTools.IMG_UI_SHOPPINGBUY_04 },
	};
	/**
	 * Five 300 by 100 clips; the failure effect below has six clips of the same size, so the two
	 * effects differ in length by one frame.
	 */
	public static final short[][] EF_C_BUY = {
			{ 0, 0, 0, 300, 100 }, { 1, 0, 0, 300, 100 }, { 2, 0, 0, 300, 100 }, { 3, 0, 0, 300, 100 },
			{ 4, 0, 0, 300, 100 },
	};
	public static final short[][] EF_F_BUY = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 },
	};

	/** 14 购买失败 */
	public static final int[][] EF_IMG_FAIL = {
			{ GameTools.IMG_UI_SHOPPINGFAIL_00 }, { GameTools.IMG_UI_SHOPPINGFAIL_01 },
			{ GameTools.IMG_UI_SHOPPINGFAIL_02 }, { GameTools.IMG_UI_SHOPPINGFAIL_03 },
			{ GameTools.IMG_UI_SHOPPINGFAIL_04 }, { GameTools.IMG_UI_SHOPPINGFAIL_05 },
	};
	public static final short[][] EF_C_FAIL = {
			{ 0, 0, 0, 300, 100 }, { 1, 0, 0, 300, 100 }, { 2, 0, 0, 300, 100 }, { 3, 0, 0, 300, 100 },
			{ 4, 0, 0, 300, 100 }, { 5, 0, 0, 300, 100 },
	};
	public static final short[][] EF_F_FAIL = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 }, { 5, 0, 0 },
	};

	/** 15 点击 */
	public static final int[][] EF_IMG_TOUCH = { { GameTools.IMG_HIT } };
	public static final short[][] EF_C_TOUCH = { { 0, 0, 0, 60, 60 } };
	/**
	 * Three frames on clip 0 hold the single 60 by 60 touch image for three steps.
	 */
	public static final short[][] EF_F_TOUCH = { { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } };

	/** 16 技能2可用 */
	public static final int[][] EF_IMG_SKILL02 = { { GameTools.IMG_SHADOW_01 } };
	/**
	 * One 83 by 83 clip; the Javadoc on EF_IMG_SKILL03 says it also serves skills 3 and 4, so all
	 * three SHADOW images are cut at this size.
	 */
	public static final short[][] EF_C_SKILL02 = { { 0, 0, 0, 83, 83 } };
	/**
	 * Six frames on clip 0: a still image held for six steps.
	 */
	public static final short[][] EF_F_SKILL02 = {
			{ 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 },
	};

	/** 17,18 技能3,4可用：与技能2共用 EF_C_SKILL02, EF_F_SKILL02 */
	public static final int[][] EF_IMG_SKILL03 = { { GameTools.IMG_SHADOW_02 } };
	/**
	 * Has no clip or frame table of its own; through EF_C_SKILL02 and EF_F_SKILL02 it is read only
	 * at clip 0, so only row 0 of this one-row list.
	 */
	public static final int[][] EF_IMG_SKILL04 = { { GameTools.IMG_SHADOW_03 } };

	// ---------------- 灵魂 ----------------
	/** 0 经验珠 */
	public static final int[][] SOUL_IMG_MP = {
			{ GameTools.IMG_ITEM_00_00 }, { GameTools.IMG_ITEM_00_01 }, { GameTools.IMG_ITEM_00_02 },
			{ GameTools.IMG_ITEM_00_03 },
	};
	/**
	 * Four 36 by 36 clips. The soul numbers 0 to 3 in these Javadocs match the values GS_TYPE
	 * holds besides -1. Types 0 and 1 are 36 pixels square, while types 2 and 3 are 61.
	 */
	public static final short[][] SOUL_C_MP = {
			{ 0, 0, 0, 36, 36 }, { 1, 0, 0, 36, 36 }, { 2, 0, 0, 36, 36 }, { 3, 0, 0, 36, 36 },
	};
	public static final short[][] SOUL_F_MP = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 } };

	/** 1 能源珠 */
	public static final int[][] SOUL_IMG_MP2 = {
			{ GameTools.IMG_ITEM_01_00 }, { GameTools.IMG_ITEM_01_01 }, { GameTools.IMG_ITEM_01_02 },
			{ GameTools.IMG_ITEM_01_03 },
	};
	/**
	 * Same clip layout as SOUL_C_MP, held as a separate array.
	 */
	public static final short[][] SOUL_C_MP2 = {
			{ 0, 0, 0, 36, 36 }, { 1, 0, 0, 36, 36 }, { 2, 0, 0, 36, 36 }, { 3, 0, 0, 36, 36 },
	};
	public static final short[][] SOUL_F_MP2 = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 } };

	/** 2 玉简(飞镖) */
	public static final int[][] SOUL_IMG_BIAO = {
			{ GameTools.IMG_ITEM_02_00 }, { GameTools.IMG_ITEM_02_01 }, { GameTools.IMG_ITEM_02_02 },
			{ GameTools.IMG_ITEM_02_03 },
	};
	/**
	 * Four 61 by 61 clips, larger than the 36 by 36 clips of soul types 0 and 1.
	 */
	public static final short[][] SOUL_C_BIAO = {
			{ 0, 0, 0, 61, 61 }, { 1, 0, 0, 61, 61 }, { 2, 0, 0, 61, 61 }, { 3, 0, 0, 61, 61 },
	};
	public static final short[][] SOUL_F_BIAO = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 } };

	/** 3 体力回复 */
	public static final int[][] SOUL_IMG_HP = {
			{ GameTools.IMG_ITEM_03_00 }, { GameTools.IMG_ITEM_03_01 }, { GameTools.IMG_ITEM_03_02 },
			{ GameTools.IMG_ITEM_03_03 },
	};
	/**
	 * Same 61 by 61 layout as SOUL_C_BIAO, over IMG_ITEM_03_00 to 03_03.
	 */
	public static final short[][] SOUL_C_HP = {
			{ 0, 0, 0, 61, 61 }, { 1, 0, 0, 61, 61 }, { 2, 0, 0, 61, 61 }, { 3, 0, 0, 61, 61 },
	};
	public static final short[][] SOUL_F_HP = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 } };

	// ---------------- 前景和界面 ----------------
	/** 地图前景 */
	public static final int[][] MAP_01_06 = {
			{ GameTools.IMG_MAP_01_06_00 }, { GameTools.IMG_MAP_01_06_01 }, { GameTools.IMG_MAP_01_06_02 },
			{ GameTools.IMG_MAP_01_06_03 },
	};
	/**
	 * Four 600 by 340 clips, one per foreground image IMG_MAP_01_06_00 to _03.
	 */
	public static final short[][] MAP_C = {
			{ 0, 0, 0, 600, 340 }, { 1, 0, 0, 600, 340 }, { 2, 0, 0, 600, 340 }, { 3, 0, 0, 600, 340 },
	};
	/**
	 * Four frames, frame n showing clip n.
	 */
	public static final short[][] MAP_F = { { 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 } };

	/** 满气的装饰 */
	public static final int[][] IMG_UI_PLAY_DEC03 = {
			{ GameTools.IMG_UI_PALY_DEC03_01 }, { GameTools.IMG_UI_PALY_DEC03_02 },
			{ GameTools.IMG_UI_PALY_DEC03_03 }, { GameTools.IMG_UI_PALY_DEC03_04 },
			{ GameTools.IMG_UI_PALY_DEC03_05 }, { GameTools.IMG_UI_PALY_DEC03_06 },
			{ GameTools.IMG_UI_PALY_DEC03_07 }, { GameTools.IMG_UI_PALY_DEC03_08 },
	};
	/**
	 * Eight 60 by 60 clips; the constants IMG_UI_PALY_DEC03_01 to _08 start at 01, so clip n uses
	 * _0(n+1).
	 */
	public static final short[][] C_UI_PLAY_DEC03 = {
			{ 0, 0, 0, 60, 60 }, { 1, 0, 0, 60, 60 }, { 2, 0, 0, 60, 60 }, { 3, 0, 0, 60, 60 },
			{ 4, 0, 0, 60, 60 }, { 5, 0, 0, 60, 60 }, { 6, 0, 0, 60, 60 }, { 7, 0, 0, 60, 60 },
	};
	public static final short[][] F_UI_PLAY_DEC03 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 }, { 4, 0, 0 }, { 5, 0, 0 }, { 6, 0, 0 },
			{ 7, 0, 0 },
	};

	/** 头像的装饰 */
	public static final int[][] IMG_UI_PLAY_DEC04 = {
			{ GameTools.IMG_UI_PALY_DEC04_01 }, { GameTools.IMG_UI_PALY_DEC04_02 },
			{ GameTools.IMG_UI_PALY_DEC04_03 }, { GameTools.IMG_UI_PALY_DEC04_04 },
	};
	/**
	 * Four 60 by 60 clips, the same size as the full-gauge decoration above.
	 */
	public static final short[][] C_UI_PLAY_DEC04 = {
			{ 0, 0, 0, 60, 60 }, { 1, 0, 0, 60, 60 }, { 2, 0, 0, 60, 60 }, { 3, 0, 0, 60, 60 },
	};
	/**
	 * Frame n is clip n, for n from 0 to 3.
	 */
	public static final short[][] F_UI_PLAY_DEC04 = {
			{ 0, 0, 0 }, { 1, 0, 0 }, { 2, 0, 0 }, { 3, 0, 0 },
	};

}
