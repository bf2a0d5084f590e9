/*
 * Returns true when the whole string is ASCII digits; an empty string also matches because the
 * pattern allows zero digits.
 */
package com.example.administrator.util;

import java.util.regex.Pattern;

public class EditTextUtil {
    public static boolean isNumeric(String str){
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }
}
