// Stand-in for the Swarm service: told of the sign-in's steps.
package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

public interface SwarmLoginListener {
	void loginStarted();

	void loginCanceled();

	void userLoggedIn(SwarmActiveUser pUser);

	void userLoggedOut();
}
