// Stand-in for AndEngine: a sound in the manager's SoundPool, played at the master volume and logged.
package org.andengine.audio.sound;

import android.util.Log;

public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundId;
	private final String mAssetPath;

	public Sound(SoundManager pSoundManager, int pSoundId, String pAssetPath) {
		this.mSoundManager = pSoundManager;
		this.mSoundId = pSoundId;
		this.mAssetPath = pAssetPath;
	}

	public void play() {
		float volume = this.mSoundManager.getMasterVolume();
		this.mSoundManager.getSoundPool().play(this.mSoundId, volume, volume, 1, 0, 1f);
		Log.d("MYLOG", "play " + this.mAssetPath + " volume " + volume);
	}
}
