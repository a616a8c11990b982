package belsavia.demon_king;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land-mdpi")
public class MenuTest {
	Host host;

	@Before
	public void setUp() {
		Host.freshStatics();
		host = new Host().start();
	}

	@After
	public void tearDown() throws InterruptedException {
		host.stop();
	}

	@Test
	public void startShowsTitleThenMenuWithMusic() {
		assertEquals(GameCanvas.ST_OPEN, GameCanvas.gameStatus);
		host.frames(10).tap(427, 240);
		assertEquals(GameCanvas.ST_OPEN, GameCanvas.gameStatus);
		host.frames(25).tap(427, 240);
		assertEquals(GameCanvas.ST_MENU, GameCanvas.gameStatus);
		host.frames(5);
		assertTrue(GameCanvas.sound.player[0].isPlaying());
	}
}
