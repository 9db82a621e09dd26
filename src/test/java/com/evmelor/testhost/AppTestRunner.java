package com.evmelor.testhost;

import com.evmelor.server.ReplacementServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric, the app's host here, with the replacement server running on this machine: the app
 * reaches it through the "tucao.api" setting. The server and this class stay outside Robolectric's
 * sandbox, so every test sees the one server. As on a phone, the services the manifest declares
 * (FileDownloader's) are bound for real.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public static final ReplacementServer SERVER = ReplacementServer.start();

    static {
        System.setProperty("tucao.api", SERVER.baseUrl());
        System.setProperty("robolectric.bindRealServices", "true");
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.evmelor.testhost")
                .doNotAcquirePackage("com.evmelor.server")
                .build();
    }
}
