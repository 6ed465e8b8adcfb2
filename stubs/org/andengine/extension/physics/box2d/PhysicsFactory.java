// Stand-in for AndEngine's Box2D extension: fixtures and bodies from shapes in pixels, centred as they are.
package org.andengine.extension.physics.box2d;

import static org.andengine.extension.physics.box2d.PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.shape.IAreaShape;

public class PhysicsFactory {
	public static FixtureDef createFixtureDef(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	public static Body createBoxBody(PhysicsWorld pPhysicsWorld, IAreaShape pAreaShape,
			BodyType pBodyType, FixtureDef pFixtureDef) {
		PolygonShape boxPoly = new PolygonShape();
		// Unscaled size and no rotation, unlike AndEngine, which sizes the box by the shape's
		// scaled size and turns the body to its rotation.
		boxPoly.setAsBox(pAreaShape.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT,
				pAreaShape.getHeight() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pAreaShape, pBodyType, pFixtureDef, boxPoly);
	}

	public static Body createCircleBody(PhysicsWorld pPhysicsWorld, IAreaShape pAreaShape,
			BodyType pBodyType, FixtureDef pFixtureDef) {
		CircleShape circlePoly = new CircleShape();
		circlePoly.setRadius(pAreaShape.getWidth() / 2 / PIXEL_TO_METER_RATIO_DEFAULT);
		return createBody(pPhysicsWorld, pAreaShape, pBodyType, pFixtureDef, circlePoly);
	}

	/** A static edge between the line's ends, on a body at the origin. */
	public static Body createLineBody(PhysicsWorld pPhysicsWorld, Line pLine, FixtureDef pFixtureDef) {
		EdgeShape linePoly = new EdgeShape();
		linePoly.set(pLine.getX() / PIXEL_TO_METER_RATIO_DEFAULT, pLine.getY() / PIXEL_TO_METER_RATIO_DEFAULT,
				pLine.getX2() / PIXEL_TO_METER_RATIO_DEFAULT, pLine.getY2() / PIXEL_TO_METER_RATIO_DEFAULT);
		BodyDef bodyDef = new BodyDef();
		return createFixture(pPhysicsWorld.createBody(bodyDef), pFixtureDef, linePoly);
	}

	private static Body createBody(PhysicsWorld pPhysicsWorld, IAreaShape pAreaShape,
			BodyType pBodyType, FixtureDef pFixtureDef, Shape pShape) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pBodyType;
		// Centre from the shape's own X and Y, where AndEngine uses its scene coordinates.
		bodyDef.position.set((pAreaShape.getX() + pAreaShape.getWidth() / 2) / PIXEL_TO_METER_RATIO_DEFAULT,
				(pAreaShape.getY() + pAreaShape.getHeight() / 2) / PIXEL_TO_METER_RATIO_DEFAULT);
		return createFixture(pPhysicsWorld.createBody(bodyDef), pFixtureDef, pShape);
	}

	private static Body createFixture(Body pBody, FixtureDef pFixtureDef, Shape pShape) {
		pFixtureDef.shape = pShape;
		pBody.createFixture(pFixtureDef);
		pShape.dispose();
		return pBody;
	}
}
