/*
 * Plays the activity's sound3 when this sprite is pressed, using the activity given to the
 * constructor as the sound's source.
 */
package com.privanex.monkeysounds;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ThirdSoundSprite extends AnimatedSprite {

	private MainActivity activity;
	
	ThirdSoundSprite(MainActivity activity, final float pX, final float pY,
			final float pWidth, final float pHeight,
			final ITiledTextureRegion pITextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pITextureRegion,
				pVertexBufferObjectManager);
		// Only sound3 is read through this reference, and only on press.
		this.activity = activity;
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// One press maps to one playback, because move and up events skip this branch.
		if (pSceneTouchEvent.isActionDown()) {
			activity.sound3.play();
		}
		// True even for skipped phases, so AndEngine treats the whole gesture as handled here.
		return true;
	}
}
