/*
 * Runs a one-scene game activity that shows which mode it was started in. The engine calls the
 * three overrides in order: first the options with a fixed landscape 816 by 480 camera, then
 * loading a white 20-pixel font, then building the scene. The font is therefore loaded before the
 * scene's text uses it. The scene is a grey background with a single mode label centred in the
 * camera.
 */
package com.pelvavex.retrobasket;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Game screen started from the intro's menu. It shows the mode picked there: survival when the
 * intent carries the "isSurvival" extra, normal play otherwise.
 */
public class MainActivity extends SimpleBaseGameActivity {

	/** This is the free edition, with ads. */
	public static boolean isPro = false;

	/**
	 * The scene centres its label against these same two values, so a change here moves the label
	 * with the camera.
	 */
	private int CAMERA_HEIGHT = 480;
	private int CAMERA_WIDTH = 816;

	private Font mFont;

	@Override
	public EngineOptions onCreateEngineOptions() {
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new FillResolutionPolicy(), new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT));
	}

	@Override
	public void onCreateResources() {
		// Asset names given to the factory are read under font/, so the file opened is
		// font/PressStart2P.ttf.
		FontFactory.setAssetBasePath("font/");
		// Glyphs are drawn into a 512 by 512 atlas, and load() must run before any text draws with
		// this font.
		this.mFont = FontFactory.createFromAsset(this.getFontManager(),
				new BitmapTextureAtlas(this.getTextureManager(), 512, 512,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA), this.getAssets(),
				"PressStart2P.ttf", 20, true, android.graphics.Color.WHITE);
		this.mFont.load();
	}

	@Override
	public Scene onCreateScene() {
		final Scene scene = new Scene();
		scene.setBackground(new Background(0.3f, 0.3f, 0.3f, 1f));

		// A missing extra reads as false, so an intent without it shows normal play.
		final boolean isSurvival = getIntent().getBooleanExtra("isSurvival", false);
		final Text mode = new Text(0, 0, mFont, getResources().getText(
				isSurvival ? R.string.survival : R.string.play), getVertexBufferObjectManager());
		// Centres the label from its measured size. For example, a label 160 wide gets x = (816 -
		// 160) / 2 = 328.
		mode.setPosition((CAMERA_WIDTH - mode.getWidth()) / 2,
				(CAMERA_HEIGHT - mode.getHeight()) / 2);
		scene.attachChild(mode);
		return scene;
	}
}
