/*
 * Checks the app's Repository against the servers that TestSupport.standIns starts. A known device
 * type comes back as a DeviceModule with two channels and a setting, and an unknown one ends in
 * fail(). The app version query answers 1.1, and a local lookup returns a model's channel count
 * directly. Both listeners push their results onto one blocking queue, and each request is
 * followed by exactly one answer() call, so results are matched to requests by arrival order.
 */
package com.lorririx.skyrccharge;

import static org.junit.Assert.*;

import com.lorririx.skyrccharge.bean.AppVersionBean;
import com.lorririx.skyrccharge.data.Repository;
import com.lorririx.skyrccharge.listener.OnAppVersionListener;
import com.lorririx.skyrccharge.listener.OnDeviceInfoListener;
import com.lorririx.skyrccharge.modules.DeviceModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The app's NetDataSourceImpl, reaching the stand-in servers through the proxy setting, and the local model list. */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    /**
     * Holds each callback's DeviceModule, AppVersionBean or the string "fail" until answer() takes
     * it, oldest first.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    private final OnDeviceInfoListener deviceInfo = new OnDeviceInfoListener() {
        public void success(DeviceModule module) {
            answers.add(module);
        }

        public void fail() {
            answers.add("fail");
        }
    };

    /**
     * Waits up to 10 seconds for the next result; a timeout gives null, which fails here with "no
     * answer" rather than as a cast error in the caller.
     */
    private Object answer() throws InterruptedException {
        Object answer = answers.poll(10, TimeUnit.SECONDS);
        assertNotNull("no answer", answer);
        return answer;
    }

    @Test
    public void modelDescriptionAppVersionAndLocalModel() throws Exception {
        TestSupport.standIns();
        Repository repo = TestSupport.repo();

        repo.getNetDeviceInfo("313030313735", deviceInfo);
        DeviceModule module = (DeviceModule) answer();
        assertEquals("313030313735", module.getDeviceType());
        assertEquals(2, module.getChannel());
        assertNotNull(module.getSetting());

        repo.getNetDeviceInfo("000000000000", deviceInfo); // a model the server doesn't know
        assertEquals("fail", answer());

        repo.getAppVersion(new OnAppVersionListener() {
            public void success(AppVersionBean bean) {
                answers.add(bean);
            }

            public void fail() {
                answers.add("fail");
            }
        });
        assertEquals("1.1", ((AppVersionBean) answer()).getVer_show());

        // Answered synchronously, so no listener or queue is involved.
        assertEquals(4, repo.getLocalDeviceInfo("313030313034").getChannel());
    }
}
