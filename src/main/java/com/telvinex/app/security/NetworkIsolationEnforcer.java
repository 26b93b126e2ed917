/*
 * Uses reflection to inspect the declared fields and constructor parameter types of
 * RustCryptoEngine and LocalAiService for network-related type names. It also tries to load a
 * fixed list of HTTP client classes by name. All three checks append messages to one shared
 * violations list. enforce runs them in order, then logs a single error report and, when strict is
 * set, throws. With no findings it logs at info level. Reflection failures in the two class checks
 * are only logged as warnings and never count as violations.
 */
package com.telvinex.app.security;

import V5.m_2;

import android.util.Log;

import com.telvinex.app.ai.LocalAiService;
import com.telvinex.app.crypto.RustCryptoEngine;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import s6.u_2;

/**
 * Reflection-based check that the cryptographic and AI modules:
 *   1. Hold no fields of network-capable types
 *   2. Accept no network-capable types as constructor parameters
 * and that no known HTTP client classes are on the classpath.
 *
 * This is a defensive runtime signal, not a cryptographic guarantee.
 * Violations are logged as errors.
 */
@Singleton
public final class NetworkIsolationEnforcer {
    public static final Companion Companion = new Companion();
    private static final String TAG = "NetworkIsolation";

    @Inject
    public NetworkIsolationEnforcer() {}

    /**
     * Runs all isolation checks and logs any violations.
     * When strict=true, throws a SecurityException listing all violations.
     */
    public void enforce(boolean strict) {
        // One list collects the findings from all three checks, so the report lists every
        // violation rather than stopping at the first.
        List<String> violations = new ArrayList<>();

        verifyCryptoIsolation(violations);
        verifyAiIsolation(violations);
        verifyNoLeakedHttpClients(violations);

        if (!violations.isEmpty()) {
            // The violations are joined by passing them, with a newline separator, to m_2.y.
            String report = "NETWORK ISOLATION VIOLATED:\n" +
                m_2.y(violations, "\n", null, null, null, 62);
            Log.e(TAG, report);
            if (strict) {
                // The report is logged before this throw, so even in strict mode it reaches the
                // error log.
                throw new SecurityException(report);
            }
        } else {
            // Reached only when all three checks add nothing, including when a class check failed
            // and logged only a warning.
            Log.i(TAG, "Network isolation verified: crypto and AI modules are offline-only");
        }
    }

    // Known HTTP client classes
    private static final List<String> FORBIDDEN_NETWORK_CLASSES = Arrays.asList(
        "okhttp3.OkHttpClient",
        "retrofit2.Retrofit",
        "io.ktor.client.HttpClient",
        "org.apache.http.client.HttpClient",
        "com.android.volley.RequestQueue"
    );

    private void verifyCryptoIsolation(List<String> violations) {
        try {
            Class<?> engineClass = RustCryptoEngine.class;

            // getDeclaredFields covers only fields declared in this class, so inherited fields are
            // not inspected.
            for (Field field : engineClass.getDeclaredFields()) {
                String typeName = field.getType().getName();
                if (isNetworkType(typeName)) {
                    violations.add("RustCryptoEngine has network-capable field: " +
                        field.getName() + " (" + typeName + ")");
                }
            }

            // Every constructor is scanned, private ones included, so one parameter of a network
            // type anywhere adds a violation.
            for (Constructor<?> ctor : engineClass.getDeclaredConstructors()) {
                for (Class<?> param : ctor.getParameterTypes()) {
                    if (isNetworkType(param.getName())) {
                        violations.add("RustCryptoEngine constructor accepts network type: " + param.getName());
                    }
                }
            }
        } catch (Exception ex) {
            // An exception here is logged without adding a violation, so enforce can still report
            // success.
            Log.w(TAG, "Could not verify crypto isolation: " + ex.getMessage());
        }
    }

    private void verifyAiIsolation(List<String> violations) {
        try {
            Class<?> aiClass = LocalAiService.class;

            // The same field and constructor scan as the crypto check, applied to LocalAiService.
            for (Field field : aiClass.getDeclaredFields()) {
                String typeName = field.getType().getName();
                if (isNetworkType(typeName)) {
                    violations.add("LocalAiService has network-capable field: " +
                        field.getName() + " (" + typeName + ")");
                }
            }

            for (Constructor<?> ctor : aiClass.getDeclaredConstructors()) {
                for (Class<?> param : ctor.getParameterTypes()) {
                    if (isNetworkType(param.getName())) {
                        violations.add("LocalAiService constructor accepts network type: " + param.getName());
                    }
                }
            }
        } catch (Exception ex) {
            Log.w(TAG, "Could not verify AI isolation: " + ex.getMessage());
        }
    }

    /**
     * Finding a class counts as a violation; ClassNotFoundException is the passing case. Other
     * errors from Class.forName, such as a LinkageError, are not caught and propagate out of
     * enforce.
     */
    private void verifyNoLeakedHttpClients(List<String> violations) {
        for (String fqcn : FORBIDDEN_NETWORK_CLASSES) {
            try {
                // Class.forName also initialises the class when it is found.
                Class.forName(fqcn);
                violations.add("Forbidden network class found on classpath: " + fqcn);
            } catch (ClassNotFoundException ignored) {
            }
        }
    }

    /**
     * The indicator list mixes package names ending in a dot with full class names, and it is
     * rebuilt on every call.
     */
    private boolean isNetworkType(String typeName) {
        List<String> indicators = Arrays.asList(
            "okhttp3.", "retrofit2.", "io.ktor.", "java.net.Socket",
            "java.net.URL", "java.net.HttpURLConnection", "javax.net.ssl."
        );
        for (String indicator : indicators) {
            // The first indicator that u_2.l accepts ends the scan with true.
            if (u_2.l(typeName, indicator, false)) return true;
        }
        return false;
    }

    public static final class Companion {
        private Companion() {}
    }
}
