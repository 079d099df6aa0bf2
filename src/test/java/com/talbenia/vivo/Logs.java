package com.talbenia.vivo;

import org.robolectric.shadows.ShadowLog;

/** What the stand-ins logged under a tag. */
class Logs {

    static long count(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(message)).count();
    }
}
