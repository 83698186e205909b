// Stand-in for AndEngine, which needs an OpenGL renderer: a plain View stands in for the render surface and feeds touches to the engine.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.util.debug.Debug;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	// Public, not protected: the project's other classes read activity.mEngine.
	public Engine mEngine;
	protected View mRenderSurfaceView;
	private boolean mGameCreated;

	private interface Step {
		void run() throws IOException;
	}

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		this.mEngine = new Engine(this.onCreateEngineOptions());
		// Unlike AndEngine, this surface is not set as the content view here.
		this.mRenderSurfaceView = new View(this);
		this.mRenderSurfaceView.setOnTouchListener(this.mEngine);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (this.mGameCreated) {
			this.onResumeGame();
			return;
		}
		// AndEngine starts creation once the GL surface exists; here it runs on the first
		// onResume.
		this.mGameCreated = true;
		// Each step runs in the callback of the one before.
		step(() -> onCreateResources(() -> step(() -> onCreateScene(pScene -> {
			mEngine.setScene(pScene);
			step(() -> onPopulateScene(pScene, this::onResumeGame));
		}))));
	}

	private static void step(Step pStep) {
		try {
			pStep.run();
		} catch (IOException e) {
			Debug.e(e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unlike AndEngine, this stops the engine directly, not through onPauseGame.
		this.mEngine.stop();
	}

	@Override
	public synchronized void onResumeGame() {
		this.mEngine.start();
	}

	public Engine getEngine() {
		return this.mEngine;
	}

	public TextureManager getTextureManager() {
		return this.mEngine.getTextureManager();
	}

	public SoundManager getSoundManager() {
		return this.mEngine.getSoundManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mEngine.getVertexBufferObjectManager();
	}

	public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
		return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
	}
}
