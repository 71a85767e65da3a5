/*
 * Draws a two-layer, horizontally scrolling sine wave across the whole view, driven by ratio
 * properties that an animator sets. When the view is sized, createWaveShader paints one wavelength
 * of both layers into a bitmap the size of the view and wraps it in a repeating BitmapShader. Each
 * onDraw then only moves and scales that shader with a matrix built from the current amplitude,
 * water-level, wavelength and shift ratios, and fills the view with it. No wave is recomputed per
 * frame. Drawing happens only after setShowWave(true) and only once a shader exists.
 */
package com.vallero.jjzx.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 头部水面波纹控件
 */
public class HeaderWaveView extends View {

	// 浅色浪头颜色
	public static final int lightWaveColor = Color.parseColor("#40b7d28d");

	// 深色浪头颜色
	public static final int darkWaveColor = Color.parseColor("#80b7d28d");

	public HeaderWaveView(Context context) {
		super(context);
		init();
	}

	public HeaderWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HeaderWaveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private BitmapShader waveShader;// 用BitmapShader绘制正弦波
	private Matrix shaderMatrix;//用于管理shader变化，比如说后面的随着progress的变换
	private Paint paint;//绘制波纹的画笔

	private float amplitudeRatio = 0.05f;//波纹振幅
	private float waveLengthRatio = 1.0f;//波长
	private float viewWidth;//控件宽
	private float waterLevelRatio = 0.5f;//水高，这里0.5是波纹的竖直基准处
	//波纹偏移

	private float waveShiftRatio = 0.f;

	private double angularFrequency;//波纹的角频率
	private int frontColor = lightWaveColor;//波纹前景色
	private int backColor = darkWaveColor;//波纹背景色

	private float waveBaseY;
	private float waveAmplitude;
	private boolean showWave;

	/**
	 * 初始化
	 */
	private void init() {
		shaderMatrix = new Matrix();
		paint = new Paint();
		paint.setAntiAlias(true);
		// 设置抗锯齿效果
	}

	private void createWaveShader() {
		if (getWidth() <= 0 || getHeight() <= 0) {
			return;
		}

		// One sine period spans the view width, so the bitmap's ends match when it tiles. Example:
		// width 1080 and height 200 give a 1080 px period, a base line at y 100 and an amplitude
		// of 10 px.
		angularFrequency = 2 * Math.PI / getWidth();
		waveAmplitude = getHeight() * 0.05f;
		waveBaseY = getHeight() * 0.5f;
		viewWidth = getWidth();
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		//画波纹
		Paint shaderPaint = new Paint();
		shaderPaint.setStrokeWidth(2f);
		shaderPaint.setAntiAlias(true);
		shaderPaint.setColor(backColor);

		int mWaveLength = getWidth() + 1;
		getHeight();
		float[] mWaterY = new float[mWaveLength];
		shaderPaint.setColor(frontColor);
		// Each column x from 0 to width is painted from the wave's y up to the top edge, filling
		// the area above the curve; the y values are saved for the second layer.
		for (int beginX = 0; beginX < mWaveLength; beginX++) {
			double wx = beginX * angularFrequency;
			float beginY = (float) (waveBaseY + waveAmplitude * Math.sin(wx));
			float endY = 0 - 1;
			canvas.drawLine(beginX, beginY, beginX, endY, shaderPaint);
			mWaterY[beginX] = beginY;
		}

		shaderPaint.setColor(backColor);
		// The second layer reuses the saved heights read a quarter width ahead, modulo the array
		// length. With width 1080 the shift is 270, so column 0 takes the height of column 270.
		// This layer is drawn over the first in the back colour, and both default colours are
		// translucent, so the overlap blends.
		final int wave2Shift = (int) (viewWidth / 4);//第二条波纹向后错开四分之一宽度

		for (int beginX = 0; beginX < mWaveLength; beginX++) {
			canvas.drawLine(beginX, mWaterY[(beginX + wave2Shift) % mWaveLength], beginX, 0 - 1, shaderPaint);
		}

		//用之前创建好的位图来初始化BitmapShader
		waveShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
		paint.setShader(waveShader);


	}

