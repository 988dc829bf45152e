/*
 * Shrinks, fades and lowers ViewPager pages as they move off centre: position 0 gets scale 1,
 * alpha 1 and translationZ 1, falling linearly to 0.8, 0.7 and 0.7 at ±1; pages further out keep
 * minimum scale and alpha, and their translationZ is not touched.
 */
package com.fenvonia.modulecourse.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {

    private float MIN_SCALE = 0.8f;

    private float MIN_ALPHA = 0.7f;

    private float MIN_TRANSLATE = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else {
            //该变量在 [MIN_SCALE , 1]
            float scaleFactor = Math.max((1 - Math.abs(position)) * (1 - MIN_SCALE) + MIN_SCALE, MIN_ALPHA);
            float alpha = Math.max(MIN_ALPHA, (1 - Math.abs(position)) * (1 - MIN_ALPHA) + MIN_ALPHA);

            page.setAlpha(alpha);

            page.setScaleX(scaleFactor);

            page.setScaleY(scaleFactor);
            // 设置不同页面的 z 轴值的高度
            float elevationFactor = (1 - Math.abs(position)) * (1 - MIN_ALPHA) + MIN_ALPHA;
            float elevation = Math.max(elevationFactor, (1 - Math.abs(position)) * (1 - MIN_ALPHA) + MIN_ALPHA);

            page.setTranslationZ(elevation);
        }
    }

}
