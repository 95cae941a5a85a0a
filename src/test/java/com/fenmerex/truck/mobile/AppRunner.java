package com.fenmerex.truck.mobile;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.util.Function;

import stubs.server.StubServer;

/**
 * The host's part: each test is one app process (a sandbox of its own) with a new server stand-in,
 * started before the application is created. System.exit from the app ends the "process" by being
 * recorded here instead of ending the JVM.
 */
public class AppRunner extends RobolectricTestRunner {
    public static StubServer server;
    public static volatile Integer exitStatus;
    private static ClassLoader process;
    private Thread.UncaughtExceptionHandler handler;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    public static void exit(int status) {
        // a thread left over from an earlier test's process does not end this one
        if (StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE)
                .walk(s -> s.anyMatch(f -> f.getDeclaringClass().getClassLoader() == process))) {
            exitStatus = status;
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // the unused name makes the configuration, and so the sandbox, one per test
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(AppRunner.class.getName()).doNotAcquirePackage("stubs.server")
                .doNotAcquireClass("process." + method.getDeclaringClass().getName() + "." + method.getName())
                .addInstrumentedPackage("com.norrifen.truck.mobile").addInstrumentedPackage("com.norrifen.util.updateapk")
                .addInstrumentedPackage("com.tencent.bugly")
                .addInstrumentedClass("com.norrifen.ui.view.map.BrowseMapFragment")
                // the double-click guard reads the device's clock, which the looper's idling moves
                .addInstrumentedClass("com.norrifen.util.Utils").addInstrumentedClass("com.norrifen.truck.sdk.util.CoordinateConverter")
                // so does the team chat's recorder, timing a recording
                .addInstrumentedClass("com.norrifen.util.group.manager.GroupAudioManager")
                .build();
    }

    @Override
    protected Collection<Interceptor> findInterceptors() {
        List<Interceptor> list = new ArrayList<>(super.findInterceptors());
        list.add(new ExitInterceptor());
        return list;
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        exitStatus = null;
        process = sandbox.getRobolectricClassLoader();
        handler = Thread.getDefaultUncaughtExceptionHandler();
        // the device's VM: libraries that ask (Retrofit) deliver their callbacks on the main thread
        System.setProperty("java.vm.name", "Dalvik");
        server = new StubServer().start(0);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        super.finallyAfterTest(method);
        server.stop();
        // the process is over: its crash handler (Bugly's) goes with it
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** System.exit(status) calls in instrumented classes go to {@link #exit}. */
    public static class ExitInterceptor extends Interceptor {
        public ExitInterceptor() {
            super(new MethodRef(System.class, "exit"));
        }

        @Override
        public Function<Object, Object> handle(MethodSignature signature) {
            return (theClass, value, params) -> {
                exit((Integer) params[0]);
                return null;
            };
        }

        @Override
        public MethodHandle getMethodHandle(String name, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            return MethodHandles.lookup().findStatic(AppRunner.class, "exit", type);
        }
    }
}
