/*
 * Static entry point for a chat-page jump, taking a context, a guid, an avatar path, a name, a
 * state and a source.
 */
package com.jalsalio.bestla.main_investment;

import android.content.Context;

/**通讯相关跳转
 */
public class ChatUtils {
    public static void gotoChatPage(Context mContext, String guid, String avatar_image_full_path, String fullName, int user_state, String formSource) {
    }
}
