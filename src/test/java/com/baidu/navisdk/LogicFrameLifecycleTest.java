package com.baidu.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.baidu.navisdk.adapter.BaiduNaviManagerFactory;
import com.baidu.navisdk.logicframe.LogicFrame;
import com.baidu.navisdk.logicframe.LogicService;
import com.baidu.navisdk.module.init.ModuleInitChecker;
import com.baidu.navisdk.pageframe.logic.LogicContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LogicFrameLifecycleTest {
    private final List<String> calls = new ArrayList<>();

    private final LogicContext host = new LogicContext() {
        @Override
        public Object getHost() {
            return this;
        }

        @Override
        public void showToast(String msg) {
            calls.add("toast");
        }

        @Override
        public void showDebugToast(String msg) {
        }

        @Override
        public void onFrameReleased() {
            calls.add("released");
        }

        @Override
        public void recordLifecycle(String tag, String group, String event) {
        }
    };

    private final LogicService<LogicContext> service = new LogicService<LogicContext>(host) {
        @Override
        public String getName() {
            return "TestService";
        }

        @Override
        public void onReallyStart() {
            calls.add("reallyStart");
        }

        @Override
        public void onEarlyStop(boolean isQuitGracefully) {
            calls.add("earlyStop");
        }
    };

    @Test
    public void servicesReallyStartOnceTheEngineIsInitedAndStopWithTheFrame() {
        ModuleInitChecker.setEngineInited(false);
        LogicFrame<LogicContext> frame = new LogicFrame<>(host);
        frame.addLogicService(service);
        frame.start();
        assertTrue(service.isStart());
        assertTrue(calls.isEmpty());

        BaiduNaviManagerFactory.getBaiduNaviManager().init(RuntimeEnvironment.getApplication(), "test", null);
        assertEquals(List.of("reallyStart"), calls);

        frame.stop();
        assertFalse(service.isStart());
        frame.destroy();
        assertEquals(List.of("reallyStart", "earlyStop", "released"), calls);
    }

    @Test
    public void withTheEngineReadyServicesStartOnTheWorker() {
        ModuleInitChecker.setEngineInited(true);
        LogicFrame<LogicContext> frame = new LogicFrame<>(host);
        frame.addLogicService(service);
        frame.start();
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("reallyStart"), calls);
        assertEquals(service, frame.findLogicService("TestService"));
    }
}
