/*
 * Counts launches and stamps the time of the first one in the "apprater" preferences. After at
 * least five launches, and once three days have passed since the first, it shows a rating dialog.
 * Rate now and No thanks both store a flag that ends all later counting and prompting, and Rate
 * now also opens the store page. Later sets nothing, so the next launch asks again.
 */
package com.pelvavex.retrobasket;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the game once it has been launched often enough over enough days.
 */
public final class AppRater {
	private final static int DAYS_UNTIL_PROMPT = 3;
	private final static int LAUNCHES_UNTIL_PROMPT = 5;

	/** Counts this launch; returns true when it showed the rating dialog. */
	public static boolean app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences("apprater", 0);
		if (prefs.getBoolean("dontshowagain", false))
			return false;

		final SharedPreferences.Editor editor = prefs.edit();
		final long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);
		// A stored 0 means no first launch was recorded yet, so the time is stamped once, on the
		// first counted launch.
		long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}
		editor.apply();

		// Both conditions must hold. Three days is 3 * 24 * 60 * 60 = 259200, and the final 1000L
		// turns the product into a long of 259,200,000 ms.
		if (launch_count < LAUNCHES_UNTIL_PROMPT || System.currentTimeMillis()
				< date_firstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000L)
			return false;

		final DialogInterface.OnClickListener neverAgain = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Reuses the launch's editor, so this apply also writes the count and date again,
				// which it still holds.
				editor.putBoolean("dontshowagain", true).apply();
				if (which == DialogInterface.BUTTON_POSITIVE)
					mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
							"market://details?id=" + mContext.getPackageName())));
			}
		};
		new AlertDialog.Builder(mContext).setTitle(R.string.rate_title)
				.setMessage(R.string.rate_message)
				.setPositiveButton(R.string.rate_now, neverAgain)
				.setNeutralButton(R.string.rate_later, null)
				.setNegativeButton(R.string.no_thanks, neverAgain).show();
		// True tells the caller that this launch put up the rating dialog.
		return true;
	}
}
