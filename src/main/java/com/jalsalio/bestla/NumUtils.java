package com.jalsalio.bestla;

public class NumUtils {
    /**
     * Rounds up to the next leading digit: 345 gives (3+1) × 100 = 400.
     */
    public float getNum(float f) {
        Math.ceil(f);
        String str = String.valueOf(f);   //完全转换
        int num = 1;
        for (int index = 0; index < (int) (Math.log10(f)); index++) {
            num = num * 10;
        }
        return (Integer.parseInt(str.substring(0, 1)) + 1) * num;
    }
}
