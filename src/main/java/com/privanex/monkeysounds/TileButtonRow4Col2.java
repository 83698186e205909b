/*
 * Turns one grid sprite into a sound pad: a touch down on it plays MainActivity's sound19, and
 * every touch action on it counts as handled.
 */
package com.privanex.monkeysounds;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Row 4, column 2 tile: plays sound19 on touch down. */
final class TileButtonRow4Col2 extends AnimatedSprite {

	/**
	 * Set once in the constructor; each touch reads the sound through it.
	 */
	private MainActivity activity;

	TileButtonRow4Col2(MainActivity activity, final float pX, final float pY,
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
		// A held finger plays once: its moves and the final up never reach play().
		if (pSceneTouchEvent.isActionDown()) {
			activity.sound19.play();
		}
		return true;
	}
}
