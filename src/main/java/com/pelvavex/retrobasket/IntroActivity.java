/*
 * Runs the title screen of a basketball game: a fixed landscape camera shows a grey court, a title
 * image, four distinct basketball figures chosen at random, and a Play / Survival / Quit menu.
 * AndEngine calls onCreateEngineOptions, onCreateResources and onCreateScene in that order, so
 * textures, fonts and the chosen figures are all ready before the scene uses them. A Box2D world
 * drops up to 25 balls, one per second, onto invisible walls, the ground line and two hidden lines
 * on the title, and the accelerometer's x axis tilts its gravity sideways. Menu items and the
 * login listener both start MainActivity, with an extra flag for survival.
 */
package com.pelvavex.retrobasket;

import android.content.Intent;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.swarmconnect.Swarm;
import com.swarmconnect.SwarmActiveUser;
import com.swarmconnect.delegates.SwarmLoginListener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.modifier.FadeOutModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.MenuScene.IOnMenuItemClickListener;
import org.andengine.entity.scene.menu.animator.AlphaMenuAnimator;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.TextMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ColorMenuItemDecorator;
import org.andengine.entity.shape.IAreaShape;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.util.FPSLogger;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.Texture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseLinear;

public class IntroActivity extends SimpleBaseGameActivity implements
		IAccelerationListener, IOnMenuItemClickListener {

	// Needed for Intro
	private PhysicsWorld mPhysicsWorld;
	/**
	 * Child menu layered over the court scene; built by createMenuScene, which needs mCamera and
	 * mFontEnd to exist first.
	 */
	protected MenuScene mMenuScene;
	/**
	 * Menu item IDs; onMenuItemClicked switches on these values, so each item must keep a distinct
	 * one.
	 */
	protected final static int MENU_PLAY = 0;
	protected final static int MENU_SURVIVAL = 1;
	protected final static int MENU_QUIT = 2;

	private Camera mCamera;

	private Scene mScene;

	private BitmapTextureAtlas mBitmapTextureOfficial;
	private BitmapTextureAtlas mBitmapTextureMikasa;
	private BitmapTextureAtlas mBitmapTextureTitle;
	private BitmapTextureAtlas mBitmapTextureParquet;

	private BitmapTextureAtlas mBitmapTextureCelebOne,
			mBitmapTextureCelebTwo, mBitmapTextureCelebThree,
			mBitmapTextureCelebFour;

	private TextureRegion mOfficialTextureRegion;
	private TiledTextureRegion mMikasaTextureRegion;
	private TiledTextureRegion mTitleTextureRegion;
	private TiledTextureRegion mParquetTextureRegion;
	private TiledTextureRegion mCelebOneTextureRegion, mCelebTwoTextureRegion,
			mCelebThreeTextureRegion, mCelebFourTextureRegion;

	/**
	 * Virtual screen size in pixels. Field initializers run top to bottom, so these must stay
	 * above yCelebrities, which reads CAMERA_HEIGHT.
	 */
	private int CAMERA_HEIGHT = 480;
	private int CAMERA_WIDTH = 816;

	/**
	 * Ball fixture with density 1, elasticity 0.5 and friction 0.5, shared by every ball the spawn
	 * timer creates.
	 */
	private FixtureDef FIXTURE_DEF = PhysicsFactory.createFixtureDef(1, 0.5f,
			0.5f);

	/**
	 * mFont draws the fading figure names; mFontEnd, a stroke font, draws the menu items.
	 */
	private Font mFont, mFontEnd;
	private Texture mFontTexture, mFontEndTexture;

	private int sign_in_button_id = 9999999, sign_out_button_id = 8888888;

	/**
	 * Single random source used both for choosing figures and for ball position and type.
	 */
	Random generator = new Random();

	/**
	 * Distance from the bottom of the screen to the ground line: 480 - 96 = 384, which is also the
	 * top of the upper parquet row.
	 */
	int groundHeight = 96;
	/**
	 * Count of balls spawned so far; the spawn timer stops adding balls at 25 and nothing lowers
	 * it again.
	 */
	int numBalls = 0;

	// Celebrities
	Hashtable celebrities = new Hashtable();
	/**
	 * Keys of the four chosen figures in pick order; index 0 to 3 matches celebOne to celebFour,
	 * and each key maps to a two-line name in the celebrities table and to a png file of the same
	 * name.
	 */
	ArrayList celebritiesOnScreen = new ArrayList();
	/**
	 * Shared x for the figure sprites; onCreateScene overwrites it for each figure, so every timer
	 * callback sets it again before reading it.
	 */
	int xCelebrities = 30;
	/**
	 * Figure top edge: 480 - 64 - 32 - 210 = 174, so a 210-pixel-tall figure ends at 384 and
	 * stands on the ground line.
	 */
	int yCelebrities = CAMERA_HEIGHT - 64 - 32 - 210;

	// ===========================================================
	// Swarm settings
	// ===========================================================

	static boolean mSwarmInit = false;
	/**
	 * Application id and key handed to Swarm.init in onCreate.
	 */
	public static int SWARM_APP_ID = 8480;
	public static String SWARM_APP_KEY = "YOUR_SWARM_APP_KEY";

	/**
	 * Login callbacks from Swarm; logging in or out calls launchActivity, which acts only after a
	 * Play or Survival click has set lastClicked.
	 */
	private SwarmLoginListener mySwarmLoginListener = new SwarmLoginListener() {
		// Called when the user starts the login process
		public void loginStarted() {

		}

		// Called when the user cancels the login process
		public void loginCanceled() {

		}

		// Called when the user has logged in
		public void userLoggedIn(SwarmActiveUser user) {
			System.out.println("userLoggedIn --> ");
			launchActivity();
		}

		// Called when the user logs out
		public void userLoggedOut() {
			System.out.println("userLoggedOut --> ");
			launchActivity();
		}
	};

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);

		// The flag is static, so Swarm is initialised once per process even if this activity is
		// created again.
		if (!mSwarmInit) {
			Swarm.init(this, SWARM_APP_ID, SWARM_APP_KEY, mySwarmLoginListener);
			mSwarmInit = true;
		}

		// AppPromoter.app_launched runs only when AppRater.app_launched returns false.
		if (!AppRater.app_launched(this))
			AppPromoter.app_launched(this);

	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData pAccelerationData) {
	}

	@Override
	public void onAccelerationChanged(AccelerationData pAccelerationData) {
		// Only the sensor's x reading is used; y is held at Earth gravity, so tilting pushes balls
		// sideways but they always fall down. The pooled vector goes back to the pool after
		// setGravity, so sensor events do not allocate.
		final Vector2 gravity = Vector2Pool.obtain(pAccelerationData.getX(),
				SensorManager.GRAVITY_EARTH);
		this.mPhysicsWorld.setGravity(gravity);
		Vector2Pool.recycle(gravity);
	}

	@Override
	public synchronized void onGameCreated() {
		super.onGameCreated();
	}

	/**
	 * Alternate layout: the render surface plus an empty LinearLayout pinned top-left with a
	 * 150-pixel bottom margin.
	 */
	protected void onSetContentView2() {
		final FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		final FrameLayout.LayoutParams heyzapLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.LEFT);
		heyzapLayoutParams.bottomMargin = 150;

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				super.createSurfaceViewLayoutParams());

		final LinearLayout myLayout = new LinearLayout(this);

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		frameLayout.addView(myLayout, heyzapLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	/**
	 * Starts MainActivity for the last menu choice: "play" starts it plainly, "survival" adds
	 * isSurvival = true, and any other value, including the initial empty string, starts nothing.
	 */
	private void launchActivity() {
		if (lastClicked.equals("play")) {
			Intent myIntent = new Intent(
					IntroActivity.this,
					MainActivity.class);

			// FLAG_ACTIVITY_CLEAR_TOP makes Android finish any activities above an existing
			// MainActivity in this task instead of stacking a second copy.
			startActivity(myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		if (lastClicked.equals("survival")) {
			Intent myIntent = new Intent(
					IntroActivity.this,
					MainActivity.class);
			myIntent.putExtra("isSurvival", true);
			startActivity(myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}

	}

	ImageButton heyzap = null;
	/**
	 * Last chosen mode, read by launchActivity when a login event arrives; holds "" until the
	 * player picks Play or Survival.
	 */
	String lastClicked = "";

	@Override
	public boolean onMenuItemClicked(final MenuScene pMenuScene,
			final IMenuItem pMenuItem, final float pMenuItemLocalX,
			final float pMenuItemLocalY) {
		// Returning true marks the click as handled; unknown IDs return false.
		switch (pMenuItem.getID()) {
		case MENU_PLAY:

			// Records the choice before starting MainActivity so a later login or logout callback
			// starts the same mode again.
			lastClicked = "play";
			Intent myIntent = new Intent(
					IntroActivity.this, MainActivity.class);

			startActivity(myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

			return true;
		case MENU_SURVIVAL:
			lastClicked = "survival";

			Intent survivalIntent = new Intent(
					IntroActivity.this,
					MainActivity.class);
			survivalIntent.putExtra("isSurvival", true);
			startActivity(survivalIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

			return true;
		case MENU_QUIT:

			// Quit opens the home screen in a new task rather than finishing this activity.
			Intent startMain = new Intent(Intent.ACTION_MAIN);
			startMain.addCategory(Intent.CATEGORY_HOME);
			startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(startMain);
			return true;
		default:
			return false;
		}
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Camera spans 816 by 480 virtual pixels; FillResolutionPolicy stretches it over the whole
		// display, and the first argument asks for full screen.
		this.mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);

		return new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				this.mCamera);
	}

	/**
	 * Maps figure keys to display names; a newline splits each name over two text lines. The keys
	 * double as image file names under gfx/.
	 */
	private void initCelebrities() {
		celebrities.put("worthy", "JAMES\nWORTHY");
		celebrities.put("waiters", "GRANVILLE\nWAITERS");
		celebrities.put("tkachenko_tska", "VLADIMIR\nTKACHENKO");
		celebrities.put("sabonis_zalguiris", "ARVYDAS\nSABONIS");
		celebrities.put("petrovic_cibona", "DRAZEN\nPETROVIC");
		celebrities.put("parish", "ROBERT\nPARISH");
		celebrities.put("oscar", "OSCAR\nSCHMIDT");
		celebrities.put("mchale", "KEVIN\nMcHALE");
		celebrities.put("magic_80", "MAGIC\nJOHNSON");
		celebrities.put("larry_80", "LARRY\nBIRD");
		celebrities.put("jordan", "MICHAEL\nJORDAN");
		celebrities.put("giannakis", "PANAGIOTIS\nGIANNAKIS");
		celebrities.put("galis_aris", "NIKOS\nGALIS");
		celebrities.put("epi", "EPI");
		celebrities.put("martin", "FERNANDO\nMARTIN");
		celebrities.put("dominique", "DOMINIQUE\nWILKINS");
		celebrities.put("isiah", "ISIAH\nTHOMAS");
	}

	@Override
	public void onCreateResources() {
		// The table must be filled before the random pick near the end of this method reads its
		// keys.
		initCelebrities();

		// Base path for FontFactory asset names; Typeface.createFromAsset below does not use it,
		// so that call passes the full path.
		FontFactory.setAssetBasePath("font/");

		this.mFontTexture = new BitmapTextureAtlas(this.getTextureManager(),
				512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFontEndTexture = new BitmapTextureAtlas(this.getTextureManager(),
				512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// 20-pixel antialiased white font, loaded now so the timer callbacks can build Text with
		// it.
		this.mFont = FontFactory
				.createFromAsset(this.getFontManager(), this.mFontTexture,
						this.getAssets(), "PressStart2P.ttf", 20, true,
						android.graphics.Color.WHITE);
		this.mFont.load();

		final ITexture strokeFontTexture = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR);

		final int FONT_SIZE = 26;
		final Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"font/PressStart2P.ttf");
		// 26-pixel white stroke font with stroke width 0 and a grey stroke colour, used by the
		// menu items.
		this.mFontEnd = new StrokeFont(this.getFontManager(),
				strokeFontTexture, myTypeface, FONT_SIZE, true,
				android.graphics.Color.WHITE, 0, android.graphics.Color.GRAY);
		this.mFontEnd.load();

		// Each atlas is sized for one image; the 105 by 210 figure atlases match the sprite size
		// that the figure x and y values assume.
		this.mBitmapTextureOfficial = new BitmapTextureAtlas(
				this.getTextureManager(), 32, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureOfficial);

		this.mBitmapTextureMikasa = new BitmapTextureAtlas(
				this.getTextureManager(), 64, 32,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mEngine.getTextureManager().loadTexture(this.mBitmapTextureMikasa);

		this.mBitmapTextureTitle = new BitmapTextureAtlas(
				this.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mEngine.getTextureManager()
				.loadTexture(this.mBitmapTextureTitle);

		this.mBitmapTextureParquet = new BitmapTextureAtlas(
				this.getTextureManager(), 64, 64,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mEngine.getTextureManager().loadTexture(
				this.mBitmapTextureParquet);

		this.mBitmapTextureCelebOne = new BitmapTextureAtlas(
				this.getTextureManager(), 105, 210,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mEngine.getTextureManager().loadTexture(
				this.mBitmapTextureCelebOne);

		this.mBitmapTextureCelebTwo = new BitmapTextureAtlas(
				this.getTextureManager(), 105, 210,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mEngine.getTextureManager().loadTexture(
				this.mBitmapTextureCelebTwo);

		this.mBitmapTextureCelebThree = new BitmapTextureAtlas(
				this.getTextureManager(), 105, 210,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mEngine.getTextureManager().loadTexture(
				this.mBitmapTextureCelebThree);

		this.mBitmapTextureCelebFour = new BitmapTextureAtlas(
				this.getTextureManager(), 105, 210,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mEngine.getTextureManager().loadTexture(
				this.mBitmapTextureCelebFour);

		// Must be set before the createFromAsset calls below, which pass bare file names resolved
		// under gfx/.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.enableAccelerationSensor(this);

		this.mOfficialTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureOfficial, this,
						"official_single.png", 0, 0);

		// The 64 by 32 mikasa image is cut into two 32 by 32 tiles, one column pair and one row.
		this.mMikasaTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureMikasa, this,
						"mikasa.png", 0, 0, 2, 1);
		this.mTitleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureTitle, this,
						"title2.png", 0, 0, 1, 1);
		this.mParquetTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureParquet, this,
						"parquet.png", 0, 0, 1, 1);

		/* Get four distinct random celebrities */
		ArrayList keysArray = new ArrayList(celebrities.keySet());
		// The keys are copied to a list so a random index can pick one. Each pick retries until
		// the key is not already in celebritiesOnScreen, giving four distinct figures; this needs
		// at least four entries in the table, and with 17 it ends quickly.
		int randomCeleb = generator.nextInt(celebrities.size());
		String celebKey = (String) keysArray.get(randomCeleb);
		while (celebritiesOnScreen.contains(celebKey)) {
			randomCeleb = generator.nextInt(celebrities.size());
			celebKey = (String) keysArray.get(randomCeleb);
		}
		mCelebOneTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureCelebOne, this,
						celebKey + ".png", 0, 0, 1, 1);
		// Adding after each pick is what lets the next retry loop exclude it, and fixes the order
		// that the name timers read by index.
		celebritiesOnScreen.add(celebKey);
		randomCeleb = generator.nextInt(celebrities.size());
		String celebKeyTwo = (String) keysArray.get(randomCeleb);
		while (celebritiesOnScreen.contains(celebKeyTwo)) {
			randomCeleb = generator.nextInt(celebrities.size());
			celebKeyTwo = (String) keysArray.get(randomCeleb);
		}
		mCelebTwoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureCelebTwo, this,
						celebKeyTwo + ".png", 0, 0, 1, 1);
		celebritiesOnScreen.add(celebKeyTwo);
		randomCeleb = generator.nextInt(celebrities.size());
		String celebKeyThree = (String) keysArray.get(randomCeleb);
		while (celebritiesOnScreen.contains(celebKeyThree)) {
			randomCeleb = generator.nextInt(celebrities.size());
			celebKeyThree = (String) keysArray.get(randomCeleb);
		}
		mCelebThreeTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureCelebThree, this,
						celebKeyThree + ".png", 0, 0, 1, 1);
		celebritiesOnScreen.add(celebKeyThree);
		randomCeleb = generator.nextInt(celebrities.size());
		String celebKeyFour = (String) keysArray.get(randomCeleb);
		while (celebritiesOnScreen.contains(celebKeyFour)) {
			randomCeleb = generator.nextInt(celebrities.size());
			celebKeyFour = (String) keysArray.get(randomCeleb);
		}
		mCelebFourTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mBitmapTextureCelebFour, this,
						celebKeyFour + ".png", 0, 0, 1, 1);
		celebritiesOnScreen.add(celebKeyFour);

	}

	@Override
	public Scene onCreateScene() {
		// Logs the frame rate.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		this.mScene = new Scene();
		mScene.setBackground(new Background(0.3f, 0.3f, 0.3f, 1f));

		/* Play, Survival or Quit menu. */
		mMenuScene = this.createMenuScene();

		// All three flags are false, so the court keeps drawing, updating its physics and getting
		// touches under the menu.
		this.mScene.setChildScene(mMenuScene, false, false, false);

		// 30 fixed steps per second, gravity straight down, sleeping bodies not allowed, 3
		// velocity and 2 position iterations per step.
		this.mPhysicsWorld = new FixedStepPhysicsWorld(30, new Vector2(0,
				SensorManager.GRAVITY_EARTH), false, 3, 2);

		// Density 0 for the static walls, ground and title lines, which never move.
		final FixtureDef wallFixtureDef = PhysicsFactory.createFixtureDef(0, .5f,
				.5f);

		// Ground is a 2-pixel strip across the full width at y = 384; it stays visible, while the
		// side walls are hidden.
		final IAreaShape ground = new Rectangle(0, CAMERA_HEIGHT
				- this.groundHeight, CAMERA_WIDTH, 2,
				this.getVertexBufferObjectManager());
		// Side walls, 2 pixels wide and full height at x = 0 and x = 814, keep balls on screen.
		final IAreaShape left = new Rectangle(0, 0, 2, CAMERA_HEIGHT,
				this.getVertexBufferObjectManager());
		final IAreaShape right = new Rectangle(CAMERA_WIDTH - 2, 0, 2,
				CAMERA_HEIGHT, this.getVertexBufferObjectManager());

		left.setVisible(false);
		right.setVisible(false);

		// Centres the 256-pixel title: 816 / 2 - 128 = 280.
		int xTitle = ((this.CAMERA_WIDTH) / 2) - (256 / 2);
		int yTitle = 50;

		// Hidden ledges on the title image, at y 79 from x 318 to 495 and at y 134 from x 297 to
		// 519, so balls can land on its letters.
		Line titleUp1 = new Line(xTitle + 38, 79, xTitle + 215, 79,
				this.getVertexBufferObjectManager());
		Line titleUp2 = new Line(xTitle + 17, 134, xTitle + 239, 134,
				this.getVertexBufferObjectManager());

		titleUp1.setVisible(false);
		titleUp2.setVisible(false);

		// Static bodies take their position and size from the shapes, so the shapes must be placed
		// before this.
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, ground, BodyType.StaticBody,
				wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, left, BodyType.StaticBody,
				wallFixtureDef);
		PhysicsFactory.createBoxBody(this.mPhysicsWorld, right, BodyType.StaticBody,
				wallFixtureDef);

		PhysicsFactory.createLineBody(this.mPhysicsWorld, titleUp1,
				wallFixtureDef);
		PhysicsFactory.createLineBody(this.mPhysicsWorld, titleUp2,
				wallFixtureDef);

		this.mScene.attachChild(ground);
		this.mScene.attachChild(left);
		this.mScene.attachChild(right);
		this.mScene.attachChild(titleUp1);
		this.mScene.attachChild(titleUp2);

		final AnimatedSprite title = new AnimatedSprite(xTitle, yTitle,
				this.mTitleTextureRegion, this.getVertexBufferObjectManager());

		this.mScene.attachChild(title);

		// Upper parquet row at y = 384, tiles every 64 pixels while x < 880, so 14 tiles from 0 to
		// 832 cover the 816-pixel width.
		int xParquet = 0;
		int yParquet = CAMERA_HEIGHT - 64 - 32;
		while (xParquet < CAMERA_WIDTH + 64) {
			final AnimatedSprite parquet = new AnimatedSprite(xParquet,
					yParquet, this.mParquetTextureRegion,
					this.getVertexBufferObjectManager());
			this.mScene.attachChild(parquet);
			xParquet += 64;
		}

		// Lower row at y = 448 finishes covering the court down to the screen bottom.
		xParquet = 0;
		yParquet = CAMERA_HEIGHT - 32;
		while (xParquet < CAMERA_WIDTH + 64) {
			final AnimatedSprite parquet = new AnimatedSprite(xParquet,
					yParquet, this.mParquetTextureRegion,
					this.getVertexBufferObjectManager());
			this.mScene.attachChild(parquet);
			xParquet += 64;
		}

		/* Celebrity 1 */
		final AnimatedSprite celebOne = new AnimatedSprite(xCelebrities,
				yCelebrities, this.mCelebOneTextureRegion,
				this.getVertexBufferObjectManager());
		this.mScene.attachChild(celebOne);
		/* Timer */
		this.mScene.registerUpdateHandler(new TimerHandler(2f, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Resets x because by now the field holds the last value set in
						// onCreateScene, 561, not this figure's 30.
						xCelebrities = 30;
						// Index 0 pairs this name with celebOne, whose texture was the first key
						// picked.
						final String key = (String) celebritiesOnScreen.get(0);
						final String name = (String) celebrities.get(key);
						final Text mNameCelebOneText = new Text(xCelebrities,
								yCelebrities - 10, mFont, name, getVertexBufferObjectManager());
						mNameCelebOneText.setBlendFunction(GL10.GL_SRC_ALPHA,
								GL10.GL_ONE_MINUS_SRC_ALPHA);
						mNameCelebOneText
								.registerEntityModifier(new FadeOutModifier(5,
										EaseLinear.getInstance()));
						// Over 5 seconds the name fades out while rising from y 164 to y 74, both
						// derived from yCelebrities = 174.
						mNameCelebOneText.registerEntityModifier(new MoveYModifier(5, yCelebrities - 10, yCelebrities - 100, EaseLinear.getInstance()));
						mScene.attachChild(mNameCelebOneText);
					}

				}));

		/* Celebrity 2 */
		xCelebrities = 150;
		// Figure 2 stands at x 150, 120 pixels right of figure 1; its name appears after 5
		// seconds.
		final AnimatedSprite celebTwo = new AnimatedSprite(xCelebrities,
				yCelebrities, this.mCelebTwoTextureRegion,
				this.getVertexBufferObjectManager());
		this.mScene.attachChild(celebTwo);
		/* Timer */
		this.mScene.registerUpdateHandler(new TimerHandler(5f, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {

						// Reset for the same reason as figure 1: the shared field now holds 561.
						xCelebrities = 150;
						final String key = (String) celebritiesOnScreen.get(1);
						final String name = (String) celebrities.get(key);
						final Text mNameCelebTwoText = new Text(xCelebrities,
								yCelebrities - 10, mFont, name, getVertexBufferObjectManager());
						mNameCelebTwoText.setBlendFunction(GL10.GL_SRC_ALPHA,
								GL10.GL_ONE_MINUS_SRC_ALPHA);
						mNameCelebTwoText
								.registerEntityModifier(new FadeOutModifier(5,
										EaseLinear.getInstance()));
						mNameCelebTwoText.registerEntityModifier(new MoveYModifier(5, yCelebrities - 10, yCelebrities - 100, EaseLinear.getInstance()));
						mScene.attachChild(mNameCelebTwoText);
					}
				}));

		/* Celebrity 3 */
		xCelebrities = CAMERA_WIDTH - 30 - 105;
		// Figure 3 sits at 816 - 30 - 105 = 681, so its right edge is 30 pixels from the screen
		// edge; its name appears after 11 seconds.
		final AnimatedSprite celebThree = new AnimatedSprite(xCelebrities,
				yCelebrities, this.mCelebThreeTextureRegion,
				this.getVertexBufferObjectManager());
		this.mScene.attachChild(celebThree);
		/* Timer */
		this.mScene.registerUpdateHandler(new TimerHandler(11f, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Rebuilds 681 because the shared field holds the figure 4 value when this
						// fires.
						xCelebrities = CAMERA_WIDTH - 30 - 105;
						final String key = (String) celebritiesOnScreen.get(2);
						final String name = (String) celebrities.get(key);
						final Text mNameCelebThreeText = new Text(xCelebrities,
								yCelebrities - 10, mFont, name, getVertexBufferObjectManager());
						mNameCelebThreeText.setBlendFunction(
								GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
						mNameCelebThreeText
								.registerEntityModifier(new FadeOutModifier(5,
										EaseLinear.getInstance()));
						mNameCelebThreeText.registerEntityModifier(new MoveYModifier(5, yCelebrities - 10, yCelebrities - 100, EaseLinear.getInstance()));
						mScene.attachChild(mNameCelebThreeText);
					}
				}));

		/* Celebrity 4 */
		xCelebrities = CAMERA_WIDTH - 30 - 105 - 120;
		// Figure 4 is 120 pixels left of figure 3, at x 561; its name appears after 8 seconds,
		// before figure 3's.
		final AnimatedSprite celebFour = new AnimatedSprite(xCelebrities,
				yCelebrities, this.mCelebFourTextureRegion,
				this.getVertexBufferObjectManager());
		this.mScene.attachChild(celebFour);
		/* Timer */
		this.mScene.registerUpdateHandler(new TimerHandler(8f, false,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Recomputes 561 from the same constants rather than trusting the shared
						// field.
						xCelebrities = CAMERA_WIDTH - 30 - 105 - 120;
						final String key = (String) celebritiesOnScreen.get(3);
						final String name = (String) celebrities.get(key);
						final Text mNameCelebFourText = new Text(xCelebrities,
								yCelebrities - 10, mFont, name, getVertexBufferObjectManager());
						mNameCelebFourText.setBlendFunction(
								GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
						mNameCelebFourText
								.registerEntityModifier(new FadeOutModifier(5,
										EaseLinear.getInstance()));
						mNameCelebFourText.registerEntityModifier(new MoveYModifier(5, yCelebrities - 10, yCelebrities - 100, EaseLinear.getInstance()));
						mScene.attachChild(mNameCelebFourText);
					}
				}));

		// Steps the physics world with each scene update; without it balls would never move.
		this.mScene.registerUpdateHandler(this.mPhysicsWorld);

		/* Timer Handler every interval in seconds to draw balls. */
		this.mScene.registerUpdateHandler(new TimerHandler(1f, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {

						// Repeating every second; after 25 balls the timer keeps firing but adds
						// nothing.
						if (numBalls < 25) {

							// x in 0 to 783 keeps a 32-pixel ball inside the width.
							final int randomX = generator
									.nextInt(CAMERA_WIDTH - 32);
							// y in 0 to 233 (480 - 96 - 150 = 234) so balls start well above the
							// ground at 384.
							final int randomY = generator.nextInt(CAMERA_HEIGHT
									- groundHeight - 150);
							Sprite faceBall;
							// A draw of 0 to 99 below 30 gives a mikasa ball, about 30 percent;
							// the rest use the official ball.
							final int randomBall = generator.nextInt(100);
							if (randomBall < 30)
								faceBall = new Sprite(randomX, randomY,
										IntroActivity.this.mMikasaTextureRegion,
										IntroActivity.this
												.getVertexBufferObjectManager());
							else

								faceBall = new Sprite(
										randomX,
										randomY,
										IntroActivity.this.mOfficialTextureRegion,
										IntroActivity.this
												.getVertexBufferObjectManager());
							// Circle body sized from the sprite, using the shared ball fixture.
							final Body bodyBall = PhysicsFactory.createCircleBody(
									IntroActivity.this.mPhysicsWorld, faceBall,
									BodyType.DynamicBody, FIXTURE_DEF);
							// Light damping gradually slows rolling and spinning.
							bodyBall.setLinearDamping(0.2f);
							bodyBall.setAngularDamping(0.2f);

							// Stores the body on the sprite so code holding the sprite can reach
							// its physics body.
							faceBall.setUserData(bodyBall);
							IntroActivity.this.mScene.attachChild(faceBall);

							// The connector copies the body's position and rotation to the sprite
							// each step, both flags true.
							IntroActivity.this.mPhysicsWorld
									.registerPhysicsConnector(new PhysicsConnector(
											faceBall, bodyBall, true, true));
							numBalls++;
						}

					}
				}));

		return this.mScene;
	}

	@Override
	protected void onSetContentView() {
		// Main layout: the render surface fills the frame, with an ad banner over it when not in
		// pro mode.
		final FrameLayout frameLayout = new FrameLayout(this);

		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		// adView stays null in pro mode, so every later use sits behind the same isPro check.
		AdView adView = null;
		if (!MainActivity.isPro) {
			// Put your <PUBLISHER_ID> here
			adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			adView.refreshDrawableState();
			adView.setVisibility(View.VISIBLE);
		}

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

		// 50 density-independent pixels in real pixels; on a 2.0 density screen that is 100,
		// making the top margin 50.
		final int height = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 50, this.getResources()
						.getDisplayMetrics());
		adViewLayoutParams.topMargin = height / 2;

		if (!MainActivity.isPro) {
			adView.loadAd(new AdRequest());
		}

		// The surface view must get the engine as its renderer, or nothing is drawn.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				super.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);

		// The banner is added after the surface view, so it draws on top of the game.
		if (!MainActivity.isPro) {
			frameLayout.addView(adView, adViewLayoutParams);
		}

		this.setContentView(frameLayout, frameLayoutLayoutParams);

		// Empty LinearLayout pinned to the top-left corner of the frame.
		final LinearLayout myLayout = new LinearLayout(this);

		final FrameLayout.LayoutParams heyzapLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.TOP | Gravity.LEFT);

		frameLayout.addView(myLayout, heyzapLayoutParams);

		this.setContentView(frameLayout, frameLayoutLayoutParams);

	}

	protected MenuScene createMenuScene() {
		// Built on mCamera, so onCreateEngineOptions must have run first.
		final MenuScene menuScene = new MenuScene(this.mCamera);

		// The animator lays out and fades in the items, 25 pixels apart.
		menuScene.setMenuAnimator(new AlphaMenuAnimator(25));

		// Each item is grey when selected and white otherwise, with alpha blending for the font
		// edges. Its label comes from string resources.
		final IMenuItem playMenuItem = new ColorMenuItemDecorator(
				new TextMenuItem(MENU_PLAY, this.mFontEnd, getResources().getText(R.string.play).toString(),
						this.getVertexBufferObjectManager()), new Color(0.5f, 0.5f, 0.5f),
				new Color(1, 1, 1));
		playMenuItem
				.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.addMenuItem(playMenuItem);

		final IMenuItem survivalMenuItem = new ColorMenuItemDecorator(
				new TextMenuItem(MENU_SURVIVAL, this.mFontEnd, 
						getResources().getText(R.string.survival).toString(),
						this.getVertexBufferObjectManager()), new Color(0.5f,
						0.5f, 0.5f), new Color(1, 1, 1));
		survivalMenuItem
				.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.addMenuItem(survivalMenuItem);

		final IMenuItem quitMenuItem = new ColorMenuItemDecorator(
				new TextMenuItem(MENU_QUIT, this.mFontEnd, 
						getResources().getText(R.string.quit).toString(),
						this.getVertexBufferObjectManager()), new Color(0.5f, 0.5f, 0.5f),
				new Color(1, 1, 1));
		quitMenuItem.setBlendFunction(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		menuScene.addMenuItem(quitMenuItem);

		/* Builds the menu item animations. */
		menuScene.buildAnimations();

		// Leaves the menu background off so the court and balls stay visible behind the items.
		menuScene.setBackgroundEnabled(false);
		// Keeps the menu's x but moves it 50 pixels down, after buildAnimations has laid out the
		// items.
		menuScene.setPosition(menuScene.getX(), 50);

		// Clicks go to onMenuItemClicked on this activity.
		menuScene.setOnMenuItemClickListener(this);

		return menuScene;
	}
}
