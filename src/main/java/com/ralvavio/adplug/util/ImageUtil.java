/*
 * Rounds a bitmap's corners. It first draws a rounded rectangle with radius 12 into a new
 * ARGB_8888 bitmap of the same size, then paints the source through that mask.
 */
package com.ralvavio.adplug.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/** Picture helpers for the ads. */
public class ImageUtil {

	private static final float CORNER = 12f;

	/** A copy of the picture with rounded corners. */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(new RectF(rect), CORNER, CORNER, paint);
		// SRC_IN keeps source pixels only where the rounded rectangle was already drawn, so the
		// corners stay transparent. This is why the mask has to be drawn before the bitmap.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
