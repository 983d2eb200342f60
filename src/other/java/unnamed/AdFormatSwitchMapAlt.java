/*
 * Holds a second, identically filled table for z11$d constants: slots 3, 4, 2, 5 and 6 receive 1
 * to 5 in that order, and unset slots remain 0. Each store sits in its own try, so one failing
 * entry does not stop the rest.
 */
package unnamed;

import ads_mobile_sdk.z11$d;

// Maps enum ordinals to the case labels of a switch statement.
public abstract class AdFormatSwitchMapAlt {
    public static final int[] $SwitchMap$ads_mobile_sdk$z11$d = new int[z11$d.values().length];

    static {
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ads_mobile_sdk$z11$d[6] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
