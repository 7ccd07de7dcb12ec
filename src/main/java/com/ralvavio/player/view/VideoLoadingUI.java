/*
 * A centred vertical stack of a progress spinner above one line of text, which the owner shows
 * over the video while it loads and hides afterwards.
 */
package com.ralvavio.player.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The loading overlay over the video: a spinner above a line of text. */
public class VideoLoadingUI extends LinearLayout {

	private final TextView loadingText;

	public VideoLoadingUI(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER);
		addView(new ProgressBar(context));
		loadingText = new TextView(context);
		addView(loadingText);
	}

	/**
	 * Any state other than VISIBLE counts as hidden, INVISIBLE included; hide itself uses GONE, so
	 * the overlay also gives up its space.
	 */
	public boolean isHidden() {
		return getVisibility() != VISIBLE;
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}

	public void setLoadingText(String text) {
		loadingText.setText(text);
	}
}
