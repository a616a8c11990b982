/*
 * Collectible pickups: types 0 and 1 are drawn moving from their spawn point toward the player
 * sprite, while types 2 and 3 drift sideways in world space under the map scroll. soulMove
 * advances the world position and the looping animation frame, moveSoul works out the screen
 * position, and paint draws frame index at sx, sy. paint therefore shows whatever the last
 * soulMove and moveSoul calls left.
 */
package belsavia.demon_king;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Soul {
	byte type;// 0经验珠 1能源珠 2玉简 3体力回复
	int[][] imgIndex;

	short[][] frameData;
	short[][] clipData;

	byte index, index2;

	float x, y;
	short w, h;

	float startX, startY;

	byte dir;
	float speed;
	float sx, sy;

	/**
	 * Size, animation tables and speed come from the type; a type outside 0..3 sets none of them,
	 * so paint would use whatever tables the object already held.
	 */
	public void initSoul(byte type, float x, float y, byte dir) {
		this.type = type;
		this.x = x;
		startX=x;
		this.y = y;
		startY=y;
		sx = x - Map.setOffX;
		sy = y - Map.setOffY;
		this.dir = dir;
		index = 0;
		index2 = 0;
		speed = 0;
		switch (type) {
		case 0:
			w = 36;
			h = 36;
			imgIndex = Data.SOUL_IMG_MP;
			frameData = Data.SOUL_F_MP;
			clipData = Data.SOUL_C_MP;
			speed = 20;
			break;
		case 1:
			w = 36;
			h = 36;
			imgIndex = Data.SOUL_IMG_MP2;
			frameData = Data.SOUL_F_MP2;
			clipData = Data.SOUL_C_MP2;
			speed = 20;
			break;
		case 2:
			w = 61;
			h = 61;
			imgIndex = Data.SOUL_IMG_BIAO;
			frameData = Data.SOUL_F_BIAO;
			clipData = Data.SOUL_C_BIAO;
			speed = 20;
			break;
		case 3:
			w = 61;
			h = 61;
			imgIndex = Data.SOUL_IMG_HP;
			frameData = Data.SOUL_F_HP;
			clipData = Data.SOUL_C_HP;
			speed = 20;
			break;
		}
	}

	public void soulMove() {
		if (type != 0 && type != 1) {
			// 玉简 和 体力回复
			x = (dir == 0 ? -speed : speed) + 20 + x;
		}
		if (frameData != null) {
			// Loops the frame: with 4 frames the index runs 0,1,2,3,0.
			if (++index > frameData.length - 1) {
				index = 0;
			}
		}
	}

	public void moveSoul() {
		if (type == 0 || type == 1) {
			// Types 0 and 1 restart from x, y on every call and pass index2, the number of calls
			// so far, to setLoction with the player's screen position, so the result depends on
			// how many frames have passed since init.
			sx = x;
			sy = y;
			sx = GameTools.setLoction(sx, Engine.sprite.sx, 10, index2);
			sy = GameTools.setLoction(sy, Engine.sprite.sy, 10, index2);
			index2++;
		}
		if (type != 0 && type != 1) {
			sx = x - Map.setOffX;
			sy = y - Map.setOffY;
		}
	}

	public void paint(Canvas canvas, Paint paint) {
		// dir 0 is passed as true to drawRoleFrame's last flag.
		GameTools.drawRoleFrame(canvas, paint, imgIndex, sx, sy, index,
				clipData, frameData, GameTools.QY_HV, dir == 0);
	}
}
