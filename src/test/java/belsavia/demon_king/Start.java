/*
 * Launches the game once under Robolectric, draws 35 title frames, taps the centre to reach the
 * menu and saves both screens as PNG files. It then prints the status and whether the menu music
 * is playing.
 */
package belsavia.demon_king;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.graphics.Bitmap;

/**
 * 在 Robolectric 里启动游戏(README 的启动命令 mvn test -Dtest=Start)：标题画面，点一下进主菜单，
 * 两屏存到 target/screens/title.png, menu.png。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class Start {
	@Test
	public void start() throws Exception {
		Host host = new Host().start();
		host.frames(35);
		save(host, "title");
		host.tap(427, 240).frames(5);
		save(host, "menu");
		System.out.println("游戏状态 " + GameCanvas.gameStatus + " (1 主菜单), 音乐 "
				+ GameCanvas.sound.player[0].isPlaying() + ", 画面在 target/screens/");
		host.stop();
	}

	static void save(Host host, String name) throws Exception {
		// The path is relative to the working directory, and mkdirs leaves an existing folder as
		// it is.
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			// PNG is lossless, so the quality of 100 has no effect.
			host.screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
