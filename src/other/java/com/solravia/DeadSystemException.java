/*
 * Supplies the settings for a dialog: an image, a link, a title, a message, colours, sizes, two
 * buttons and how often it shows. Every text and colour getter first calls getData, then passes
 * the array, a start index, a length and a number to a helper method. Colour getters also pass
 * that helper's string to ۦۦ۟ۢ to get an int. Sizes, radii and counts are fixed numbers.
 */
package com.solravia;

import com.nordator.zerocleaner.ui.activities.main._u6dfu6e3u6e4u6e5u6e0;
import com.nordator.zerocleaner.ui.activities.main._u6e4u6e7u6e3;

import i5._u6dfu6e3u6e8u6e7u6e1;
import i5._u6e2u6e1u6e4u6e8;

public class DeadSystemException {

    /**
     * Each getter reads its own range of this table, and the ranges sit back to back from index 0
     * up to 175 with no overlap, so changing one entry affects one getter.
     */
    private static final short[] data = {2042, 2031, 2029, 2029, 1949, 1951, 1951, 1906, 1891, 1893, 1893, 1813, 1815,
            1815, 1349, 1366, 1366, 1367, 1361, 1366, 1366, 2226, 2199, 2193, 2198, 2264, 2229, 2177, 2264, 2220, 2205,
            2196, 2205, 2207, 2186, 2201, 2197, 2264, 2238, 2199, 2186, 2264, 2225, 2198, 2187, 2188, 2201, 2198, 2188,
            2264, 2221, 2184, 2204, 2201, 2188, 2205, 2187, 2264, 2233, 2198, 2204, 2264, 2230, 2205, 2191, 2264, 2229,
            2199, 2204, 2187, 2265, 2841, 2841, 2856, 2838, 2819, 2849, 2858, 2868, 2893, 2897, 2897, 2901, 2902, 2847,
            2826, 2826, 2897, 2903, 2827, 2880, 2880, 2826, 2903, 2921, 2916, 2930, 2895, 2914, 2459, 2557, 2443, 2557,
            2445, 2557, 2554, 2797, 2814, 2814, 2809, 2703, 2814, 2814, 645, 662, 662, 663, 657, 662, 662, 575, 556,
            556, 555, 606, 556, 556, 2133, 2099, 2117, 2099, 2115, 2099, 2100, -9894, -9031, -9894, -9029, -9894, -9074,
            -9894, -9031, -9894, -9033, -9894, -9040, 337, 322, 322, 325, 307, 322, 322, 2111, 2137, 2095, 2137, 2089,
            2137, 2142, -11359, -10637, -11359, -10676, -11359, -10677, -11359, -10676, -11359, -10674, -11359, -10639,
            -11359, -10688, -11359, -10636};

    public static String getImage() {
        // This is the only string getter that does not go through getData, so the check in getData
        // has no effect on it.
        return _u6dfu6e3u6e8u6e7u6e1._۟۟ۡۢ();
    }

    public static int getImageWidth() {
        return 145;
    }

    public static int getImageHeight() {
        return 145;
    }

    public static String getLink() {
        // The link takes 20 entries starting at 79, so indices 79 to 98, right after the title
        // range of 71 to 78.
        return _u6e4u6e7u6e3._ۣۦۤ۟(getData(), 79, 20, 2853);
    }

    // Encoded string table, or null when the check fails
    public static short[] getData() {
        // Only a result above zero exposes the table, so zero and negative results both give null
        // to every caller.
        return _u6e2u6e1u6e4u6e8._۟ۧۦۥۨ() > 0 ? data : null;
    }

    public static String getDialogTitle() {
        return _u6e2u6e1u6e4u6e8._۟ۡۤۦۦ(getData(), 71, 8, 2894);
    }

    public static String getDialogMesg() {
        // The message is the longest range, 50 entries from index 21, so indices 21 to 70.
        return _u6dfu6e3u6e4u6e5u6e0._ۢۦۣ۟(getData(), 21, 50, 2296);
    }

    public static int getDialogRadius() {
        return 26;
    }

    public static int getTopBackgroundColor() {
        // The helper reads 7 entries from index 113 here, and most colour getters read 7-entry
        // ranges that ۦۦ۟ۢ turns into an int.
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6e2u6e1u6e4u6e8._۟ۡۤۦۦ(getData(), 113, 7, 678));
    }

    public static int getTitleColor() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6dfu6e3u6e4u6e5u6e0._ۢۦۣ۟(getData(), 106, 7, 2766));
    }

    public static float getTitleTextSize() {
        return 20;
    }

    public static int getMesgColor() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6e4u6e7u6e3._ۣۦۤ۟(getData(), 99, 7, 2488));
    }

    public static float getMesgTextSize() {
        return 15;
    }

    public static int getDialogBackgroundColor() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6dfu6e3u6e8u6e7u6e1._ۤۤۧۢ(getData(), 14, 7, 1382));
    }

    public static int getbtn1Color() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6e2u6e1u6e4u6e8._۟ۡۤۦۦ(getData(), 127, 7, 2166));
    }

    public static int getbtn1BackColor() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6e4u6e7u6e3._ۣۦۤ۟(getData(), 120, 7, 540));
    }

    public static int getbtn1Radius() {
        return 17;
    }

    public static float getbtn1TextSize() {
        return 12;
    }

    public static String getbtn1Title() {
        // The first button title takes 12 entries, indices 134 to 145, which sits between the
        // first and second button colour ranges.
        return _u6dfu6e3u6e4u6e5u6e0._ۢۦۣ۟(getData(), 134, 12, 367);
    }

    public static int getButton1HoverColor() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6dfu6e3u6e8u6e7u6e1._ۤۤۧۢ(getData(), 0, 7, 2009));
    }

    public static int getbtn2Color() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6e2u6e1u6e4u6e8._۟ۡۤۦۦ(getData(), 153, 7, 2076));
    }

    public static int getbtn2BackColor() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6e2u6e1u6e4u6e8._۟ۡۤۦۦ(getData(), 146, 7, 370));
    }

    public static int getbtn2Radius() {
        return 17;
    }

    public static float getbtn2TextSize() {
        return 12;
    }

    public static String getbtn2Title() {
        // This is the last range, 16 entries from index 160, so it ends at index 175.
        return _u6e4u6e7u6e3._ۣۦۤ۟(getData(), 160, 16, 2964);
    }

    public static int getButton2HoverColor() {
        return _u6e4u6e7u6e3.ۦۦ۟ۢ(_u6dfu6e3u6e8u6e7u6e1._ۤۤۧۢ(getData(), 7, 7, 1873));
    }

    public static int getShowCount() {
        // The same fixed value is returned on each call, with no stored counter here.
        return 1;
    }

    public static boolean isAlwaysShowToast() {
        return false;
    }

}
