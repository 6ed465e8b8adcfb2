// Stand-in for the Swarm service: keeps the login listener; no one logs in or out but by a caller's call.
package com.swarmconnect;

import android.app.Activity;

import com.swarmconnect.delegates.SwarmLoginListener;

public class Swarm {
	private static SwarmLoginListener sLoginListener;

	public static void init(Activity pActivity, int pAppId, String pAppKey,
			SwarmLoginListener pLoginListener) {
		sLoginListener = pLoginListener;
	}

	public static void logIn(SwarmActiveUser pUser) {
		sLoginListener.userLoggedIn(pUser);
	}

	public static void logOut() {
		sLoginListener.userLoggedOut();
	}
}
