/*
 * Supplies FloatCallbacks for TestActivity's floating window without overriding any member.
 */
package com.dranetor.jk.activity;

import callbacks.FloatCallbacks;

public final class TestFloatCallbacks implements FloatCallbacks {
}
