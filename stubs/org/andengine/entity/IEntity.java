// Stand-in for AndEngine: a node of the scene graph.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

public interface IEntity extends IUpdateHandler {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setRotation(float pRotation);

	void setVisible(boolean pVisible);

	void setBlendFunction(int pSourceBlendFunction, int pDestinationBlendFunction);
}
