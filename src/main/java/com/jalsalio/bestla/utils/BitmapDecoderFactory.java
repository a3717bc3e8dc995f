/*
 * Reports image info as an int array and creates a BitmapRegionDecoder, which may throw
 * IOException.
 */
package com.jalsalio.bestla.utils;

import android.graphics.BitmapRegionDecoder;

import java.io.IOException;

public interface BitmapDecoderFactory {
        int[] getImageInfo();

        BitmapRegionDecoder made() throws IOException;
    }
