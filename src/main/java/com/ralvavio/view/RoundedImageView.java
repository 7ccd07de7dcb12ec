/*
 * An ImageView that shows a bitmap with rounded corners through RoundedDrawable. The drawable
 * paints the bitmap with a clamped BitmapShader stretched to its bounds and draws one rounded
 * rectangle. It then paints plain squares over the corners flagged in corners, so those corners
 * come out square. The CORNER_ constants are bit flags combined with |, and CORNER_ALL holds all
 * four bits. The constructors and the drawing code also print to standard output.
 */
package com.ralvavio.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆角imageview，待优化
 * 通过shader来画图，再画上指定圆角
 */
public class RoundedImageView extends ImageView {
    /**
     * 不含任何角
     */
    public final static int CORNER_NONE = 0x0000;

    /**
     * 左上角→CORNER_TOP_LEFT
     */
    public final static int CORNER_TOP_LEFT = 0x0001;

    /**
     * 右上角→CORNER_TOP_RIGHT
     */
    public final static int CORNER_TOP_RIGHT = 0x0002;

    /**
     * 左下角→CORNER_BOTTOM_LEFT
     */
    public final static int CORNER_BOTTOM_LEFT = 0x0004;

    /**
     * 右下角→CORNER_BOTTOM_RIGHT
     */
    public final static int CORNER_BOTTOM_RIGHT = 0x0008;

    /**
     * 所有角，相当于CORNER_TOP_LEFT|CORNER_TOP_RIGHT|CORNER_BOTTOM_LEFT|CORNER_BOTTOM_RIGHT
     */
    public final static int CORNER_ALL = 0x000f;

    public RoundedImageView(Context context) {
        super(context);
        System.out.println("RoundedImageView构造1");
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        System.out.println("RoundedImageView构造2");
    }

    /**
     * Each call replaces the current drawable with a new RoundedDrawable. radius is in the units
     * of the drawable's bounds, and corners is a mask of CORNER_ flags.
     */
    public void setRoundedBitmap(Bitmap bitmap, int radius, int corners) {
        System.out.println("RoundedImageView中setImage");
        this.setImageDrawable(
                new RoundedDrawable(bitmap, radius, corners));
    }

    public static class RoundedDrawable extends Drawable {
        protected final RectF bounds = new RectF();
        protected final RectF bitmapRect;
        protected final BitmapShader shader;
        protected final Paint paint;

        protected final float radius;//圆角大小
        private int corners;//角标志位

        public RoundedDrawable(Bitmap bitmap, int radius, int corners) {
            this.radius = radius;
            this.corners = corners;

            // CLAMP on both axes repeats edge pixels wherever the shader is sampled outside the
            // bitmap.
            shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(shader);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            // Only the width and height are kept, with the origin at 0,0. draw relies on this when
            // it places the corner squares at 0 and at bounds.right and bounds.bottom.
            this.bounds.set(0, 0, bounds.width(), bounds.height());
            Matrix shaderMatrix = new Matrix();
            // FILL scales each axis on its own, so the aspect ratio is not kept. A 200x100 bitmap
            // in 400x400 bounds is scaled 2x across and 4x down.
            shaderMatrix.setRectToRect(bitmapRect, this.bounds, Matrix.ScaleToFit.FILL);
            shader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void draw(Canvas canvas) {
            // corners中被标记的角用矩形覆盖成直角
            int curCorner = corners^ RoundedImageView.CORNER_ALL;
            // curCorner has a bit cleared exactly where corners has it set. For corners =
            // CORNER_TOP_LEFT (0x1), 0x1 ^ 0xf = 0xe, so only the top-left test below finds 0 and
            // squares that corner. The other three corners stay rounded from this drawRoundRect.
            canvas.drawRoundRect(bounds,radius,radius,paint);

            // Each square is radius by radius and uses the same shader paint, so it fills the
            // rounded-off area with the matching part of the bitmap.
            if ((curCorner & RoundedImageView.CORNER_TOP_LEFT) == 0) {
                System.out.println("左上");
                canvas.drawRect(0, 0, radius, radius, paint);
            }
            else {
                System.out.println("左上e");
            }

            if ((curCorner & RoundedImageView.CORNER_TOP_RIGHT) == 0) {
                System.out.println("右上");
                canvas.drawRect(bounds.right - radius, 0, bounds.right, radius, paint);
            }
            else {
                System.out.println("右上e");
            }

            if ((curCorner & RoundedImageView.CORNER_BOTTOM_LEFT) == 0) {
                System.out.println("左下");
                canvas.drawRect(0, bounds.bottom - radius, radius, bounds.bottom, paint);
            }
            else {
                System.out.println("左下e");
            }

            if ((curCorner & RoundedImageView.CORNER_BOTTOM_RIGHT) == 0) {
                System.out.println("右下");
                canvas.drawRect(bounds.right - radius, bounds.bottom - radius, bounds.right, bounds.bottom, paint);
            }
            else {
                System.out.println("右下e");
            }
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the rounded corners leave transparent pixels.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }
    }


}
