/*
 * Keeps the map's shared scroll offsets and the positions of its scrolling background and
 * foreground layers as static state used across the game. The constructor resets the offsets and
 * Engine's distance counters; runBg, runFg and runFg2 move the layers each tick, and the draw
 * methods paint them at those positions shifted by setOffY. The foreground layers scroll only
 * while isFg or isFg2 is set, and each one turns itself off and resets once it has scrolled past
 * the screen.
 */
package belsavia.demon_king;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Map {


public byte mapType;

	public static int mapHeight;
	public static int mapWidth;
	/** 地图X(挪屏心点),Y偏移方法(自复) */
	public static int setOffX, setOffY;

	/** 是否显示前景,前景2 */
	public static boolean isFg,isFg2;
	/** 多少背景 */
	static byte bgNums = 2;
	/** 背景坐标 */
	static short[] startX = new short[bgNums];
	/** 多少背景2 */
	static byte bgNums2 = 3;
	/** 背景坐标2 */

	static short[] startX2 = new short[bgNums2];

	/** 前景坐标 */
	static short[] startX3 = new short[2];

	/**
	 * Positions of the two copies of the second foreground layer, moved by runFg2.
	 */
	static short[] startX4 = new short[2];

	/** 相框动画帧 */
	static byte[] fgIndex = new byte[2];

	/**
	 * Resets only the offsets, flags and counters; the static layer positions keep their values
	 * from the previous map.
	 */
	public Map(byte mapType, int mapW, int mapH) {

		this.mapType = mapType;
		mapWidth = mapW;
		mapHeight = mapH;
		setOffY = 0;
		isFg = false;
		setOffX = 0;
		Engine.runDistance3 = 0;
		Engine.runDistance2 = 0;
		Engine.runDistance = 0;
		Engine.bossDistance2 = 0;
		Engine.bossDistance = 0;
		Engine.enemyDistance = 0;
		Engine.soulDistance = 0;
		Engine.fgDistance = 0;

	}

	int posX = 427;

	/** 移屏 */
	public void moveScreen(short moveX) {
		setOffX += moveX;
	}

	public void drawBg(Canvas g,Paint p) {
		// One fixed backdrop, then two copies of layer 2 at the top and three of layer 3
		// bottom-aligned at y 320.
		GameTools.drawImage(g,p,GameTools.IMG_MAP_01_01, 0, 0, 0, GameTools.QY_TOP);
		for (int i = 0; i < bgNums; i++) {

			GameTools.drawImage(g,p,GameTools.IMG_MAP_01_02, startX[i], -setOffY, 0, GameTools.QY_TOP);
		}
		for (int i = 0; i < bgNums2; i++) {
			GameTools.drawImage(g,p,GameTools.IMG_MAP_01_03, startX2[i], 320 - setOffY, 0, GameTools.QY_BOTTOM);
		}
	}

	public void drawFg(Canvas g,Paint p) {
		if (isFg) {

			for (int i = 0; i < 2; i++) {

				// The frame advances once per copy, so two frames per call.
				if (++fgIndex[0] > Data.MAP_F.length - 1)
					fgIndex[0] = 0;
				GameTools.drawRoleFrame(GameCanvas.buffercanvas,
						GameCanvas.gamepaint, Data.MAP_01_06, startX3[i], -setOffY
								+ 310, fgIndex[0], Data.MAP_C, Data.MAP_F,
						GameTools.QY_HV, true);

			}
		}
	}
	public void drawFg2(Canvas g,Paint p) {
	if (isFg2) {

		for (int i = 0; i < 2; i++) {

			
			GameTools.drawImage(g,p,GameTools.IMG_MAP_01_16, startX4[i], -setOffY, 0, GameTools.QY_TOP);
			}
		}
	}

	public void runBg() {
		for (int i = 0; i < bgNums; i++) {
			// Two 1024 px tiles move 2 px per tick; a tile reaching -1024 jumps to 1024. The three
			// 600 px tiles move 5 px and wrap to 1200.
			startX[i] -= 2;
			if (startX[i] <= -1024) {
				startX[i] = (short) ((bgNums - 1) * 1024);
			}
		}
		for (int i = 0; i < bgNums2; i++) {
			startX2[i] -= 5;
			if (startX2[i] <= -600) {
				startX2[i] = (short) ((bgNums2 - 1) * 600);
			}
		}
	}

	/** 前景滚动,移出屏幕后关闭并复位 */
	public void runFg() {
		// Moves 20 px per tick; once the first copy reaches -2902 the layer is switched off and
		// both copies are placed off the right edge, 1024 px apart.
		if (isFg) {
			startX3[0] -= 20;
			startX3[1] -= 20;

			if (startX3[0] <= -2902) {
				isFg = false;
				for (int i = 0; i < 2; i++) {
					startX3[i] = (short) (i * 1024 + GameTools.SCREEN_WIDTH);
				}
			}

		}
	}
	/**
	 * Same cycle as runFg, but at 40 px per tick.
	 */
	public void runFg2() {
		if (isFg2) {
			startX4[0] -= 40;
			startX4[1] -= 40;

			if (startX4[0] <= -2902) {
				isFg2 = false;
				for (int i = 0; i < 2; i++) {
					startX4[i] = (short) (i * 1024 + GameTools.SCREEN_WIDTH);
				}
			}

		}
	}
}
