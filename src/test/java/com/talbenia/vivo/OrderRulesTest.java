/*
 * Plain JUnit checks of the pure helpers, with no Android runtime: the order-signing rules of
 * VivoSignUtils and the empty-string fallback of JsonParser.
 */
package com.talbenia.vivo;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

public class OrderRulesTest {

    @Test
    public void signSortsByNameAndLeavesOutSignatureFieldsAndEmptyValues() {
        // A HashMap gives no order, so the expected hash matches only if getVivoSign sorts;
        // orderDesc is empty, and the two signature fields must be skipped.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", "7");
        params.put("orderTitle", "打赏");
        params.put("appId", "42");
        params.put("orderDesc", "");
        params.put("orderAmount", "1.00");
        params.put("signature", "old");
        params.put("signMethod", "MD5");
        // md5sum of "appId=42&orderAmount=1.00&orderTitle=打赏&storeId=7&" + md5sum of "key"
        assertEquals("bf249e1f136958fbf24d5eb4032ba95e", VivoSignUtils.getVivoSign(params, "key"));
    }

    @Test
    public void unreadableAnswerOrMissingNameReadsAsEmpty() throws Exception {
        assertEquals("", JsonParser.getString(null, "respCode"));
        assertEquals("", JsonParser.getString(new JSONObject("{}"), "respCode"));
        assertEquals("200", JsonParser.getString(new JSONObject("{\"respCode\":\"200\"}"), "respCode"));
    }
}
