// Stand-in for AndEngine: a sized, touchable entity showing a texture region; draws nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Hit testing adds up parent positions only, while AndEngine's Sprite also applies rotation and
 * scale; the texture region and buffer manager are dropped.
 */
public class Sprite extends Entity implements ITouchArea {
	private float mWidth;
	private float mHeight;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public float getWidth() {
		return this.mWidth;
	}

	public float getHeight() {
		return this.mHeight;
	}

	public void setSize(float pWidth, float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	// Scene position: own position plus the positions of all parents.
	private float[] sceneOrigin() {
		float x = 0;
		float y = 0;
		for (Entity e = this; e != null; e = e.getParent()) {
			x += e.getX();
			y += e.getY();
		}
		return new float[] { x, y };
	}

	@Override
	public boolean contains(float pSceneX, float pSceneY) {
		float[] origin = this.sceneOrigin();
		return pSceneX >= origin[0] && pSceneX <= origin[0] + this.mWidth
				&& pSceneY >= origin[1] && pSceneY <= origin[1] + this.mHeight;
	}

	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(float pX, float pY) {
		float[] origin = this.sceneOrigin();
		return new float[] { pX - origin[0], pY - origin[1] };
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
