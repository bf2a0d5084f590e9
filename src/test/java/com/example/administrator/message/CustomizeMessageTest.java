/*
 * Checks that a message built from UTF-8 JSON bytes encodes back to JSON with the same content
 * text, non-ASCII characters included.
 */
package com.example.administrator.message;

import com.example.administrator.AppTest;

import org.json.JSONObject;
import org.junit.Test;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

public class CustomizeMessageTest extends AppTest {

    @Test
    public void aMessageIsEncodedWithItsContent() throws Exception {
        CustomizeMessage message = new CustomizeMessage("{\"content\":\"明天来摘菜\"}".getBytes(StandardCharsets.UTF_8));
        assertEquals("明天来摘菜", new JSONObject(new String(message.encode(), StandardCharsets.UTF_8)).getString("content"));
    }
}
