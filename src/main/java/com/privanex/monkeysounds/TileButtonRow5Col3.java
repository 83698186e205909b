/*
 * Turns one grid sprite into a sound pad: a touch down on it plays MainActivity's sound24, and
 * every touch action on it counts as handled.
 */
package com.privanex.monkeysounds;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Row 5, column 3 tile: plays sound24 on touch down. */
final class TileButtonRow5Col3 extends AnimatedSprite {

	/**
	 * Set once in the constructor; each touch reads the sound through it.
	 */
	private MainActivity activity;

	TileButtonRow5Col3(MainActivity activity, final float pX, final float pY,
			final float pWidth, final float pHeight,
			final ITiledTextureRegion pITextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pITextureRegion,
				pVertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			activity.sound24.play();
		}
		// True also for moves and ups that play nothing, so the touch goes no further than this
		// tile.
		return true;
	}
}
