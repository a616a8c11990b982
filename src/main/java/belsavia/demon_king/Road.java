/*
 * Road segments keep a world position and, for type 0 segments, sometimes a random decoration.
 * Each draw turns the world position into screen coordinates by subtracting the map scroll offset
 * (Map.setOffX/Y). It then draws the tile for the type, and any decoration centred on the segment.
 */
package belsavia.demon_king;

import android.graphics.Canvas;
import android.graphics.Paint;

/** 道路 */
public class Road {
	byte type;// 类型
	byte dcType;// 特效
	float x, y;
	short w, h;
	float sx,sy;

	public void initRoad(byte type, float x, float y) {
		this.x = x;
		this.y = y;
		this.type = type;
		// -1 means no decoration; type 1 segments always keep it.
		dcType = -1;
		if (type != 1) {
			// 类型1不加特效
			if (GameTools.nextInt(100) < 50) {
				dcType = (byte) GameTools.nextInt(6);
			}
		}
		w = Engine.roadW;
		h = 10;
	}

	public void moveRoad() {
		// Screen position is world position minus the map scroll offset; paint repeats this, so
		// drawing is right even if moveRoad was not called that frame.
		sx=x-Map.setOffX;
		sy=y-Map.setOffY;
	}

	public void paint(Canvas canvas, Paint paint) {
		sx=x-Map.setOffX;
		sy=y-Map.setOffY;
		switch (type) {
		case 0:
			GameTools.drawImage(canvas, paint, GameTools.IMG_MAP_01_04, sx, sy, 0, GameTools.QY_TOP);
			break;
		case 1:
			GameTools.drawImage(canvas, paint, GameTools.IMG_MAP_01_05, sx, sy,0, GameTools.QY_TOP);
			break;
		}
		// 特效
		if (dcType != -1) {
			// ay is the vertical offset from the segment top for each decoration kind; the image
			// is picked as IMG_MAP_02_01 + dcType, so decoration images must sit at consecutive
			// indices, and it is drawn at the horizontal centre sx + w/2.
			int ay = 0;
			switch (dcType) {
			case 0:
				ay = 68;
				break;
			case 1:
				ay = 71;
				break;
			case 2:
				ay = 65;
				break;
			case 3:
				ay = 68;
				break;
			case 4:
				ay = 68;
				break;
			case 5:
				ay = 65;
				break;
			case 6:
				ay = 68;
				break;
			}
			GameTools.drawImage(canvas, paint, dcType + GameTools.IMG_MAP_02_01, sx+ w / 2, sy + ay,
					0, GameTools.QY_BH);
		}
	}
}
