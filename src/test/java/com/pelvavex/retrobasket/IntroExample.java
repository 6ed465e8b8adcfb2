/*
 * Makes no assertions, so it passes whatever the scene holds unless a step throws. The output
 * lists each entity's simple class name, its position and, for Text, its quoted text.
 */
package com.pelvavex.retrobasket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, run by the README's start command: launches the app as the launcher does, lets
 * -Dseconds of game time pass, prints the intro scene and, given -Dchoice=play, survival or quit,
 * taps that menu item and prints the activity it starts. Its name keeps it out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroExample {

	@Test
	public void start() throws Exception {
		final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.pelvavex.retrobasket");
		// Resolves the activity class from the launch intent instead of naming it, then casts the
		// result to IntroActivity.
		final IntroActivity intro = (IntroActivity) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// Long.getLong reads a system property and falls back to 12 when it is missing or not a
		// number.
		final long seconds = Long.getLong("seconds", 12);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));

		System.out.println("Intro scene after " + seconds + " s:");
		print(intro.getEngine().getScene(), "  ");
		final MenuScene menu = (MenuScene) intro.getEngine().getScene().getChildScene();
		System.out.println("  MenuScene at " + menu.getX() + "," + menu.getY() + ":");
		print(menu, "    ");

		// With the empty default, no label matches, so nothing is tapped and only the scene is
		// printed.
		final String choice = System.getProperty("choice", "");
		for (int i = 0; i < menu.getChildCount(); i++) {
			final IMenuItem item = (IMenuItem) menu.getChildByIndex(i);
			// Compares each item's label ignoring case, so "play" and "PLAY" both tap the first
			// item.
			if (((Text) ((Entity) item).getChildByIndex(0)).getText().toString().equalsIgnoreCase(choice)) {
				System.out.println("Tapped " + choice.toUpperCase() + ": " + menu.tapMenuItem(item, 0, 0));
				// Reads from the intro activity's shadow the first activity that the tap started.
				final Intent started = shadowOf(intro).getNextStartedActivity();
				System.out.println("Started " + started + " extras " + started.getExtras());
			}
		}
	}

	private static void print(final Entity pEntity, final String pIndent) {
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			final IEntity child = pEntity.getChildByIndex(i);
			System.out.println(pIndent + child.getClass().getSimpleName() + " at " + child.getX() + ","
					+ child.getY() + (child instanceof Text ? " \"" + ((Text) child).getText() + "\"" : ""));
			// Does not descend into a MenuScene child. The menu is printed separately above, from
			// the scene's child scene.
			if (!(child instanceof MenuScene)) {
				print((Entity) child, pIndent + "  ");
			}
		}
	}
}
