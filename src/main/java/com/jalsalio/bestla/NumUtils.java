package com.jalsalio.bestla;

public class NumUtils {
    /**
     * Rounds up to the next leading digit: 345 gives (3+1) × 100 = 400, and -345 gives -400.
     */
    public float getNum(float f) {
        Math.ceil(f);
        String str = String.valueOf(Math.abs(f));   //完全转换
        int num = 1;
        for (int index = 0; index < (int) (Math.log10(Math.abs(f))); index++) {
            num = num * 10;
        }
        return (f < 0 ? -1 : 1) * (Integer.parseInt(str.substring(0, 1)) + 1) * num;
    }
}
