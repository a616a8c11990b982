/*
 * Holds one projectile or skill hitbox. initBullet picks its size, speed and sprite tables from a
 * type code and places it in world coordinates. bulletMove advances it each step and refreshes the
 * screen position by subtracting the map offset. paint draws the current frame at that screen
 * position. Types 0 and 5 keep their y tied to Engine.sprite while moving.
 */
package belsavia.demon_king;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Bullet {
	/**
	 * Image, frame and clip tables taken from Data for the current type; all three are passed
	 * together to GameTools.drawRoleFrame.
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
	 * Horizontal speed per move step; bulletMove adds it to or subtracts it from a base step of
	 * 20, depending on dir.
	 */
	float speed;
	
	short w;
	short h;
	int color;
	int index;
	int angle;
	
	/**
	 * For type 4, destY is added to y on every move step, so it works as a per-step vertical
	 * increment rather than a fixed target.
	 */
	float destX;
	float destY;
	byte camp;
	byte type;
	byte dir;
	
	/**
	 * Must run before bulletMove or paint, since it fills the sprite tables. A type outside 0 to 9
	 * matches no case and leaves the size, speed, color and tables from the bullet's previous use.
	 */
	public void initBullet(byte type,float x,float y,float destX,float destY,byte camp,byte dir){
		this.type = type;
		this.x = x;
		//起飞地址
		this.startX=x;
		this.y = y;
		this.startY=y;
		//地图地址
		sx=x-Map.setOffX;
		sy=y-Map.setOffY;
		

		this.destX = destX;
		this.destY = destY;
		this.camp = camp;
		this.dir = dir;
	
		switch (type) {
			case 0:
				w = 300;
				h = 130;
				color = 0xff0000;
				speed = 0;
				imgIndex=Data.B_IMG_SPRITE_ATTACK;
				frameData=Data.B_F_SPRITE_ATTACK;
				clipData=Data.B_C_SPRITE_ATTACK;
				break;
			case 1:
				w = 39;
				h = 39;
				color = 0xff0000;
				speed = 45;
				imgIndex=Data.B_IMG_SPRITE_BIAO;
				frameData=Data.B_F_SPRITE_BIAO;
				clipData=Data.B_C_SPRITE_BIAO;
				break;
			case 2:
				w = 800;
				h = 50;
				color = 0xff0000;
				speed = 0;
				imgIndex=Data.B_IMG_SKILL_01;
				frameData=Data.B_F_SKILL_01;
				clipData=Data.B_C_SKILL_01;
				break;
			case 3:
				w = 550;
				h = 103;
				color = 0xff0000;
				speed = 30;
				imgIndex=Data.B_IMG_SKILL_02;
				frameData=Data.B_F_SKILL_02;
				clipData=Data.B_C_SKILL_02;
				break;
			case 4:
				w = 73;
				h = 75;
				color = 0xff0000;
				speed = 30;
				imgIndex=Data.B_IMG_SKILL_03;
				frameData=Data.B_F_SKILL_03;
				clipData=Data.B_C_SKILL_03;
				break;
			case 5:
				w = 167;
				h = 128;
				color = 0xff0000;
				speed = 0;
				imgIndex=Data.B_IMG_SKILL_04;
				frameData=Data.B_F_SKILL_04;
				clipData=Data.B_C_SKILL_04;
				break;
			case 6:
				w = 158;
				h = 111;
				color = 0xffffff;
				speed = 20;
				imgIndex=Data.B_IMG_ENEMY_0;
				frameData=Data.B_F_ENEMY_0;
				clipData=Data.B_C_ENEMY_0;
				break;
			case 7:
				w = 39;
				h = 39;
				color = 0xff0000;
				speed = 60;
				imgIndex=Data.B_IMG_ENEMY_0_BIAO;
				frameData=Data.B_F_ENEMY__0_BIAO;
				clipData=Data.B_C_ENEMY__0_BIAO;
				break;
			case 8:
				w = 265;
				h = 69;
				color = 0xff0000;
				speed = 35;
				imgIndex=Data.B_IMG_ENEMY_3;
				frameData=Data.B_F_ENEMY_3;
				clipData=Data.B_C_ENEMY_3;
				break;
			case 9:
				w = 108;
				h = 63;
				color = 0xff0000;
				speed = 30;
				imgIndex=Data.B_IMG_ENEMY_4;
				frameData=Data.B_F_ENEMY_4;
				clipData=Data.B_C_ENEMY_4;
				break;
		}
		

		// Resets the frame index so that a reused bullet starts drawing from frame 0.
		angle = 0;
		index = 0;
	}
	
	//移动是根据指向的速度  移动
	public void bulletMove(){
		
		
		//子弹的方向,速度影响
		if(dir==0){
			// The net step is 20 minus speed when dir is 0 and 20 plus speed otherwise. For
			// example, speed 45 gives -25 or +65 per call, while speed 0 moves 20 to the right
			// either way.
			x +=20+ -speed;
		}else{
			x +=20+speed;
		}
		
		
		if(type==0){
			// Type 0 follows the sprite's height on each step and gains 5 more in x, so with speed
			// 0 it moves 25 per call.
			y=Engine.sprite.y-23;
			//使技能远点发出
			x+=5;
			
		}else if(type==5){
			y=Engine.sprite.y-Engine.sprite.h/2;
			
		}else if(type==4){
			y+=destY;
		}

		// 屏幕坐标
		sx=x-Map.setOffX;
		// Both screen coordinates are refreshed after y is settled, so they match the map offset
		// at the time of this call.
		sy=y-Map.setOffY;
		
	}
	

	
	public void paint(Canvas g,Paint paint){
		// sx and sy give the draw position, not the world coordinates. The last argument is true
		// only when dir is 0.
		GameTools.drawRoleFrame(g, paint, imgIndex, sx, sy, index, clipData, frameData, GameTools.QY_HV, dir == 0);
	}
}
