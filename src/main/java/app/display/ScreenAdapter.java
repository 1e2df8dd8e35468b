/*
 * Rescales the app's display metrics so that a fixed design size in dp spans the screen side
 * chosen by the scale mode. init records the original density, density DPI and scaled density. It
 * then computes target values and writes them into the Application's DisplayMetrics.
 * applyScaledDisplayMetrics and restoreDisplayMetrics later switch any Context's metrics between
 * these two recorded sets. One shared instance holds this state, so init has to run before the
 * other calls.
 */
package app.display;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import org.jetbrains.annotations.NotNull;

public class ScreenAdapter {
    private float designSize;
    private int screenWidthPx;
    private int screenHeightPx;
    private int originalDensityDpi;
    private int targetDensityDpi;
    private float originalDensity;
    private float targetDensity;
    private float originalScaledDensity;
    private float targetScaledDensity;
    private ScaleMode scaleMode;
    /**
     * The ratio of {@link DisplayMetrics#scaledDensity} to {@link
     * DisplayMetrics#density}.
     */
    private float scaledDensityRatio = 0.0f;

    private static ScreenAdapter instance;

    private ScreenAdapter() {

    }

    public static ScreenAdapter getInstance() {
        if(instance == null){
            synchronized (ScreenAdapter.class){
                if(instance == null){
                    instance = new ScreenAdapter();
                }
            }
        }
        return instance;
    }

    public void init(@NotNull Application application, ScaleMode scaleMode, float designSize){
        this.scaleMode = scaleMode;
        this.designSize = designSize;

        if(designSize < 0){
            throw new RuntimeException("whole数据必须大于0");
        }
        DisplayMetrics displayMetrics = application.getResources().getDisplayMetrics();
        screenHeightPx = displayMetrics.heightPixels;
        screenWidthPx = displayMetrics.widthPixels;

        float originalDensity = displayMetrics.density;
        float originalScaledDensity = displayMetrics.scaledDensity;
        // Keeping this ratio lets the target scaled density carry the same font scale, relative to
        // density, that the device had before scaling.
        scaledDensityRatio = originalScaledDensity / originalDensity;
        originalDensityDpi = displayMetrics.densityDpi;

        this.originalDensity = originalDensity;
        this.originalScaledDensity = originalScaledDensity;

        // WIDTH divides the shorter screen side and HEIGHT the longer, so the result does not
        // change with orientation. Example: a 1080x1920 screen with WIDTH and designSize 360 gives
        // density 1080/360 = 3.0, densityDpi 160*3 = 480, and scaledDensity 3.0 times the ratio.
        if(scaleMode == ScaleMode.WIDTH){
            targetDensity = Math.min(screenWidthPx, screenHeightPx) / designSize;
            targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
            targetScaledDensity = targetDensity * scaledDensityRatio;
        } else {
            targetDensity = Math.max(screenWidthPx, screenHeightPx) / designSize;
            targetDensityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * targetDensity);
            targetScaledDensity = targetDensity * scaledDensityRatio;
        }

        // This writes into the Application's own metrics object, so resources read from it
        // afterwards use the target values.
        displayMetrics.density = targetDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        displayMetrics.scaledDensity = targetScaledDensity;
    }

    public enum ScaleMode {
        WIDTH,
        HEIGHT
    }

    public int getScreenWidth() {
        return screenWidthPx;
    }

    public int getScreenHeight() {
        return screenHeightPx;
    }

    public int getTargetDensityDpi(){
        return targetDensityDpi;
    }

    /**
     * Before init the stored originals are still 0, so this method and applyScaledDisplayMetrics
     * should only run after init.
     */
    public void restoreDisplayMetrics(@NotNull Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.density = originalDensity;
        displayMetrics.densityDpi = originalDensityDpi;
        displayMetrics.scaledDensity = originalScaledDensity;
    }

    public void applyScaledDisplayMetrics(@NotNull Context context){
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.density = targetDensity;
        displayMetrics.densityDpi = targetDensityDpi;
        displayMetrics.scaledDensity = targetScaledDensity;
    }

}
