// Stand-in for the Swarm service: the signed-in player.
package com.swarmconnect;

public class SwarmActiveUser {
}
