// Stand-in for AndEngine: the camera's logical size.
package org.andengine.engine.camera;

/**
 * Ignores pX and pY; AndEngine's camera keeps its position.
 */
public class Camera {
	private final float mWidth;
	private final float mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}
}
