/*
 * An empty FileProvider subclass that keeps all of its parent's behaviour.
 */
package com.example.administrator.util;

import android.support.v4.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
