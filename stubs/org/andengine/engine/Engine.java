// Stand-in for AndEngine, which needs an OpenGL renderer: keeps the scene graph, timing, touch and sound real and draws nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine, which updates on its own thread and renders with OpenGL, this engine draws
 * nothing and runs its update handlers from the main looper about every 16 ms, passing the real
 * elapsed seconds. Touches are scaled from view size to camera size and handed straight to the
 * scene.
 */
public class Engine implements View.OnTouchListener {
	private static final long TICK_MILLIS = 16;

	private final Camera mCamera;
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final SoundManager mSoundManager = new SoundManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final Runnable mTick = this::tick;
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMillis;

	public Engine(EngineOptions pEngineOptions) {
		this.mCamera = pEngineOptions.getCamera();
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(Scene pScene) {
		this.mScene = pScene;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void start() {
		if (this.mRunning) return;
		this.mRunning = true;
		this.mLastTickMillis = SystemClock.uptimeMillis();
		this.mHandler.postDelayed(this.mTick, TICK_MILLIS);
	}

	public void stop() {
		this.mRunning = false;
		this.mHandler.removeCallbacks(this.mTick);
	}

	private void tick() {
		if (!this.mRunning) return;
		long now = SystemClock.uptimeMillis();
		float secondsElapsed = (now - this.mLastTickMillis) / 1000f;
		this.mLastTickMillis = now;
		// A copy: handlers may unregister themselves.
		for (IUpdateHandler handler : new ArrayList<>(this.mUpdateHandlers)) {
			handler.onUpdate(secondsElapsed);
		}
		if (this.mRunning) this.mHandler.postDelayed(this.mTick, TICK_MILLIS);
	}

	public SoundManager getSoundManager() {
		return this.mSoundManager;
	}

	public MusicManager getMusicManager() {
		return this.mMusicManager;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		float x = pEvent.getX();
		float y = pEvent.getY();
		if (pView.getWidth() != 0 && pView.getHeight() != 0) {
			x = x * this.mCamera.getWidth() / pView.getWidth();
			y = y * this.mCamera.getHeight() / pView.getHeight();
		}
		if (this.mScene != null) {
			this.mScene.onSceneTouchEvent(new TouchEvent(x, y, pEvent.getAction()));
		}
		return true;
	}
}
