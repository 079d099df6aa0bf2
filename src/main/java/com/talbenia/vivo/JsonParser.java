/*
 * Reads answer fields as text; org.json's optString also renders a numeric or boolean value as its
 * string.
 */
package com.talbenia.vivo;

import org.json.JSONObject;

public class JsonParser {

    /**
     * name 对应的值；对象为空或没有该字段时返回 ""
     */
    public static String getString(JSONObject jsonObject, String name) {
        return jsonObject == null ? "" : jsonObject.optString(name);
    }
}
