/*
 * Gathers stateless helpers: resource lookup by name through the app's R package, alpha dimming, a
 * shared Random, text for equip counts and items, and the character portrait table.
 */
package com.game.sh_crew.rebuildingsagachina.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.game.sh_crew.rebuildingsagachina.R;
import com.game.sh_crew.rebuildingsagachina.common.model.CharactorType;
import com.game.sh_crew.rebuildingsagachina.data.ItemInfo;

import java.util.Random;

/**
 * Helpers shared by the screens and the master data.
 */
public class CommonUtil {

    private static final Random RANDOM = new Random();

    /** In the order of CharactorType. */
    private static final int[] CHARACTOR_IMAGES = {R.drawable.tau_b_left, R.drawable.frol_b_left,
            R.drawable.phiro_b_left, R.drawable.nastasia_b_left, R.drawable.giovanni_b_left, R.drawable.campanella_b_left};

    /**
     * 名前で指定したリソースのID
     */
    public static int getResourceId(Resources resources, String name, String type) {
        // getIdentifier searches the package of the generated R class and returns 0 when no
        // resource has that name and type.
        return resources.getIdentifier(name, type, R.class.getPackage().getName());
    }

    /**
     * 名前で指定した文字列配列
     */
    public static String[] getStringArray(Context context, String name) {
        // An unknown name gives id 0, for which getStringArray throws Resources.NotFoundException.
        return context.getResources().getStringArray(getResourceId(context.getResources(), name, "array"));
    }

    public static Bitmap loadBitmap(Resources resources, String name) {
        return BitmapFactory.decodeResource(resources, getResourceId(resources, name, "drawable"));
    }

    /**
     * 淡く表示する
     */
    public static void dim(View view) {
        view.setAlpha(0.4f);
    }

    public static void undim(View view) {
        view.setAlpha(1f);
    }

    public static int randomIndex(int size) {
        // Returns 0 to size - 1; a size of zero or less makes nextInt throw
        // IllegalArgumentException.
        return RANDOM.nextInt(size);
    }

    public static String describeEquip(int count, Context context) {
        return context.getString(R.string.equip_count, count);
    }

    public static String describeItem(ItemInfo info, Context context) {
        return context.getString(info.equipable ? R.string.item_equipable : R.string.item_not_equipable, info.text);
    }

    public static String imageName(String imageId) {
        // E.g. "tau" becomes "tau_b_left".
        return imageId + "_b_left";
    }

    public static int getIconSize(Activity activity) {
        // 48 density-independent pixels in device pixels, truncated: density 1.5 gives 72, 2.0
        // gives 96.
        return (int) (48 * activity.getResources().getDisplayMetrics().density);
    }

    public static int getCharactorImageRes(String charactorId) {
        // Indexes the image table by the type's ordinal, so the table needs one drawable per
        // constant in declaration order; an ordinal past its end throws
        // ArrayIndexOutOfBoundsException.
        return CHARACTOR_IMAGES[CharactorType.fromString(charactorId).ordinal()];
    }
}
