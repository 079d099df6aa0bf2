/*
 * Checks app start under Robolectric: the application object is MyApplication, it stores itself in
 * m_Context, and initSdk is called exactly once with the pay app id and debug off.
 */
package com.talbenia.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationKeepsItsContextAndInitsTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(MyApplication.class, app.getClass());
        assertSame(app, MyApplication.m_Context);
        assertEquals(1, Logs.count("VivoUnionSDK", "initSdk " + Constans.VIVO_PayAPPID + " debug=false"));
    }
}
