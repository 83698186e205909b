/*
 * Runs an AndEngine game activity that shows a 4 by 6 grid of animated sound tiles under a menu
 * overlay, and handles ads, consent and analytics around it. The engine calls
 * onCreateEngineOptions, onCreateResources, onCreateScene and onPopulateScene in that order.
 * onPopulateScene reads the stored consent mode, starts a startup thread and schedules a timer.
 * loadResources and the static createGameScene fill the textures, sounds and main scene that the
 * menu and tiles use. The string currentScene is shared state: scene switches, dialogs and
 * setMenuVisible write it, and onBackPressed reads it to choose what the back key does. Ad paths
 * for AdMob, Unity and AppBrain are gated by consentMode, an int from 0 to 3 kept in
 * SharedPreferences.
 */
package com.privanex.monkeysounds;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MainActivity extends BaseGameActivity {
	String illusionPackage = "com.example.illusion";
	/**
	 * These scene names are compared with currentScene using equals, so each value must stay
	 * distinct; onBackPressed and restoreScene branch on them.
	 */
	private String gameSceneName = "gameScene";
	private String optionsSceneName = "optionsScene";
	private String mainMenuSceneName = "mainMenuScene";
	private String levelSceneName = "levelScene";
	private String resultSceneName = "resultScene";
	private String loadingSceneName = "loadingScene";
	private String promoSceneName = "promoScene";
	/**
	 * Starts as the loading scene name. That name matches no case in onBackPressed, so the back
	 * key is ignored until a scene switch or setMenuVisible writes another name.
	 */
	String currentScene = "loadingScene";
	
	/**
	 * The sound fields are filled in order from mfx/1.ogg to mfx/24.ogg by loadResources. Any
	 * sound after a failing file stays null, because all 24 loads share one try block.
	 */
	Sound sound1, sound2, sound3, sound4, sound5, sound6, sound7, sound8, sound9, sound10;
	Sound sound11, sound12, sound13, sound14, sound15, sound16, sound17, sound18, sound19, sound20;
	Sound sound21, sound22, sound23, sound24;
	
	/**
	 * Set to this in onCreateEngineOptions. The volume code reaches the engine through it, and the
	 * consent dialog uses it as its context.
	 */
	BaseGameActivity gameActivity;
	
	/**
	 * createBannerAd adds the main menu scene name to this raw list.
	 */
	protected ArrayList loadedScenes = new ArrayList<>();
	View overlayView;
	
	Random random = new Random();
	
	Camera camera;
	
	public ITextureRegion logoRegion;
	public ITextureRegion backgroundRegion;
	public ITextureRegion cornerRegion;

	public ITextureRegion optionsRegion;
	public ITextureRegion hintRegion;

	public ITextureRegion iconRegion;
	public ITextureRegion splashRegion;
	ITextureRegion titleRegion;
	ITextureRegion bannerRegion;
	public ITextureRegion loadingRegion;

	private BuildableBitmapTextureAtlas animatedButtonAtlas;
	private ITextureRegion animatedButtonRegion;
	/**
	 * Cut into 8 by 8 frames by loadResources; createGameScene shows frames 0 to 23 on the tiles.
	 */
	ITiledTextureRegion animatedButtonTiledRegion;

	ITextureRegion playButtonRegion;
	ITextureRegion deferredIconRegion;
	ITextureRegion rightBadgeRegion;

	ITextureRegion facebookIconRegion;
	ITextureRegion vkIconRegion;
	ITextureRegion rateAppIconRegion;
	ITextureRegion moreAppsRegion;
	ITextureRegion shareIconRegion;
	ITextureRegion secondaryButtonRegion;

	PromoScene promoScene;
	InterstitialManager interstitialManager;
	HomeMenu homeMenu;

	Scene mainScene;
	MenuScene menuScene;
	ContinueScene continueScene;
	
	Sprite backgroundSprite;
	Sprite playButtonSprite;
	Sprite rightBadgeSprite;
	
	Sprite facebookButtonSprite;
	Sprite vkButtonSprite;
	Sprite rateAppButtonSprite;
	Sprite moreAppsButtonSprite;
	Sprite shareButtonSprite;

	Sprite secondaryButtonSprite;
	
	Sprite titleSprite;
	
	Sprite deferredActionSprite;

	VertexBufferObjectManager vertexBufferObjectManager;
	private EngineOptions engineOptions;
	/**
	 * Logical camera size in scene units. createGameScene lays out every sprite in these units;
	 * with the defaults each tile is 480/4 = 120 wide and 800/6 ≈ 133.3 high.
	 */
	static int screenWidth = 480;
	static int screenHeight = 800;
	
	//*******************************************************
	//ADS
	private String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	private InterstitialAd interstitialAd;
	private AdRequest interstitialAdRequest;
	
	/**
	 * Set by onPause and cleared by onResume. While it is true, showInterstitial returns at once,
	 * so no ad is opened over an activity in the background.
	 */
	private boolean paused = false;
	/**
	 * Cleared when an interstitial is shown, closed or fails.
	 */
	boolean interstitialPending = false;

    private SharedPreferences preferences;
	int adCounter = 1;

	FirebaseRemoteConfig remoteConfig;
	FirebaseAnalytics firebaseAnalytics;
	
	/**
	 * showInterstitial shows this content only when its type is SHOW_AD.
	 */
	ShowAdPlacementContent unityPlacementContent;
	private String monkeySoundsName = "monkey_sounds";
	
	/**
	 * Epoch milliseconds of the last ad. Starting at 0 makes the first checkAdInterval call pass,
	 * because now minus 0 is far above the interval.
	 */
	long lastAdTime = 0;
	/**
	 * 30 * 1000 = 30 000 ms, the minimum gap checkAdInterval requires between ads.
	 */
	long adIntervalMillis = 30 * 1000;

	private String loadingInGameSceneName = "loadingInGameScene";
	private String startSceneName = "startScene";
	
	private String homeAdsSceneName = "homeAdsScene";
	
	IEaseFunction easeFunction = EaseCubicOut.getInstance();

	/**
	 * restoreScene compares this with the game scene name. With this default it returns to the
	 * game without showing the banner.
	 */
	String initialScene = "gameScene";
	private String continueSceneName = "continueScene";
	
	/**
	 * Consent state read from preferences. With 0 the build*Request methods build no new request.
	 * With 1 they build a plain request, with 2 they add npa=1, and with 3 they also add the
	 * under-age tag. The Unity and AppBrain fallbacks in showInterstitial run only below 3, and
	 * Unity initialisation only for 1 and 2.
	 */
	int consentMode = 0;
	boolean menuAdShown = false;
	
	boolean adsRequested = false;
	
	private String alertDialogSceneName = "alertDialogScene";
	boolean feedbackShown = false;

	private String unityGameId = "YOUR_UNITY_GAME_ID";
	private String bannerAdUnitId = "YOUR_BANNER_AD_UNIT_ID";
	
	/**
	 * initUnityBanners walks through these three flags together. bannerPending records a banner
	 * asked for before Unity was ready, and unityInitStarted records that initialize was called.
	 */
	boolean bannerEnabled = false;
	boolean bannerPending = false;
	boolean unityInitStarted = false;
	
	/**
	 * FrameLayout holding the render surface. createBannerAd adds the banner to it later, so the
	 * banner sits above the game view.
	 */
	FrameLayout rootLayout;
	
	/**
	 * Fixes a 480 by 800 camera in portrait and scales it to the screen ratio read from the
	 * display.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		gameActivity = this;
		
		this.camera = new Camera(0, 0, screenWidth, screenHeight);
		
		ScreenOrientation screenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Taken from the display, not from 480/800 = 0.6, so the render surface fills the screen.
		// On a 1080 by 1920 display the ratio is 0.5625 and the camera is scaled to that shape.
		float ratio = (float) displayMetrics.widthPixels / displayMetrics.heightPixels;
		RatioResolutionPolicy ratioResolutionPolicy = new RatioResolutionPolicy(ratio);
		
		// The first argument true asks for full screen.
		this.engineOptions = new EngineOptions(true, screenOrientation, ratioResolutionPolicy, this.camera);
    	
    	// Sound creation in loadResources and the master volume calls need the music and sound
    	// managers, which exist only when these options are enabled.
    	engineOptions.getAudioOptions().setNeedsMusic(true);
    	engineOptions.getAudioOptions().setNeedsSound(true);

    	return engineOptions;
	}
	
	/**
	 * Puts the AndEngine render surface into the layout's FrameLayout so that ad views can be
	 * added over it later.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        
        rootLayout = findViewById(R.id.rlp);
        
		rootLayout.addView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
		
    	// The cast needs the application class to be MyApplication; any other class throws
    	// ClassCastException here.
    	MyApplication application = (MyApplication) getApplication();
    	application.getTracker(TrackerId.APP_TRACKER);
    }
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Paired with reportActivityStop in onStop so the analytics library sees when this
		// activity is visible.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
	// Stop the analytics tracking
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		
	}
	
	/**
	 * Loads only the loading image at this stage; the full asset set comes later through
	 * loadResources.
	 */
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
		try {
			BitmapTexture loadingTexture = new BitmapTexture(this.getTextureManager(), new LogoStreamOpener(this));

			loadingTexture.load();

			loadingRegion = TextureRegionFactory.extractFromTexture(loadingTexture); //creates a region sharing the same texture of the one passed
		} catch (IOException e) {
			Debug.e(e);
		}
	    // Called even after an IOException so engine start-up goes on; loadingRegion then stays
	    // null.
	    pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
		// The menu scene is the first scene the engine shows.
		this.menuScene = new MenuScene(this);
		pOnCreateSceneCallback.onCreateSceneFinished(this.menuScene);
	}
	
	/**
	 * Loads every menu texture, the tile atlas and the 24 sounds. createGameScene reads these
	 * regions, so this method must run before it.
	 */
	public final void loadResources() {
		animatedButtonAtlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
		animatedButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(animatedButtonAtlas, this.getAssets(), "gfx/animatedbutton.png");
		try
		{
			// BlackPawnTextureAtlasBuilder takes border spacing, source spacing and source
			// padding, so sources in the atlas are 1 pixel apart. A build failure is only logged.
			animatedButtonAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
			animatedButtonAtlas.load();
			
			// 8 columns by 8 rows gives 64 frames, indexed row by row; setCurrentTileIndex in
			// createGameScene picks from them.
			animatedButtonTiledRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(animatedButtonAtlas, this.getAssets(), "gfx/animatedbutton.png", 8, 8);
			
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}

		try {
			//Texture is the raw image file you load. A TextureRegion is the specification of what part of the texture to make a sprite out of.
			BitmapTexture backgroundTexture = new BitmapTexture(this.getTextureManager(), new BackgroundTextureSource(this));
			BitmapTexture rightBadgeTexture = new BitmapTexture(this.getTextureManager(), new RightBadgeTextureSource(this));

			BitmapTexture playButtonTexture = new BitmapTexture(this.getTextureManager(), new PlayButtonTextureSource(this));
			
			BitmapTexture facebookIconTexture = new BitmapTexture(this.getTextureManager(), new FacebookLogoOpener(this));
			BitmapTexture vkIconTexture = new BitmapTexture(this.getTextureManager(), new VkLogoOpener(this));
			BitmapTexture rateAppIconTexture = new BitmapTexture(this.getTextureManager(), new RateAppIconTextureSource(this));
			
			BitmapTexture optionsTexture = new BitmapTexture(this.getTextureManager(), new OptionsTextureSource(this));
			BitmapTexture hintTexture = new BitmapTexture(this.getTextureManager(), new HintTextureSource(this));
			BitmapTexture moreAppsTexture = new BitmapTexture(this.getTextureManager(), new MoreAppsTextureSource(this));
			BitmapTexture shareIconTexture= new BitmapTexture(this.getTextureManager(), new ShareIconTextureSource(this));
			BitmapTexture secondaryButtonTexture = new BitmapTexture(this.getTextureManager(), new SecondaryButtonTextureSource(this));
			
			BitmapTexture bannerTexture = new BitmapTexture(this.getTextureManager(), new BannerTextureSource(this));
			BitmapTexture titleTexture = new BitmapTexture(this.getTextureManager(), new TitleTextureSource(this));
			
			BitmapTexture splashTexture = new BitmapTexture(this.getTextureManager(), new SplashTextureSource(this));
			BitmapTexture iconTexture= new BitmapTexture(this.getTextureManager(), new IconTextureSource(this));
			BitmapTexture cornerTexture= new BitmapTexture(this.getTextureManager(), new CornerTextureSource(this));
			BitmapTexture logoTexture = new BitmapTexture(this.getTextureManager(), new LogoStreamOpener(this));
			
			BitmapTexture deferredIconTexture = new BitmapTexture(this.getTextureManager(), new DeferredIconTextureSource(this));
			
			// Each load puts the texture into the texture manager. An IOException from any
			// constructor above skips all of these steps, leaving every region null.
			backgroundTexture.load();
			rightBadgeTexture.load();
			
			playButtonTexture.load();
			
			facebookIconTexture.load();
			vkIconTexture.load();
			rateAppIconTexture.load();
			
			optionsTexture.load();
			hintTexture.load();
			moreAppsTexture.load();
			shareIconTexture.load();
			
			secondaryButtonTexture.load();
			
			bannerTexture.load();
			titleTexture.load();
			
			splashTexture.load();
			iconTexture.load();
			cornerTexture.load();
			
			logoTexture.load();
			
			deferredIconTexture.load();
			
			backgroundRegion = TextureRegionFactory.extractFromTexture(backgroundTexture); //creates a region sharing the same texture of the one passed
			
			playButtonRegion = TextureRegionFactory.extractFromTexture(playButtonTexture);
			
			rightBadgeRegion = TextureRegionFactory.extractFromTexture(rightBadgeTexture);
			
			facebookIconRegion = TextureRegionFactory.extractFromTexture(facebookIconTexture);
			vkIconRegion = TextureRegionFactory.extractFromTexture(vkIconTexture);
			rateAppIconRegion = TextureRegionFactory.extractFromTexture(rateAppIconTexture);
			
			optionsRegion = TextureRegionFactory.extractFromTexture(optionsTexture);
			hintRegion = TextureRegionFactory.extractFromTexture(hintTexture);
			moreAppsRegion = TextureRegionFactory.extractFromTexture(moreAppsTexture);
			shareIconRegion =  TextureRegionFactory.extractFromTexture(shareIconTexture);
			
			secondaryButtonRegion = TextureRegionFactory.extractFromTexture(secondaryButtonTexture);
			
			bannerRegion = TextureRegionFactory.extractFromTexture(bannerTexture);
			titleRegion = TextureRegionFactory.extractFromTexture(titleTexture);
			
			splashRegion = TextureRegionFactory.extractFromTexture(splashTexture);
			iconRegion = TextureRegionFactory.extractFromTexture(iconTexture);
			cornerRegion = TextureRegionFactory.extractFromTexture(cornerTexture);
			
			logoRegion = TextureRegionFactory.extractFromTexture(logoTexture);
			
			deferredIconRegion = TextureRegionFactory.extractFromTexture(deferredIconTexture);

		} catch (IOException e) {
			Debug.e(e);
		}
		
		try {
			// Sounds come from the mfx asset folder through the engine's sound manager, which
			// onCreateEngineOptions enabled.
			sound1 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/1.ogg");
			sound2 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/2.ogg");
			sound3 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/3.ogg");
			sound4 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/4.ogg");
			sound5 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/5.ogg");
			sound6 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/6.ogg");
			sound7 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/7.ogg");
			sound8 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/8.ogg");
			sound9 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/9.ogg");
			sound10 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/10.ogg");
			sound11 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/11.ogg");
			sound12 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/12.ogg");
			sound13 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/13.ogg");
			sound14 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/14.ogg");
			sound15 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/15.ogg");
			sound16 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/16.ogg");
			sound17 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/17.ogg");
			sound18 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/18.ogg");
			sound19 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/19.ogg");
			sound20 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/20.ogg");
			sound21 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/21.ogg");
			sound22 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/22.ogg");
			sound23 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/23.ogg");
			sound24 = SoundFactory.createSoundFromAsset(this.getSoundManager(), this.getApplicationContext(), "mfx/24.ogg");
		} catch (final IOException e) {
			e.printStackTrace();
		} catch (final Exception e) {

		}
	}
	
	private boolean adsDisabled = false;
	
	/**
	 * Reads the consent mode, starts the startup thread and schedules a one-time timer whose
	 * callback continues start-up.
	 */
	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)  {
		preferences = this.getPreferences(Context.MODE_PRIVATE); 
    	// 0 is the default when no consent choice has been stored yet.
    	consentMode = preferences.getInt("consentMode", 0);
    	
		StartupThread startupThread = new StartupThread(this);
    	startupThread.start();
	
		int delay;
		
		// With no stored choice the timer fires after 1 second. With a stored mode of 1 to 3 the
		// intro plays first and the timer waits 3 seconds.
		if (consentMode == 0) delay = 1;
		else {
			delay = 3;
			menuScene.playIntro();
		}
		
		StartupTimerCallback timerCallback = new StartupTimerCallback(this);
 		// TimerHandler takes its delay in seconds and fires once unless set to repeat.
 		TimerHandler timerHandler = new TimerHandler(delay, timerCallback);
		mEngine.registerUpdateHandler(timerHandler);
		
		// Reported right away; the timer and the startup thread finish their work after population
		// has been reported.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}
	
	public final void switchScene(boolean showContinueScene) {
		// Does nothing, and leaves currentScene unchanged, while the engine is null.
		if (mEngine != null) {
			if (showContinueScene) {
				// true shows the continue scene and mutes music and sound. false returns to
				// mainScene at full volume.
				currentScene = continueSceneName;
				mEngine.setScene(continueScene);
				
				try
				{
					// A volume failure is only logged; the scene switch above has already
					// happened.
					if (gameActivity != null && gameActivity.getEngine() != null)
					{
						gameActivity.getEngine().getMusicManager().setMasterVolume(0);
						gameActivity.getEngine().getSoundManager().setMasterVolume(0);
					}
				}
				catch (Exception e)
				{
					log("ERROR!!!");
				}
			}
			else {
				currentScene = gameSceneName;
				mEngine.setScene(mainScene);
				
				try
				{
					if (gameActivity != null && gameActivity.getEngine() != null)
					{
						gameActivity.getEngine().getMusicManager().setMasterVolume(1);
						gameActivity.getEngine().getSoundManager().setMasterVolume(1);
					}
				}
				catch (Exception e)
				{
					log("ERROR!!!");
				}
			}

		}
	    
	}
	
	/**
	 * Toggles the menu overlay against the sound grid. Every sprite field is dereferenced without
	 * a null check, so createGameScene must have built them first.
	 */
	public final void setMenuVisible(boolean visible) {
		backgroundSprite.setVisible(visible);
		rightBadgeSprite.setVisible(visible);
		secondaryButtonSprite.setVisible(visible);
		playButtonSprite.setVisible(visible);
		
		facebookButtonSprite.setVisible(visible);
		vkButtonSprite.setVisible(visible);
		rateAppButtonSprite.setVisible(visible);
		moreAppsButtonSprite.setVisible(visible);
		shareButtonSprite.setVisible(visible);

		titleSprite.setVisible(visible);
		
		deferredActionSprite.setVisible(visible);
		
		// Showing the menu makes its buttons touchable, writes the main menu scene name and mutes
		// audio.
		if (visible) {
			Log.d("MYLOG\t", "VISIBLE");
			
			mainScene.registerTouchArea(facebookButtonSprite);
			mainScene.registerTouchArea(vkButtonSprite);
			mainScene.registerTouchArea(rateAppButtonSprite);
			mainScene.registerTouchArea(shareButtonSprite);

			mainScene.registerTouchArea(deferredActionSprite);
			
			mainScene.registerTouchArea(rightBadgeSprite);
			mainScene.registerTouchArea(secondaryButtonSprite);
			mainScene.registerTouchArea(playButtonSprite);
			
			mainScene.registerTouchArea(moreAppsButtonSprite);
			currentScene = mainMenuSceneName;
			
			// Tiles are dimmed to alpha 0.1 and unregistered, so taps on the menu area reach only
			// menu buttons.
			for (int i = 0; i < animatedSprites.size(); i++) {
				AnimatedSprite obj = (AnimatedSprite) animatedSprites.get(i);
				mainScene.unregisterTouchArea(obj);
				
				obj.setAlpha(0.1f);
			}
			
			try
			{
				if (gameActivity != null && gameActivity.getEngine() != null)
				{
					gameActivity.getEngine().getMusicManager().setMasterVolume(0);
					gameActivity.getEngine().getSoundManager().setMasterVolume(0);
				}
			}
			catch (Exception e)
			{
				log("ERROR!!!");
			}
		}
		else {
			// Hiding the menu reverses every step above: buttons go untouchable, the tiles become
			// active at full opacity, and the volume goes back to 1.
			Log.d("MYLOG\t", "INVISIBLE");
			mainScene.unregisterTouchArea(facebookButtonSprite);
			mainScene.unregisterTouchArea(vkButtonSprite);
			mainScene.unregisterTouchArea(rateAppButtonSprite);
			mainScene.unregisterTouchArea(shareButtonSprite);
			
			mainScene.unregisterTouchArea(deferredActionSprite);
			
			mainScene.unregisterTouchArea(rightBadgeSprite);
			mainScene.unregisterTouchArea(secondaryButtonSprite);
			mainScene.unregisterTouchArea(playButtonSprite);

			mainScene.unregisterTouchArea(moreAppsButtonSprite);
			
			currentScene = gameSceneName;
			
			for (int i = 0; i < animatedSprites.size(); i++) {
				AnimatedSprite obj = (AnimatedSprite) animatedSprites.get(i);
				mainScene.registerTouchArea(obj);
				
				obj.setAlpha(1);
			}
			
			try
			{
				if (gameActivity != null && gameActivity.getEngine() != null)
				{
					gameActivity.getEngine().getMusicManager().setMasterVolume(1);
					gameActivity.getEngine().getSoundManager().setMasterVolume(1);
				}
			}
			catch (Exception e)
			{
				log("ERROR!!!");
			}
		}
	}
	
    /**
     * Dispatches the back key on currentScene. In the game it opens the continue scene, in the
     * continue scene it returns to the game, and in the promo scene it does the default action. In
     * the main menu it closes a loaded AppBrain interstitial when that path is enabled, otherwise
     * it does the default action. In any other scene, such as a dialog or loading, the key is
     * ignored.
     */
    @Override
    public void onBackPressed() {
        
    	if (currentScene.equals(gameSceneName)) switchScene(true);
    	else if (!currentScene.equals(promoSceneName)) {
    		if (currentScene.equals(continueSceneName)) switchScene(false);
    		else if (currentScene.equals(mainMenuSceneName)) {
    			
    			// Returns without the default action, so the activity stays open while the
    			// interstitial manager closes.
    			if (appBrainEnabled && interstitialManager != null && interstitialManager.loaded) {
    				hideBanner();
    				interstitialManager.close();
    				
    				return;
    			}
    			else {
    				super.onBackPressed();
    			}
    		}
    		else return;
    	}
    	else super.onBackPressed();
    }
	
	/**
	 * Restores full master volume that onPause set to 0. It also clears the paused flag so
	 * showInterstitial can run again.
	 */
	@Override
	public void onResume() {
	    super.onResume();
	    paused = false;
	    
	    try
		{
			if (gameActivity != null && gameActivity.getEngine() != null)
			{
				gameActivity.getEngine().getMusicManager().setMasterVolume(1);
				gameActivity.getEngine().getSoundManager().setMasterVolume(1);
			}
		}
		catch (Exception e)
		{
			log("ERROR!!!");
		}

	}

	
	/**
	 * Mutes music and sound while the activity is in the background, and blocks interstitials
	 * through the paused flag.
	 */
	@Override
	public void onPause() {
	    super.onPause();
	    paused = true;
	    
	    try
		{
			if (gameActivity != null && gameActivity.getEngine() != null)
			{
				gameActivity.getEngine().getMusicManager().setMasterVolume(0);
				gameActivity.getEngine().getSoundManager().setMasterVolume(0);
			}
		}
		catch (Exception e)
		{
			log("ERROR!!!");
		}
	}
	
	/**
	 * Tries ad sources in fixed order and stops at the first that applies: a loaded AdMob
	 * interstitial, then Unity video, then a loaded interstitial manager, then the AppBrain
	 * builder. Any exception ends the attempt silently.
	 */
	public final void showInterstitial() {
		try {
			if (paused) return;
			
			if (interstitialAd != null && interstitialAd.isLoaded()) {
					interstitialAd.show();
					interstitialPending = false;
					return;
			}
			
			//if no AdMob try showing Unity Ad
			if (UnityMonetization.getPlacementContent("video") != null && UnityMonetization.isReady("video") && unityPlacementContent != null && consentMode < 3) {
				// Once the outer Unity test has passed, the method returns even if the content
				// type is not SHOW_AD, so no later source is tried on that call.
				if (UnityMonetization.isReady("video") && (unityPlacementContent.getType().equalsIgnoreCase("SHOW_AD")))
					unityPlacementContent.show(this, new UnityShowAdListener(this));
				
				return;
			}
			
			//if no AdMob and Unity Ad try showing AppBrain Ad
			if (interstitialManager != null && interstitialManager.loaded) {
				interstitialManager.show();
				
				return;
			}
			
			else if (appBrainAd != null && consentMode < 3) {
				// The builder's show is used when the manager has nothing loaded. A new manager
				// load then starts so the next call can take the manager path.
				appBrainAd.show(this);
				
				//Load a new interstitial if it is neither loaded nor loading
				if (interstitialManager != null && !interstitialManager.loaded && !interstitialManager.isLoading()) interstitialManager.load();
				
				return;
			}
			
			return;
		} catch (Exception e) {
			return;
		}
    }

	/**
	 * Sends one event to Firebase and one to Google Analytics. Each send sits in its own try
	 * block, so a failure in one does not stop the other.
	 */
	public final void logEvent(String eventCategory, String eventLabel) {
    	try {
    		Bundle bundle = new Bundle();
    		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "");
    		// Spaces become underscores and the text is lower-cased, so "Big Drum" is sent as
    		// "big_drum". The event name is built the same way.
    		bundle.putString(FirebaseAnalytics.Param.VALUE, eventLabel.replace(" ", "_").toLowerCase());
    		
    		if (firebaseAnalytics != null) firebaseAnalytics.logEvent(eventCategory.replace(" ", "_").toLowerCase(), bundle);
    	} catch (Exception e) {}
    	
    	try {
    		MyApplication application = (MyApplication) getApplication();
        	Tracker tracker = application.getTracker(TrackerId.APP_TRACKER);
        	
        	HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        	// &ec, &ea and &el are the Analytics category, action and label fields. The category
        	// is fixed, so the caller's eventCategory becomes the action.
        	eventBuilder.set("&ec", "Monkey sounds");
        	eventBuilder.set("&ea", eventCategory);
        	
        	eventBuilder.set("&el", eventLabel);
        	
        	tracker.send(eventBuilder.build());
    	} catch (Exception e) {}
    }
	
	public static void log(String msg)
    {
        Log.d("MYLOG", msg);
    }
	
	/**
	 * Turns a hex byte into a 0 to 1 colour fraction: "80" gives 128 / 255 ≈ 0.502 and "FF" gives
	 * 1.0. Values above FF give more than 1. Non-hex text throws NumberFormatException.
	 */
	public static float hexToFloat(String hex)
	{
		return Integer.parseInt(hex, 16) / 255f;
	}
	
	/**
	 * Skips the engine resume until the engine exists, so an early lifecycle call is a no-op.
	 */
	@Override
	public synchronized void onResumeGame() {
		if (this.mEngine != null) 
			super.onResumeGame();
	}
	
	/**
	 * Decides, after a tap or scene change, whether enough time has passed for another ad. If 30
	 * 000 ms or more have passed, a GameLoadThread is started with the current time. Otherwise the
	 * main scene is restored at once.
	 */
	final void checkAdInterval(){
    	long now = System.currentTimeMillis();
		
		// Example: with lastAdTime 10 000 and now 35 000, 25 000 ms have passed, which is below 30
		// 000, so restoreScene runs.
		long millisPassed = now - lastAdTime;
		adCounter++;
		
		// adCounter starts at 1 and is incremented before the test, so in practice only the
		// elapsed time decides. The check fails only after int overflow.
		if (adCounter > 0 && millisPassed >= adIntervalMillis) {
			
			GameLoadThread gameLoadThread = new GameLoadThread(this, now);
	    	gameLoadThread.start();

		}
    	else {
    		restoreScene();
    	}
    }
	
    boolean appBrainEnabled = false;
	
	/**
	 * Sets up AppBrain and an interstitial builder with its listener. Failures are dropped, so
	 * appBrainAd can stay null, and showInterstitial checks for that.
	 */
	public final void initAppBrain() {
		try {
			// Runs only on API level 10 or higher; on older devices appBrainAd stays null.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {

			AppBrain.init(this);
		
			appBrainAd = InterstitialBuilder.create();
			appBrainAd.setListener(new AppBrainAdListener(this));
			}
		} catch (Exception e) {
			
		}
	}

	private InterstitialBuilder appBrainAd;

    
	/**
	 * Starts Unity monetization only for consent modes 1 and 2. For other modes unityInitStarted
	 * stays false, so initUnityBanners will call this again on its next call.
	 */
	public final void initUnity() {
		try {
		if (consentMode > 0 && consentMode < 3) {
			unityInitStarted = true;
			
			// The final false is the test-mode flag, so live ads are requested.
			UnityMonetization.initialize(this, unityGameId, new UnityMonetizationListener(this), false);
		}
		}
		catch (Exception e) {
			log(" Init exception " + e.toString());
		}
	}
	
	/**
	 * Puts the main scene back after an ad check. With the default initialScene the game scene is
	 * used; any other value selects the main menu and shows the banner.
	 */
	public final void restoreScene() {
		if (mEngine == null) return;
		
		mEngine.setScene(mainScene);
		if (initialScene.equals(gameSceneName)) currentScene = gameSceneName;
		else {
			currentScene = mainMenuSceneName;
			
			showBanner();
		}
	}
	
	
	
	/**
	 * Writes the rate-dialog count, the feedback flag and the consent mode under keys that
	 * loadPreferences reads back; the key strings must match there.
	 */
	final void savePreferences() {
		preferences = this.getPreferences(Context.MODE_PRIVATE);
		
		SharedPreferences.Editor ed = preferences.edit();
		
		ed.putInt("alertShowen", alertShownCount);
		ed.putBoolean("feedbackShown", feedbackShown);
		ed.putInt("consentMode", consentMode);
		// commit writes synchronously, so the values are on disk when this returns.
		ed.commit();
    }
    
    /**
     * Defaults: 0 shows, no feedback, consent mode 0 when nothing is stored yet.
     */
    final void loadPreferences() {
    	preferences = this.getPreferences(Context.MODE_PRIVATE);
    	alertShownCount = preferences.getInt("alertShowen", 0);
    	feedbackShown = preferences.getBoolean("feedbackShown", false);
    	consentMode = preferences.getInt("consentMode", 0);
    }
    
    /**
     * Saves preferences when the activity is destroyed so the rate count and consent mode outlive
     * the process.
     */
    @Override
 	public void onDestroy() {
 		super.onDestroy();
 		
 		savePreferences();
 	}
    
    /**
     * Returns false when there is no active network and true while a network is connected or
     * connecting.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * View changes must run on the UI thread, so the work goes through runOnUiThread. Exceptions
     * from posting are dropped.
     */
    public final void hideBanner() {
    	try
    	{
			runOnUiThread(new HideAdsRunnable(this));
    	}
    	catch (Exception e)
    	{
    		
    	}
    }
    
    /**
     * Posted to the UI thread for the same reason as hideBanner.
     */
    public final void showBanner() {
    	try
    	{
			runOnUiThread(new ShowAdsRunnable(this));
    	}
    	catch (Exception e)
    	{
    		
    	}
    }
    
    String maxAdContentRating = "G";

	/**
	 * Creates the AdMob banner hidden and adds it at the top centre of rootLayout. It loads only
	 * when a consent mode is set; any exception leaves the banner partly set up.
	 */
	public final void createBannerAd() {
		try {
			loadedScenes.add(mainMenuSceneName);

			bannerAdView = new AdView(this);
			bannerAdView.setAdUnitId(bannerAdUnitId);
			// Starts invisible; visibility is changed later through the banner runnables.
			bannerAdView.setVisibility(View.INVISIBLE);
			bannerAdView.setAdSize(AdSize.SMART_BANNER);
			
			// With mode 0 no request is built here, so the banner stays empty until
			// buildBannerRequest is called again.
			if (consentMode > 0)
				buildBannerRequest();
			
			bannerAdView.setAdListener(new BannerAdListener(this));
			
			// The gravity pins the banner to the top centre over the render surface.
			rootLayout.addView(bannerAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
		} catch (Exception e) {
			
		}
    }
	
	private AdRequest bannerAdRequest;
	
	/**
	 * Builds the banner request from consentMode and loads it. The extras always carry the content
	 * rating, and modes 2 and 3 add npa=1. For any value outside 1 to 3, no new request is built
	 * and the last built request, if any, is loaded again.
	 */
	public final void buildBannerRequest() {
    	Bundle extras = new Bundle();
    	extras.putString("max_ad_content_rating", maxAdContentRating);
    	if (consentMode == 1) {
    		bannerAdRequest = new AdRequest.Builder()
    	    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
        	.build();
    	}
    	else if (consentMode == 2) {
    		extras.putString("npa", "1");
    		bannerAdRequest = new AdRequest.Builder()
    	    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
        	.build();
    	}
    	else if (consentMode == 3) {
    		extras.putString("npa", "1");
    		// Mode 3 also marks the request as for users under the age of consent.
    		extras.putBoolean("tag_for_under_age_of_consent", true);
    		bannerAdRequest = new AdRequest.Builder()
    	    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
        	.build();
    	}
    	
    	// The null checks cover a banner not yet created and a mode that never built a request.
    	if (bannerAdView != null && bannerAdRequest != null) bannerAdView.loadAd(bannerAdRequest);
    }

	AdView bannerAdView;
	
	/**
	 * Walks a small state machine. Before Unity initialisation it marks the banner pending and
	 * starts init. While init is running it only marks the banner pending. Once bannerEnabled is
	 * true it clears the pending mark and loads a top-centre banner for modes 1 and 2.
	 */
	public final void initUnityBanners() {
		if (!bannerEnabled && !unityInitStarted) {
			bannerPending = true;
			
			
			initUnity();
		}
		else if (!bannerEnabled && unityInitStarted) {
			// The pending flag lets another caller retry the banner once Unity reports it is
			// ready.
			bannerPending = true;
			
			return;
		}
		else if (bannerEnabled) {
		try
		{
			bannerPending = false;
			
			UnityBanners.setBannerListener(new UnityBannerListener(this));
			UnityBanners.setBannerPosition(BannerPosition.TOP_CENTER);
			
			// Modes 0 and 3 set the listener and position but load no banner.
			if (consentMode > 0 && consentMode < 3) UnityBanners.loadBanner(this, "banner");
		}
		catch (Exception e)
		{
			return;
		}
		
		}
	}
	
	/**
	 * Creates the AdMob interstitial and loads it only when a consent mode is set; mode 0 leaves
	 * it unloaded.
	 */
	public final void createInterstitial() {
    	interstitialAd = new InterstitialAd(this);
    	interstitialAd.setAdUnitId(interstitialAdUnitId);
    	
    	if (consentMode > 0)
    		buildInterstitialRequest();
    	
    	//Sets an ad listener for the interstitial ad.
    	interstitialAd.setAdListener(new InterstitialAdListener(this));
    }
	
    /**
     * Builds the interstitial request with the same mode rules as buildBannerRequest. Outside
     * modes 1 to 3 the previous request, if any, is loaded again.
     */
    public final void buildInterstitialRequest() {

        Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", maxAdContentRating);

		if (consentMode == 1) {
			interstitialAdRequest = new AdRequest.Builder()
					.addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();
		}
		else if (consentMode == 2) {
			extras.putString("npa", "1");

			interstitialAdRequest = new AdRequest.Builder()
					.addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();
		}
		else if (consentMode == 3) {
			extras.putString("npa", "1");
			extras.putBoolean("tag_for_under_age_of_consent", true);

			interstitialAdRequest = new AdRequest.Builder()
					.addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();
		}

		// Loading needs both an ad object and a built request.
		if (interstitialAd != null && interstitialAdRequest != null) interstitialAd.loadAd(interstitialAdRequest);
    }
    
	boolean canShowInterstitial = true;
	
	boolean homeMenuReady = false;
	
	int alertShownCount = 0;
	
	/**
	 * Shows the privacy dialog: a description, the current ad status, one link to change consent,
	 * and links to the privacy policy and EULA.
	 */
	public final void showConsentDialog() {
		ConsentDialogHolder dialogHolder = new ConsentDialogHolder(this);
		
		// The dialog uses the activity as its context, which dialog windows need; the scroll
		// container uses the application context.
		final AlertDialog.Builder dialog = new AlertDialog.Builder(dialogHolder.activity.gameActivity);
		dialog.setTitle(R.string.information);
		
    	ScrollView layoutView = new ScrollView(dialogHolder.activity.getApplicationContext());
        LinearLayout wrapper = new LinearLayout(dialogHolder.activity.getApplicationContext());
        wrapper.setOrientation(LinearLayout.VERTICAL);
        layoutView.addView(wrapper);
        
        TextView tv = new TextView(dialogHolder.activity.gameActivity);
	    tv.setText(R.string.description);
	    wrapper.addView(tv);
	    
	    TextView adsInfoTV = new TextView(dialogHolder.activity.gameActivity);
	    
	    // Only mode 1 is reported as personalized; every other mode, including 0 and 3, is
	    // reported as non-personalized.
	    if (dialogHolder.activity.consentMode == 1) adsInfoTV.setText("\n" + dialogHolder.activity.getResources().getString(R.string.ads_status) + ": " + dialogHolder.activity.getResources().getString(R.string.personalized));
	    else adsInfoTV.setText("\n" + dialogHolder.activity.getResources().getString(R.string.ads_status) + ": "  + dialogHolder.activity.getResources().getString(R.string.non_personalized));
	    
	    wrapper.addView(adsInfoTV);
	    
	    TextView optionTV = new TextView(dialogHolder.activity.gameActivity);
	    SpannableString optionText = new SpannableString("\nWithdraw Consent");
	    optionText.setSpan(new UnderlineSpan(), 0, optionText.length(), 0);
	    optionTV.setText(optionText);
	    optionTV.setOnClickListener(new WithdrawConsentClickListener(dialogHolder));
	    // The withdraw link appears only in mode 1 and the give link only in mode 2, so modes 0
	    // and 3 show neither.
	    if (dialogHolder.activity.consentMode == 1) wrapper.addView(optionTV);
	    
	    TextView optionTV2 = new TextView(dialogHolder.activity.gameActivity);
	    SpannableString optionText2 = new SpannableString("\nGive Consent");
	    optionText2.setSpan(new UnderlineSpan(), 0, optionText2.length(), 0);
	    optionTV2.setText(optionText2);
	    optionTV2.setOnClickListener(new GiveConsentClickListener(dialogHolder));
	    if (dialogHolder.activity.consentMode == 2) wrapper.addView(optionTV2);
	    
	    TextView optionTV3 = new TextView(dialogHolder.activity.gameActivity);
	    SpannableString optionText3 = new SpannableString("\nPrivacy Policy");
	    optionText3.setSpan(new UnderlineSpan(), 0, optionText3.length(), 0);
	    optionTV3.setText(optionText3);
	    optionTV3.setOnClickListener(new PrivacyPolicyClickListener(dialogHolder));
	    wrapper.addView(optionTV3);
	    
	    TextView optionTV4 = new TextView(dialogHolder.activity.gameActivity);
	    SpannableString optionText4 = new SpannableString("EULA");
	    optionText4.setSpan(new UnderlineSpan(), 0, optionText4.length(), 0);
	    optionTV4.setText(optionText4);
	    optionTV4.setOnClickListener(new EulaClickListener(dialogHolder));
	    wrapper.addView(optionTV4);
	    
	    dialog.setView(layoutView);
        
		dialog.setPositiveButton("OK", new OkClickListener(dialogHolder));
		// AlertDialog.Builder.setOnDismissListener exists from API level 17. On older devices the
		// banner stays visible and currentScene is left unchanged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			dialog.setOnDismissListener(new MenuDismissListener(dialogHolder.activity));
			
			dialogHolder.activity.hideBanner();
			// With this scene name, onBackPressed ignores the back key until the dismiss listener
			// or another path changes it.
			dialogHolder.activity.currentScene = alertDialogSceneName;
		}
		
		dialogHolder.dialog = dialog.create();
		dialogHolder.dialog.show();
	}
	
	boolean promoShown = false;
	
	boolean adViewLoaded = false;
	boolean alternativeBannerLoaded = false;
	boolean bannerAllowedAtModeThree = false;
	
	/**
	 * Builds and loads a new interstitial request so the next showInterstitial call can find a
	 * loaded ad.
	 */
	final void onInterstitialClosed() {
		interstitialPending = false;
		buildInterstitialRequest();
	}
	
	final void onInterstitialFailed() {
		interstitialPending = false;
	}
	
	/**
	 * Counts each closed rate dialog and saves it at once, so the count survives if the process
	 * ends before onDestroy.
	 */
	final void onRateDialogClosed() {
		alertShownCount++;
		savePreferences();
	}
	
	/**
	 * Asks for a rating with rate and later buttons. The banner is hidden and the scene marked as
	 * a dialog until the dismiss listener runs.
	 */
	public final void showRateDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(R.string.rate_title);
		dialog.setMessage(R.string.rate_message);
		dialog.setPositiveButton(R.string.rate, new RateDialogClickListener(this));
		dialog.setNegativeButton(R.string.later, new DialogCancelListener(this));
		dialog.setOnDismissListener(new MenuDismissListener(this));
		hideBanner();
		currentScene = alertDialogSceneName;
		dialog.show();
	}
	
	/**
	 * Starts the background and analytics threads and plays the menu intro when the engine and
	 * menu scene exist.
	 */
	public final void startBackgroundTasks() {
    	BackgroundTaskThread backgroundTaskThread = new BackgroundTaskThread(this);
    	backgroundTaskThread.start();
    	
    	if (mEngine != null && menuScene != null) menuScene.playIntro();
    	
    	AnalyticsThread analyticsThread = new AnalyticsThread(this);
    	analyticsThread.start();
    }
	
	/**
	 * Stores a text record of the consent wording, the ad providers, the chosen option and the
	 * local time of the choice. Any failure is dropped, so no record is written then.
	 */
	public final void saveConsentResult(String choice) {
		try {
		preferences = this.getPreferences(Context.MODE_PRIVATE);

		SharedPreferences.Editor ed = preferences.edit();
		
		Calendar c = Calendar.getInstance();
		
		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, so 1 is added to give 1 for January.
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DAY_OF_MONTH);
		
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		int second = c.get(Calendar.SECOND);
		
		// Numbers are not zero-padded, so 9:07:03 is stored as "9:7:3".
		ed.putString("consentResult",
				"Consent_text"
				+ ": "
				+ this.getResources().getString(R.string.consent_text)
				+ " "
				+ this.getResources().getString(R.string.if_you_are_under)
				+ " "
				+ this.getResources().getString(R.string.if_you_dont_want)
				+ " " + this.getResources().getString(R.string.you_will_still)
				+ " "
				+ "Ad_providers" + ": " + "Google, Unity, AppBrain"
				+ " "
				+ "Consent_options" + ": " + "I accept" + " / "
				+ this.getResources().getString(R.string.if_you_are_under)
				+ " / "
				+ this.getResources().getString(R.string.if_you_dont_want)
				+ " "
				+ "Chosen_option"
				+ ": "
				+ choice
				+ " "
				+ "Date_of_choice_dd.mm.yyyy"
				+ ": "
				+ Integer.toString(day)
				+ "."
				+ Integer.toString(month)
				+ "."
				+ Integer.toString(year)
				+ " "
				+ "Time_of_choice"
				+ ": "
				+ Integer.toString(hour)
				+ ":"
				+ Integer.toString(minute)
				+ ":" + Integer.toString(second));
		ed.commit();
		}
		catch (Exception e) {
			
		}
	}

    protected ArrayList animatedSprites;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
    	        super.onActivityResult(requestCode, resultCode, data);

    	    	// Only this request code brings back the banner and main menu state; other results
    	    	// get only the default handling.
    	    	if (requestCode == 672491) {
    	    		showBanner();
    	    		currentScene = mainMenuSceneName;
    	    	}
    }

	/**
	 * Builds the promo, interstitial and continue helpers, starts an interstitial load if one is
	 * needed, and then builds the main scene. The main scene holds the 24 sound tiles and the menu
	 * overlay, and the method ends with the menu shown. loadResources must have run, because every
	 * sprite here uses its regions.
	 */
	static void createGameScene(MainActivity activity) {
		activity.promoScene = new PromoScene(activity);
		activity.interstitialManager = new InterstitialManager(activity);
		activity.continueScene = new ContinueScene(activity);
		
		// The manager loads only when it is neither loaded nor loading, in both branches, so two
		// loads never start at once.
		if (activity.unityInitStarted && activity.interstitialManager != null && !activity.interstitialManager.loaded && !activity.interstitialManager.isLoading()) {
			activity.interstitialManager.load();
		}
		else if (activity.appBrainEnabled) {
			if (activity.interstitialManager != null && !activity.interstitialManager.loaded && !activity.interstitialManager.isLoading()) activity.interstitialManager.load();
		}
		
		activity.homeMenu = new HomeMenu(activity);
		// The home menu is shown only when something has already marked it ready.
		if (activity.homeMenuReady) activity.homeMenu.show();
		
		activity.mainScene = new Scene();
		
		// Buttons laid out in a grid of 4 columns and 6 rows
		AnimatedSprite tile0 = new FirstSoundSprite(activity, screenWidth * 0 / 4.0f, screenHeight * 0 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		// Each tile shows the atlas frame row * 4 + column. This one is row 0, column 0, at (0, 0)
		// with size 120 by about 133.3.
		tile0.setCurrentTileIndex(0);
		// Registered here but unregistered again in the loop below; setMenuVisible decides whether
		// tiles are touchable.
		activity.mainScene.registerTouchArea(tile0);
		activity.mainScene.attachChild(tile0);
		
		AnimatedSprite tile1 = new SecondSoundSprite(activity, screenWidth * 1 / 4.0f, screenHeight * 0 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile1.setCurrentTileIndex(1);
		activity.mainScene.registerTouchArea(tile1);
		activity.mainScene.attachChild(tile1);
		
		AnimatedSprite tile2 = new ThirdSoundSprite(activity, screenWidth * 2 / 4.0f, screenHeight * 0 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile2.setCurrentTileIndex(2);
		activity.mainScene.registerTouchArea(tile2);
		activity.mainScene.attachChild(tile2);
		
		AnimatedSprite tile4 = new FifthSoundSprite(activity, screenWidth * 0 / 4.0f, screenHeight * 1 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile4.setCurrentTileIndex(4);
		activity.mainScene.registerTouchArea(tile4);
		activity.mainScene.attachChild(tile4);
		
		// Row 1, column 1: x = 480 * 1 / 4 = 120 and y = 800 * 1 / 6 ≈ 133.3, frame 5.
		AnimatedSprite tile5 = new TileButtonRow1Col1(activity, screenWidth * 1 / 4.0f, screenHeight * 1 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile5.setCurrentTileIndex(5);
		activity.mainScene.registerTouchArea(tile5);
		activity.mainScene.attachChild(tile5);
		
		AnimatedSprite tile6 = new TileButtonRow1Col2(activity, screenWidth * 2 / 4.0f, screenHeight * 1 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile6.setCurrentTileIndex(6);
		activity.mainScene.registerTouchArea(tile6);
		activity.mainScene.attachChild(tile6);
		
		AnimatedSprite tile8 = new TileButtonRow2Col0(activity, screenWidth * 0 / 4.0f, screenHeight * 2 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile8.setCurrentTileIndex(8);
		activity.mainScene.registerTouchArea(tile8);
		activity.mainScene.attachChild(tile8);
		
		AnimatedSprite tile9 = new TileButtonRow2Col1(activity, screenWidth * 1 / 4.0f, screenHeight * 2 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile9.setCurrentTileIndex(9);
		activity.mainScene.registerTouchArea(tile9);
		activity.mainScene.attachChild(tile9);
		
		AnimatedSprite tile10 = new TileButtonRow2Col2(activity, screenWidth * 2 / 4.0f, screenHeight * 2 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile10.setCurrentTileIndex(10);
		activity.mainScene.registerTouchArea(tile10);
		activity.mainScene.attachChild(tile10);
		
		AnimatedSprite tile12 = new TileButtonRow3Col0(activity, screenWidth * 0 / 4.0f, screenHeight * 3 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile12.setCurrentTileIndex(12);
		activity.mainScene.registerTouchArea(tile12);
		activity.mainScene.attachChild(tile12);
		
		AnimatedSprite tile13 = new TileButtonRow3Col1(activity, screenWidth * 1 / 4.0f, screenHeight * 3 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile13.setCurrentTileIndex(13);
		activity.mainScene.registerTouchArea(tile13);
		activity.mainScene.attachChild(tile13);
		
		AnimatedSprite tile14 = new TileButtonRow3Col2(activity, screenWidth * 2 / 4.0f, screenHeight * 3 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile14.setCurrentTileIndex(14);
		activity.mainScene.registerTouchArea(tile14);
		activity.mainScene.attachChild(tile14);
		
		AnimatedSprite tile16 = new TileButtonRow4Col0(activity, screenWidth * 0 / 4.0f, screenHeight * 4 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile16.setCurrentTileIndex(16);
		activity.mainScene.registerTouchArea(tile16);
		activity.mainScene.attachChild(tile16);
		
		AnimatedSprite tile17 = new TileButtonRow4Col1(activity, screenWidth * 1 / 4.0f, screenHeight * 4 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile17.setCurrentTileIndex(17);
		activity.mainScene.registerTouchArea(tile17);
		activity.mainScene.attachChild(tile17);
		
		AnimatedSprite tile18 = new TileButtonRow4Col2(activity, screenWidth * 2 / 4.0f, screenHeight * 4 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile18.setCurrentTileIndex(18);
		activity.mainScene.registerTouchArea(tile18);
		activity.mainScene.attachChild(tile18);
		
		AnimatedSprite tile20 = new TileButtonRow5Col0(activity, screenWidth * 0 / 4.0f, screenHeight * 5 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile20.setCurrentTileIndex(20);
		activity.mainScene.registerTouchArea(tile20);
		activity.mainScene.attachChild(tile20);
		
		AnimatedSprite tile21 = new TileButtonRow5Col1(activity, screenWidth * 1 / 4.0f, screenHeight * 5 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile21.setCurrentTileIndex(21);
		activity.mainScene.registerTouchArea(tile21);
		activity.mainScene.attachChild(tile21);
		
		AnimatedSprite tile22 = new TileButtonRow5Col2(activity, screenWidth * 2 / 4.0f, screenHeight * 5 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile22.setCurrentTileIndex(22);
		activity.mainScene.registerTouchArea(tile22);
		activity.mainScene.attachChild(tile22);
		
		// The column-3 tiles are created last. They cover x = 360 to 480 and do not overlap the
		// others, so drawing order does not matter among tiles.
		AnimatedSprite tile3 = new FourthSoundSprite(activity, screenWidth * 3 / 4.0f, screenHeight * 0 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile3.setCurrentTileIndex(3);
		activity.mainScene.registerTouchArea(tile3);
		activity.mainScene.attachChild(tile3);
		
		AnimatedSprite tile7 = new TileButtonRow1Col3(activity, screenWidth * 3 / 4.0f, screenHeight * 1 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile7.setCurrentTileIndex(7);
		activity.mainScene.registerTouchArea(tile7);
		activity.mainScene.attachChild(tile7);
		
		AnimatedSprite tile11 = new TileButtonRow2Col3(activity, screenWidth * 3 / 4.0f, screenHeight * 2 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile11.setCurrentTileIndex(11);
		activity.mainScene.registerTouchArea(tile11);
		activity.mainScene.attachChild(tile11);
		
		AnimatedSprite tile15 = new TileButtonRow3Col3(activity, screenWidth * 3 / 4.0f, screenHeight * 3 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile15.setCurrentTileIndex(15);
		activity.mainScene.registerTouchArea(tile15);
		activity.mainScene.attachChild(tile15);
		
		AnimatedSprite tile19 = new TileButtonRow4Col3(activity, screenWidth * 3 / 4.0f, screenHeight * 4 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile19.setCurrentTileIndex(19);
		activity.mainScene.registerTouchArea(tile19);
		activity.mainScene.attachChild(tile19);
		
		AnimatedSprite tile23 = new TileButtonRow5Col3(activity, screenWidth * 3 / 4.0f, screenHeight * 5 / 6.0f, screenWidth / 4.0f, screenHeight / 6.0f, activity.animatedButtonTiledRegion, activity.vertexBufferObjectManager);
		tile23.setCurrentTileIndex(23);
		activity.mainScene.registerTouchArea(tile23);
		activity.mainScene.attachChild(tile23);
		
		// The list order follows creation order; setMenuVisible dims and toggles every entry.
		activity.animatedSprites.add(tile0);
		activity.animatedSprites.add(tile1);
		activity.animatedSprites.add(tile2);
		activity.animatedSprites.add(tile4);
		activity.animatedSprites.add(tile5);
		activity.animatedSprites.add(tile6);
		activity.animatedSprites.add(tile8);
		activity.animatedSprites.add(tile9);
		activity.animatedSprites.add(tile10);
		activity.animatedSprites.add(tile12);
		activity.animatedSprites.add(tile13);
		activity.animatedSprites.add(tile14);
		activity.animatedSprites.add(tile16);
		activity.animatedSprites.add(tile17);
		activity.animatedSprites.add(tile18);
		activity.animatedSprites.add(tile20);
		activity.animatedSprites.add(tile21);
		activity.animatedSprites.add(tile22);
		activity.animatedSprites.add(tile3);
		activity.animatedSprites.add(tile7);
		activity.animatedSprites.add(tile11);
		activity.animatedSprites.add(tile15);
		activity.animatedSprites.add(tile19);
		activity.animatedSprites.add(tile23);
		
		// Leaves every tile untouchable, since the scene opens with the menu over the grid.
		for (int i = 0; i < activity.animatedSprites.size(); i++) {
			AnimatedSprite obj = (AnimatedSprite) activity.animatedSprites.get(i);
			activity.mainScene.unregisterTouchArea(obj);
		}
		
		// With 480 by 800 the panel is placed at y = 400 - 120 - 20 = 260 and sized 480 by 280.
		// screenHeight / 2 is integer division.
		activity.backgroundSprite = new Sprite(0.0f, screenHeight / 2 - screenWidth / 4.0f - 20.0f, screenWidth, screenWidth / 2.0f + 40.0f, activity.backgroundRegion, activity.vertexBufferObjectManager);
		activity.backgroundSprite.setAlpha(0.8f);
		activity.backgroundSprite.setZIndex(2);
		activity.mainScene.attachChild(activity.backgroundSprite);
		
		// x = 240 - 225 = 15 centres the 450-wide button; y = 400 - 60 + 55 = 395.
		activity.playButtonSprite = new PlayButton(activity, screenWidth / 2.0f - 225.0f, screenHeight / 2 - screenWidth / 8.0f + 55.0f, 450.0f, 115.0f, activity.playButtonRegion, activity.vertexBufferObjectManager);
		activity.playButtonSprite.setZIndex(3);
		activity.mainScene.registerTouchArea(activity.playButtonSprite);
		activity.mainScene.attachChild(activity.playButtonSprite);
		
		// x = 240 - 120 = 120 and y = 400 - 60 - 120 + 65 = 285, with size 240 by 120.
		activity.secondaryButtonSprite = new SecondaryButton(activity, screenWidth * 2 / 4 - screenWidth / 4.0f, screenHeight / 2 - screenWidth / 8.0f - screenWidth / 4.0f + 65.0f, screenWidth / 2.0f, screenWidth / 4.0f, activity.secondaryButtonRegion, activity.vertexBufferObjectManager);
		activity.secondaryButtonSprite.setZIndex(3);
		activity.mainScene.registerTouchArea(activity.secondaryButtonSprite);
		activity.mainScene.attachChild(activity.secondaryButtonSprite);
		
		activity.rightBadgeSprite = new RightBadgeButton(activity, screenWidth * 3 / 4 - screenWidth / 4.0f, 5555.0f + (screenHeight / 2 - screenWidth / 8.0f), screenWidth / 2.0f, screenWidth / 4.0f, activity.rightBadgeRegion, activity.vertexBufferObjectManager);
		activity.rightBadgeSprite.setZIndex(3);
		activity.mainScene.registerTouchArea(activity.rightBadgeSprite);
		activity.mainScene.attachChild(activity.rightBadgeSprite);
		
		// The icon buttons are not registered as touch areas here; setMenuVisible(true) registers
		// them.
		activity.facebookButtonSprite = new FacebookButton(activity, 0.0f, 0.0f, activity.facebookIconRegion, activity.vertexBufferObjectManager);
		activity.facebookButtonSprite.setSize(50.0f, 50.0f);
		// The icons are 50 high and stacked 55 apart from the bottom: this one at y = 740, then
		// 685, 630, 575 and 520.
		activity.facebookButtonSprite.setPosition(5.0f, screenHeight - 50.0f - 10.0f);
		activity.facebookButtonSprite.setZIndex(3);
		activity.mainScene.attachChild(activity.facebookButtonSprite);
		
		activity.vkButtonSprite = new VkButton(activity, 0.0f, 0.0f, activity.vkIconRegion, activity.vertexBufferObjectManager);
		activity.vkButtonSprite.setSize(50.0f, 50.0f);
		activity.vkButtonSprite.setPosition(5.0f, screenHeight - 100.0f - 15.0f);
		activity.vkButtonSprite.setZIndex(3);
		activity.mainScene.attachChild(activity.vkButtonSprite);
		
		activity.rateAppButtonSprite = new RateAppButton(activity, 0.0f, 0.0f, activity.rateAppIconRegion, activity.vertexBufferObjectManager);
		activity.rateAppButtonSprite.setSize(50.0f, 50.0f);
		activity.rateAppButtonSprite.setPosition(5.0f, screenHeight - 150.0f - 20.0f);
		activity.rateAppButtonSprite.setZIndex(3);
		activity.mainScene.attachChild(activity.rateAppButtonSprite);
		
		activity.shareButtonSprite = new ShareButton(activity, 0.0f, 0.0f, activity.shareIconRegion, activity.vertexBufferObjectManager);
		activity.shareButtonSprite.setSize(50.0f, 50.0f);
		activity.shareButtonSprite.setPosition(5.0f, screenHeight - 200.0f - 25.0f);
		activity.shareButtonSprite.setZIndex(3);
		activity.mainScene.attachChild(activity.shareButtonSprite);
		
		activity.deferredActionSprite = new DeferredActionSprite(activity, 0.0f, 0.0f, activity.deferredIconRegion, activity.vertexBufferObjectManager);
		activity.deferredActionSprite.setSize(50.0f, 50.0f);
		activity.deferredActionSprite.setPosition(5.0f, screenHeight - 250.0f - 30.0f);
		activity.deferredActionSprite.setZIndex(3);
		activity.mainScene.attachChild(activity.deferredActionSprite);
		
		activity.moreAppsButtonSprite = new MoreAppsButton(activity, 0.0f, 0.0f, activity.moreAppsRegion, activity.vertexBufferObjectManager);
		activity.moreAppsButtonSprite.setSize(640.0f, 320.0f);
		// With the 640 by 320 size, x = 480 - 640 + 160 + 65 = 65 and y = 800 - 320 - 5 + 80 =
		// 555, so part of the image lies past the bottom edge.
		activity.moreAppsButtonSprite.setPosition(screenWidth - activity.moreAppsButtonSprite.getWidth() + activity.moreAppsButtonSprite.getWidth() / 4.0f + 65.0f, screenHeight - activity.moreAppsButtonSprite.getHeight() - 5.0f + 80.0f);
		activity.moreAppsButtonSprite.setZIndex(3);
		activity.mainScene.attachChild(activity.moreAppsButtonSprite);
		
		// Placed 30 units above the more-apps image, at (65, 525).
		activity.titleSprite = new Sprite(screenWidth / 2.0f - 175.0f, activity.moreAppsButtonSprite.getY() - 30.0f, 400.0f, 50.0f, activity.titleRegion, activity.vertexBufferObjectManager);
		activity.titleSprite.setZIndex(2);
		activity.mainScene.attachChild(activity.titleSprite);
		
		// Z-index takes effect only after sorting. This draws the tiles at z 0 under the panel and
		// title at z 2 and the buttons at z 3.
		activity.mainScene.sortChildren();
		// Hiding first removes the registrations made above for the play, secondary and badge
		// buttons and registers the tiles once. The show call then registers each menu button once
		// and unregisters the tiles. The method ends with the menu visible, the audio muted and
		// currentScene set to the main menu name.
		activity.setMenuVisible(false);
		activity.setMenuVisible(true);
	}
	
	/**
	 * Posts UiTaskRunnable to the UI thread, so callers on engine or worker threads can touch
	 * views through it.
	 */
	static void postUiTask(MainActivity activity) {
		activity.runOnUiThread(new UiTaskRunnable(activity));
	}
}
