/*
 * Holds one animated effect. initEffect selects sprite tables and speed from a type code and
 * stores the world and screen positions. effectMove shifts it along x each step and refreshes the
 * screen coordinates from the map offset. paint draws the current frame 20 pixels below the screen
 * y. Types 0 and 6 keep their y tied to Engine.sprite while moving.
 */
package belsavia.demon_king;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Effect {
	/**
	 * Sprite tables chosen by type in initEffect and handed as a set to GameTools.drawRoleFrame.
	 */
	int[][] imgIndex;
	short[][] frameData;
	short[][] clipData;
	float x;
	float y;
	// 起飞x  y轴地址
	float startX;
	float startY;
	
	// 屏幕x  y轴地址(减去地图偏移)
	float sx;
	float sy;
	
	/**
	 * Every type in initEffect sets w and h to 0.
	 */
	short w;
	short h;
	/**
	 * Only types 8 to 11 set speed to 20; all other types leave it at 0.
	 */
	float speed;
	byte dir;
	byte type;
	/**
	 * Frame counters, both cleared by initEffect; paint draws frame index.
	 */
	byte index;
	byte index2;
	
	/**
	 * Call this before effectMove or paint. index, index2 and speed are reset first, so a reused
	 * effect keeps no old frame or speed. A type outside 0 to 18 still leaves the previous sprite
	 * tables in place.
	 */
	public void initEffect(byte type,float x,float y,byte dir){
		this.type = type;

		this.x = x;
		//起飞地址
		this.startX=x;
		
		this.y = y;
		this.startY=y;
		//地图地址
		sx=x-Map.setOffX;
		sy=y-Map.setOffY;
		
		
		
		this.dir = dir;
		
		index = 0;
		index2 = 0;
		speed = 0;
		switch (type) {
			case 0:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_SPRITE_BIAO;
				frameData = Data.EF_F_SPRITE_BIAO;
				clipData = Data.EF_C_SPRITE_BIAO;
				break;
			case 1:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_ENEMY_0_BIAO;
				frameData = Data.EF_F_ENEMY_BIAO;
				clipData = Data.EF_C_ENEMY_BIAO;
				break;
			case 2:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_ENEMY_4;
				frameData = Data.EF_F_ENEMY_4;
				clipData = Data.EF_C_ENEMY_4;
				break;
			case 3:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_ENEMY_4_2;
				frameData = Data.EF_F_ENEMY_4_2;
				clipData = Data.EF_C_ENEMY_4_2;
				break;
			case 4:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_SPRITE_JUMP;
				frameData = Data.EF_F_SPRITE_JUMP;
				clipData = Data.EF_C_SPRITE_JUMP;
				break;
			case 5:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_SPRITE_SKILL_02;
				frameData = Data.EF_F_SPRITE_SKILL_02;
				clipData = Data.EF_C_SPRITE_SKILL_02;
				break;
			// Type 7 uses the same three tables as type 3.
			case 7:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_ENEMY_4_2;
				frameData = Data.EF_F_ENEMY_4_2;
				clipData = Data.EF_C_ENEMY_4_2;
				break;
			case 6:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_SPRITE_SKILL_01;
				frameData = Data.EF_F_SPRITE_SKILL_01;
				clipData = Data.EF_C_SPRITE_SKILL_01;
				break;
			case 8://死亡效果
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_DEAD;
				frameData = Data.EF_F_DEAD;
				clipData = Data.EF_C_DEAD;
				speed = 20;
				break;
			case 9:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_BIAO;
				frameData = Data.EF_F_BIAO;
				clipData = Data.EF_C_BIAO;
				speed = 20;
				break;
			case 10:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_DEADBOSS;
				frameData = Data.EF_F_DEADBOSS;
				clipData = Data.EF_C_DEADBOSS;
				speed = 20;
				break;
			case 11:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_GETSOUL;
				frameData = Data.EF_F_GETSOUL;
				clipData = Data.EF_C_GETSOUL;
				speed = 20;
				break;
			case 12:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_LOADING;
				frameData = Data.EF_F_LOADING;
				clipData = Data.EF_C_LOADING;
				break;
			case 13:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_BUY;
				frameData = Data.EF_F_BUY;
				clipData = Data.EF_C_BUY;
				break;
			case 14:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_FAIL;
				frameData = Data.EF_F_FAIL;
				clipData = Data.EF_C_FAIL;
				break;
			case 15:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_TOUCH;
				frameData = Data.EF_F_TOUCH;
				clipData = Data.EF_C_TOUCH;
				break;
			case 16:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_SKILL02;
				frameData = Data.EF_F_SKILL02;
				clipData = Data.EF_C_SKILL02;
				break;
			case 17:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_SKILL03;
				// Types 17 and 18 have their own images but share the frame and clip data of type
				// 16.
				frameData = Data.EF_F_SKILL02;
				clipData = Data.EF_C_SKILL02;
				break;
			case 18:
				h=0;
				w=0;
				imgIndex = Data.EF_IMG_SKILL04;
				frameData = Data.EF_F_SKILL02;
				clipData = Data.EF_C_SKILL02;
				break;
		}
		
		
	}
	
	public void effectMove(){
		
		//效果移动轨迹
		if(dir==0){
			// Same step rule as bullets. Speed 0 gives +20 per call in either direction, while
			// speed 20 gives 0 with dir 0, so the effect holds still, and +40 otherwise.
			x +=20+ -speed;
		}else{
			x +=20+speed;
		}
		
		if(type==0){
			// Type 0 sits 40 above the sprite's y and type 6 one full sprite height above it. Both
			// are recomputed on every call, so they follow the sprite vertically.
			y=Engine.sprite.y-40;
			
		}else if(type==6){
			y=Engine.sprite.y- Engine.sprite.h+0;
			
		}
		
		// 屏幕坐标
		sx=x-Map.setOffX;
		// Screen coordinates are refreshed on each call so they match the current map offset.
		sy=y-Map.setOffY;
		
	};
	
	public void paint(Canvas g,Paint paint){	
		// sy is shifted down by 20 only for drawing; the stored sy is unchanged. The last argument
		// is true only when dir is 0.
		GameTools.drawRoleFrame(g, paint, imgIndex, sx, sy+20, index, clipData, frameData, GameTools.QY_HV, dir == 0);
	}
}