	public float getAmplitudeRatio() {
		return amplitudeRatio;
	}

	/**
	 * Computes a water-line height from the same ratios: level times height, plus the base
	 * amplitude scaled by amplitudeRatio / 0.05 times sin(2π·shift), since width times
	 * angularFrequency is 2π. Example: height 200, level 0.9, amplitudeRatio 0.03 and shift 0.25
	 * give 180 + 6·1 = 186. Before the first size change, angularFrequency and waveAmplitude are
	 * still 0, so only the level term remains.
	 */
	public float getSinHeight() {
		double wathu_liushui = waterLevelRatio * getHeight();
		double xiugai_day = (amplitudeRatio / 0.05f) * waveAmplitude;
		double tiaozheng_taiyang = wathu_liushui + xiugai_day * Math.sin(waveShiftRatio * getWidth() * angularFrequency);
		return (float) tiaozheng_taiyang;
	}

	public float getWaterLevelRatio() {
		return waterLevelRatio;
	}

	public float getWaveShiftRatio() {
		return waveShiftRatio;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (showWave && (waveShader != null)) {
			Shader shader = waveShader;

			// The shader is reattached here because the else branch clears it whenever a frame is
			// drawn with the wave hidden.
			if (paint.getShader() == null) {
				paint.setShader(waveShader);
			}

			// Scale shader according to waveLengthRatio and amplitudeRatio
			// this decides the size of waves
			shaderMatrix.setScale(waveLengthRatio / 1.0f, amplitudeRatio / 0.05f, 0, waveBaseY);
			// translate shader according to waveShiftRatio and waterLevelRatio
			// this decides the start position(vertical) and animation(horizontal) of waves
			shaderMatrix.postTranslate(waveShiftRatio * getWidth(), (0.5f - (1.0f - waterLevelRatio)) * getHeight());

			// assign matrix to the shader
			shader.setLocalMatrix(shaderMatrix);

			// The matrix maps the bitmap onto the view. With amplitudeRatio 0.03, heights are
			// scaled by 0.6 around waveBaseY, so a 10 px amplitude becomes 6 px. The vertical
			// offset reduces to (waterLevelRatio − 0.5) × height, so level 0.9 on a 200 px view
			// moves the wave 80 px down. The shift ratio moves it sideways by that fraction of the
			// width.
			canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
		}
		else {
			paint.setShader(null);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The bitmap depends on the view size, so it is rebuilt on every size change; a zero width
		// or height returns early and leaves any earlier shader in place.
		createWaveShader();
	}

	/**
	 * WaveAnimator's property animators find this setter and the water-level and shift setters by
	 * name, so renaming any of them stops the animation; each setter redraws only when the value
	 * actually changes.
	 */
	public void setAmplitudeRatio(float amplitudeRatio) {
		if (this.amplitudeRatio != amplitudeRatio) {
			this.amplitudeRatio = amplitudeRatio;
			invalidate();
		}
	}

	/**
	 * Takes effect at the next draw; this setter does not request one itself.
	 */
	public void setShowWave(boolean showWave) {
		this.showWave = showWave;
	}

	public void setWaterLevelRatio(float waterLevelRatio) {
		if (this.waterLevelRatio != waterLevelRatio) {
			this.waterLevelRatio = waterLevelRatio;
			invalidate();//主动调 onDraw
		}
	}

	/**
	 * The new colours are used only when createWaveShader next runs, which happens on a size
	 * change, so they must be set before layout to appear.
	 */
	public void setWaveColor(int frontColor, int backColor) {
		this.frontColor = frontColor;
		this.backColor = backColor;
	}

	public void setWaveShiftRatio(float waveShiftRatio) {
		if (this.waveShiftRatio != waveShiftRatio) {
			this.waveShiftRatio = waveShiftRatio;
			invalidate();
		}
	}
}
