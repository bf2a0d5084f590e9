/*
 * Checks that BannerUtil.startRoundBanner gives a Banner one pager page per image URL and that
 * each loaded image is drawn with transparent rounded corners. Native graphics mode is set so
 * Bitmap pixels hold real colours that getPixel can read.
 */
package com.example.administrator.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.example.administrator.AppTest;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerUtilTest extends AppTest {

    @Test
    public void theRoundBannerShowsItsImagesWithRoundCorners() {
        Activity host = start(Activity.class);
        Banner banner = new Banner(host, null);
        host.setContentView(banner);
        BannerUtil.startRoundBanner(banner, Arrays.asList("http://localhost:8089/img/share1.png", "http://localhost:8089/img/share2.png"));
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Two URLs give an adapter count of 2.
        assertEquals(2, pager.getAdapter().getCount());
        // An exact 400 × 200 measure and layout gives the pages a size, so the images can be
        // loaded and drawn.
        banner.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 400, 200);
        for (int page = 0; page < 2; page++) {
            ImageView image = (ImageView) pager.getChildAt(page);
            // Image loading is asynchronous; the page holds a GlideBitmapDrawable only once its
            // bitmap has arrived.
            waitFor(() -> image.getDrawable() instanceof GlideBitmapDrawable);
            Bitmap bitmap = ((GlideBitmapDrawable) image.getDrawable()).getBitmap();
            // the backend's placeholder is a plain square: the corner is cut off, the middle shows
            assertEquals(0, Color.alpha(bitmap.getPixel(0, 0)));
            assertEquals(255, Color.alpha(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2)));
        }
    }
}
