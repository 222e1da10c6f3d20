package com.rd.app;

import jkc.server.PlatformServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Robolectric with the platform stand-in: the stand-in runs once per JVM outside the sandbox, on a
 * free loopback port that the app's jkc.host setting names before the app is first created. Each
 * test starts with fresh stand-in state on the same port, before its application is created.
 */
public class PlatformTestRunner extends RobolectricTestRunner {
	private static int port;

	public PlatformTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
		startFresh();
	}

	/** (Re)starts the stand-in with the seed's state, keeping the port the app points at. */
	public static synchronized void startFresh() {
		try {
			String base = PlatformServer.start(port);
			port = Integer.parseInt(base.replaceAll(".*:(\\d+)/$", "$1"));
			System.setProperty("jkc.host", base);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
		startFresh();
		super.beforeTest(sandbox, method, bootstrappedMethod);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
				.doNotAcquirePackage("jkc.server.")
				.doNotAcquireClass(PlatformTestRunner.class)
				.build();
	}
}
