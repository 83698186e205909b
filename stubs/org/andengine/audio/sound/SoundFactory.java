// Stand-in for AndEngine: loads asset sounds into the manager's SoundPool.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public class SoundFactory {
	public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
		int soundId;
		try (AssetFileDescriptor afd = pContext.getAssets().openFd(pAssetPath)) {
			soundId = pSoundManager.getSoundPool().load(afd, 1);
		}
		return new Sound(pSoundManager, soundId, pAssetPath);
	}
}
