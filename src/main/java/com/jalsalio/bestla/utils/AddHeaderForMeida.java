/*
 * Attaches one custom request header to a KSYMediaPlayer's data source and returns the same player
 * instance, so the call can be chained.
 */
package com.jalsalio.bestla.utils;

import android.content.Context;
import android.net.Uri;

import com.ksyun.media.player.KSYMediaPlayer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AddHeaderForMeida {
    public static KSYMediaPlayer addHeader(Context context,KSYMediaPlayer mMediaPlayer,Uri uri,String header,String headercontent) throws IOException {
        //添加自定义header
        Map<String, String> headers = new HashMap<String, String>();
        headers.put(header, headercontent);
        // Only the single header/value pair is sent. Any IOException from setDataSource goes to
        // the caller.
        mMediaPlayer.setDataSource(context, uri, headers);
        return mMediaPlayer;
    }
}
