/*
 * Drives IntroActivity under Robolectric and runs its engine by advancing the main Looper's clock.
 * It checks the scene's layout, the falling balls, the rising names, tilt gravity, the menu's
 * intents, the ad banner, Swarm login and the rater and promoter dialogs. Helpers pick scene
 * children by exact class and width, so a change to a sprite's size or class breaks these lookups.
 * Preferences and the rater and promoter counts carry over between launches within one test. The
 * static isPro and mSwarmInit fields live for the whole JVM.
 */
package com.pelvavex.retrobasket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.google.ads.AdView;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void buildsTheIntroScene() {
		final IntroActivity intro = launch();
		// Shapes come back in attach order, so indices 0 and 27 are the first and last tiles
		// attached. Their y values put them at 384 and 448, and the 816-wide rectangle also sits
		// at 384.
		final List<IAreaShape> tiles = shapes(intro, AnimatedSprite.class, 64);
		assertEquals(28, tiles.size());
		assertEquals(384, tiles.get(0).getY(), 0);
		assertEquals(448, tiles.get(27).getY(), 0);
		// Put into a set, so the four portrait slots must hold four different entries, not a
		// repeat.
		assertEquals(4, new HashSet<Object>(intro.celebritiesOnScreen).size());
		assertEquals(4, shapes(intro, AnimatedSprite.class, 105).size());
		assertEquals(1, shapes(intro, AnimatedSprite.class, 256).size());
		assertEquals(384, shapes(intro, Rectangle.class, 816).get(0).getY(), 0);
		final MenuScene menu = menu(intro);
		// Each item's id must equal its position in the menu, with the labels PLAY, SURVIVAL and
		// QUIT in that order.
		for (int id = 0; id < 3; id++) {
			assertEquals(id, item(menu, id).getID());
			assertEquals(new String[] { "PLAY", "SURVIVAL", "QUIT" }[id], text(item(menu, id)));
		}
	}

	@Test
	public void dropsABallEachSecondThatComesToRestAboveTheFloor() {
		final IntroActivity intro = launch();
		// A fixed seed makes the run repeatable, and the ball counts below are the ones seen with
		// seed 7.
		intro.generator.setSeed(7);
		// Ticks come every 16 ms, so a one-second timer fires at about 1.008 s. The extra 0.1 s
		// makes sure exactly three drops have happened.
		play(3.1);
		assertEquals(3, shapes(intro, Sprite.class, 32).size());
		play(40);
		final List<IAreaShape> balls = shapes(intro, Sprite.class, 32);
		// After 43.1 s in all, the test requires exactly 25 balls 32 wide in the scene.
		assertEquals(25, balls.size());
		for (final IAreaShape ball : balls) {
			// The half pixel of slack above y 384 allows for the physics resting contact. A speed
			// under 0.05 counts as at rest.
			assertTrue(ball.getY() + 32 <= 384.5f);
			assertEquals(0, ((Body) ((Entity) ball).getUserData()).getLinearVelocity().len(), 0.05);
		}
	}

	@Test
	public void namesRiseAndFadeAbovePortraitsOneTwoFourThree() {
		final IntroActivity intro = launch();
		// Each row holds a time in seconds, a slot in celebritiesOnScreen and the name's expected
		// x. The slots run 0, 1, 3, 2, and the checks below fall at 2.5, 5.5, 8.5 and 11.5 s of
		// play.
		final int[][] secondIndexX = { { 2, 0, 30 }, { 5, 1, 150 }, { 8, 3, 561 }, { 11, 2, 681 } };
		Text first = null;
		for (int i = 0; i < 4; i++) {
			play(i == 0 ? 2.5 : 3);
			final List<IAreaShape> names = shapes(intro, Text.class, -1);
			// The last Text attached is taken as the newest name.
			final Text name = (Text) names.get(names.size() - 1);
			first = first == null ? name : first;
			assertEquals(intro.celebrities.get(intro.celebritiesOnScreen.get(secondIndexX[i][1])), name.getText());
			assertEquals(secondIndexX[i][2], name.getX(), 0);
			// At each check the newest name is within 1 of y 155 and has alpha 0.9, so it has only
			// just begun to rise and fade.
			assertEquals(164 - 9, name.getY(), 1);
			assertEquals(0.9, name.getAlpha(), 0.01);
		}
		// By the end, the first name has reached y 74 and is fully transparent.
		assertEquals(74, first.getY(), 0);
		assertEquals(0, first.getAlpha(), 0);
	}

	@Test
	public void tiltSetsTheWorldsSidewaysGravity() {
		final SensorManager sensors = (SensorManager) app.getSystemService(Application.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		final IntroActivity intro = launch();
		// Gravity is read through a ball's body, so play runs 1.1 s to get one ball dropped first.
		play(1.1);
		shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
				.setValues(new float[] { 3, 1, 2 }).build());
		final Body ball = (Body) ((Entity) shapes(intro, Sprite.class, 32).get(0)).getUserData();
		// Only the first reading, 3, becomes sideways gravity. The downward part stays at Earth's
		// gravity and ignores the other two readings.
		assertEquals(new Vector2(3, SensorManager.GRAVITY_EARTH), ball.getWorld().getGravity());
	}

	@Test
	public void menuStartsPlaySurvivalOrHomeAndRefusesOtherIds() {
		final IntroActivity intro = launch();
		final MenuScene menu = menu(intro);
		// tapMenuItem returns whatever the intro's listener returns, which must be true for ids 0
		// to 2.
		assertTrue(menu.tapMenuItem(item(menu, 0), 0, 0));
		assertEquals("PLAY", game(started(), false));
		assertTrue(menu.tapMenuItem(item(menu, 1), 0, 0));
		assertEquals("SURVIVAL", game(started(), true));
		assertTrue(menu.tapMenuItem(item(menu, 2), 0, 0));
		final Intent home = started();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// Compares all flags at once, so NEW_TASK must be the only one set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
		// Quit goes to the home screen without finishing the intro.
		assertFalse(intro.isFinishing());
		final Font font = new Font(null, null, Typeface.DEFAULT, 20, true, 0);
		// Id 3 is outside the menu's 0 to 2, so the listener must return false.
		assertFalse(intro.onMenuItemClicked(menu, new TextMenuItem(3, font, "", null), 0, 0));
	}

	@Test
	public void bannerShowsOnlyInTheFreeEdition() {
		assertEquals(1, banners(launch()));
		// isPro is static and would carry into later tests, so the finally block puts it back.
		MainActivity.isPro = true;
		try {
			assertEquals(0, banners(launch()));
		} finally {
			MainActivity.isPro = false;
		}
	}

	@Test
	public void loginAndLogoutStartTheModeLastPicked() {
		// The static flag survives from earlier tests in the same JVM, so it is cleared before
		// this launch.
		IntroActivity.mSwarmInit = false;
		final MenuScene menu = menu(launch());
		Swarm.logIn(new SwarmActiveUser());
		// A login before any menu choice starts nothing.
		assertNull(started());
		menu.tapMenuItem(item(menu, 1), 0, 0);
		// Takes the game intent from the tap, so the next started() sees only what the login
		// starts.
		started();
		Swarm.logIn(new SwarmActiveUser());
		assertTrue(started().getBooleanExtra("isSurvival", false));
		menu.tapMenuItem(item(menu, 0), 0, 0);
		started();
		Swarm.logOut();
		assertFalse(started().hasExtra("isSurvival"));
	}

	@Test
	public void raterAsksOnceDueAndItsRateButtonOpensTheStore() {
		// Five launches count 1 to 5, but three days have not passed since the first, so no dialog
		// shows.
		assertEquals(0, dialogsAfter(5));
		// 1 is not 0, so it is not stamped again, and it lies far more than three days back.
		daysPassed();
		// The sixth launch passes both of the rater's conditions.
		assertEquals(1, dialogsAfter(1));
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(Uri.parse("market://details?id=com.pelvavex.retrobasket"), started().getData());
		// Rate now stored the flag, so the rater shows nothing more.
		assertEquals(0, dialogsAfter(1));
	}

	@Test
	public void afterNoThanksThePromoterInvitesToShareWhenDue() {
		dialogsAfter(5);
		daysPassed();
		dialogsAfter(1);
		// No thanks ends the rater and leaves the promoter running.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(0, dialogsAfter(4));
		// The promoter's tenth count falls on launch 11, not 10, so one of the earlier launches
		// did not reach it.
		assertEquals(1, dialogsAfter(1));
		click(DialogInterface.BUTTON_POSITIVE);
		final Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent, whose text ends with the store link.
		assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
				.endsWith(" market://details?id=com.pelvavex.retrobasket"));
		// Share stores no flag, so ten more launches bring the invitation back.
		assertEquals(1, dialogsAfter(10));
		click(DialogInterface.BUTTON_NEGATIVE);
		// After No thanks, the promoter stops counting and stays silent.
		assertEquals(0, dialogsAfter(10));
	}

	/**
	 * Takes the oldest activity start not yet taken, or null when none is left, so each call uses
	 * one up.
	 */
	private Intent started() {
		return shadowOf(app).getNextStartedActivity();
	}

	/** Checks the game's intent, then starts the game and returns the mode its scene shows. */
	private static String game(final Intent pIntent, final boolean pSurvival) {
		assertEquals(MainActivity.class.getName(), pIntent.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, pIntent.getFlags());
		assertEquals(pSurvival, pIntent.hasExtra("isSurvival"));
		assertEquals(pSurvival, pIntent.getBooleanExtra("isSurvival", false));
		// Child 0 of the game's scene is the mode label, the only child MainActivity attaches.
		final MainActivity game = Robolectric.buildActivity(MainActivity.class, pIntent).setup().get();
		return ((Text) game.getEngine().getScene().getChildByIndex(0)).getText().toString();
	}

	private static int banners(final IntroActivity pIntro) {
		// The first child of the content view holds the intro's layout. Only its direct children
		// are searched for banners.
		final ViewGroup frame = (ViewGroup) ((ViewGroup) pIntro.findViewById(android.R.id.content)).getChildAt(0);
		int banners = 0;
		for (int i = 0; i < frame.getChildCount(); i++) {
			banners += frame.getChildAt(i) instanceof AdView ? 1 : 0;
		}
		return banners;
	}

	/** Launches the app so many times; returns how many dialogs those launches showed. */
	private static int dialogsAfter(final int pLaunches) {
		// Robolectric's list of shown dialogs grows for the whole test, so only the difference
		// counts.
		final int shown = ShadowDialog.getShownDialogs().size();
		for (int i = 0; i < pLaunches; i++) {
			launch();
		}
		return ShadowDialog.getShownDialogs().size() - shown;
	}

	private static void click(final int pButton) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(pButton).performClick();
		// AlertDialog buttons reach their listener through a posted message, so the Looper is
		// idled to deliver it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Puts the rater's first launch long ago. */
	private void daysPassed() {
		// 1 is not 0, so the rater keeps it as the first launch, far more than three days ago.
		app.getSharedPreferences("apprater", 0).edit().putLong("date_firstlaunch", 1).apply();
	}

	private static IntroActivity launch() {
		// setup() takes the activity through create, start and resume, which builds the scene and
		// runs the launch checks.
		return Robolectric.buildActivity(IntroActivity.class).setup().get();
	}

	private static void play(final double pSeconds) {
		// Advances the paused main Looper's clock and runs every engine tick due in that time.
		// Fractions of a millisecond are dropped, so 3.1 s becomes 3100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (pSeconds * 1000)));
	}

	private static MenuScene menu(final IntroActivity pIntro) {
		// The menu is the intro scene's child scene, not one of its children.
		return (MenuScene) pIntro.getEngine().getScene().getChildScene();
	}

	private static IMenuItem item(final MenuScene pMenu, final int pIndex) {
		return (IMenuItem) pMenu.getChildByIndex(pIndex);
	}

	private static String text(final IMenuItem pItem) {
		// A menu item's first child is its label Text.
		return ((Text) ((Entity) pItem).getChildByIndex(0)).getText().toString();
	}

	/** The intro scene's shapes of a kind and width (any if negative), in the order they were attached. */
	private static List<IAreaShape> shapes(final IntroActivity pIntro, final Class<?> pKind, final float pWidth) {
		final Entity scene = pIntro.getEngine().getScene();
		final List<IAreaShape> shapes = new ArrayList<IAreaShape>();
		for (int i = 0; i < scene.getChildCount(); i++) {
			final IEntity child = scene.getChildByIndex(i);
			// getClass() == matches the exact class only, so subclasses of pKind are not counted.
			// Widths must match exactly.
			if (child.getClass() == pKind && (pWidth < 0 || ((IAreaShape) child).getWidth() == pWidth)) {
				shapes.add((IAreaShape) child);
			}
		}
		return shapes;
	}
}
