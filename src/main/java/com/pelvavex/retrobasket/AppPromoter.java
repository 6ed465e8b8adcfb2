/*
 * Counts launches in the "apppromoter" preferences and shows a sharing invitation on every tenth
 * one. Share opens a chooser for a plain-text message that ends with the store link. No thanks
 * stores a flag, and after that the method returns before counting or prompting. Dismissing the
 * dialog any other way stores nothing, so the invitation comes back ten launches later.
 */
package com.pelvavex.retrobasket;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Invites the player, every so many launches, to tell friends about the game.
 */
public final class AppPromoter {
	private final static int LAUNCHES_UNTIL_PROMPT = 10;

	public static void app_launched(final Context mContext) {
		final SharedPreferences prefs = mContext.getSharedPreferences("apppromoter", 0);
		if (prefs.getBoolean("dontshowagain", false))
			return;

		// The count is saved before the test. For example, a stored 9 becomes 10, and 10 % 10 == 0
		// shows the dialog; launches 20 and 30 do the same.
		final long launch_count = prefs.getLong("launch_count", 0) + 1;
		prefs.edit().putLong("launch_count", launch_count).apply();
		if (launch_count % LAUNCHES_UNTIL_PROMPT != 0)
			return;

		new AlertDialog.Builder(mContext).setTitle(R.string.promote_title)
				.setMessage(R.string.promote_message)
				.setPositiveButton(R.string.share, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						final Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
								.putExtra(Intent.EXTRA_TEXT, mContext.getString(R.string.share_text)
										+ " market://details?id=" + mContext.getPackageName());
						mContext.startActivity(Intent.createChooser(share,
								mContext.getText(R.string.share)));
					}
				})
				.setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean("dontshowagain", true).apply();
					}
				}).show();
	}
}
