// Stand-in for AndEngine: owns a real SoundPool and the sound master volume.
package org.andengine.audio.sound;

import android.media.SoundPool;

public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
	private float mMasterVolume = 1;

	public void setMasterVolume(float pMasterVolume) {
		this.mMasterVolume = pMasterVolume;
	}

	public float getMasterVolume() {
		return this.mMasterVolume;
	}

	public SoundPool getSoundPool() {
		return this.mSoundPool;
	}
}
