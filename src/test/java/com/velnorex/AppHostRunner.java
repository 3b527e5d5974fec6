package com.velnorex;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric as the app's host: like the platform, it also creates the content providers that
 * the manifest declares (Firebase's init provider among them) before the application's onCreate,
 * which Robolectric leaves out by default.
 */
public class AppHostRunner extends RobolectricTestRunner {

    public AppHostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // Called by name through reflection; if the environment has no such method, getMethod
        // throws and every test fails.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Must come before super.beforeTest, which sets up the application the providers are
        // created for.
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
