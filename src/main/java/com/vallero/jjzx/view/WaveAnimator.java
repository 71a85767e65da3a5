/*
 * Drives a HeaderWaveView through three property animators played together: a looping horizontal
 * shift, a looping amplitude change and a one-time water-level change. The constructor sets the
 * wave colours and builds the set. start shows the wave and starts the set the first time it is
 * called. ObjectAnimator finds the view's setters by the property names given here, so those
 * strings must match the setter names in HeaderWaveView.
 */
package com.vallero.jjzx.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制波浪的动画效果
 * 
 */
public class WaveAnimator {

	private HeaderWaveView waveView; // 波浪控件
	private ObjectAnimator introAnimator;//初始入场动画
	private AnimatorSet animatorSet;//所有系统动画集合
	private ObjectAnimator amplitudeAnimator;//波纹浪花值变化动画

	private boolean paused = false;
	private boolean running = false;
	private boolean started = false;

	/**
	 * With equal start and end values, as here, the level and amplitude animators hold constant
	 * values: 0.9 for the water level and 0.03 for the amplitude.
	 */
	private float startWaterLevel = 0.9f;
	private float endWaterLevel = 0.9f;
	private float minAmplitude = 0.03f;
	private float maxAmplitude = 0.03f;
	private float waveSpeed = 85f;

	/**
	 * 
	 * @param waveView   波浪控件
	 * @param frontColor 浪尖颜色
	 * @param backColor  浪底颜色
	 */
	public WaveAnimator(HeaderWaveView waveView, int frontColor, int backColor) {
		this.waveView = waveView;
		// Colours go to the view first, but the view reads them only when it next builds its
		// shader on a size change.
		waveView.setWaveColor(frontColor, backColor);
		createAnimators();
	}

	/**
	 * 设置波浪动画效果
	 */
	private void createAnimators() {
		List<Animator> list = new ArrayList<Animator>();

		ObjectAnimator waterLevelAnimator = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", startWaterLevel, endWaterLevel);
		waterLevelAnimator.setDuration(10000);// 10秒
		waterLevelAnimator.setInterpolator(new DecelerateInterpolator());//减速，开始的时候快然后慢

		amplitudeAnimator = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", minAmplitude, maxAmplitude);
		amplitudeAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
		amplitudeAnimator.setRepeatMode(ValueAnimator.REVERSE);//重复模式：颠倒
		amplitudeAnimator.setDuration(5000);//5s
		amplitudeAnimator.setInterpolator(new LinearInterpolator());//匀速差值类

		// 0.0 -> 1.0
		ObjectAnimator waveShiftAnimator = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1.0f);
		// One run moves the wave a full view width over 10 s and then restarts from 0, which lines
		// up because the wave bitmap repeats every width.
		waveShiftAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
		waveShiftAnimator.setDuration(10000L);//10s
		waveShiftAnimator.setInterpolator(new LinearInterpolator());//匀速
		list.add(waveShiftAnimator);
		list.add(amplitudeAnimator);
		list.add(waterLevelAnimator);

		animatorSet = new AnimatorSet();
		animatorSet.playTogether(list);
	}

	public void start() {
		// 初始化waveView 载入属性
		waveView.setShowWave(true);

		// The running flag makes repeat calls return right after showing the wave, and started
		// ensures the set is started only once for this object.
		if (!(animatorSet == null || running)) {
			// 全部动画的开始
			running = true;
			paused = false;

			// 初始的从小到大的动画
			if (introAnimator != null) {
				// Ramps the amplitude from almost zero up to minAmplitude over one second.
				introAnimator = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.00001f, minAmplitude);
				introAnimator.setDuration(1000);
				introAnimator.start();
			}

			// 首次开始时启动动画集合
			if (!started) {
				animatorSet.start();
				started = true;
			}

		}
	}

}
