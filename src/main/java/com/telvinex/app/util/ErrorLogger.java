package com.telvinex.app.util;

/**
 * Hash-combining step of the generated hashCode methods: adds the string's hash to the running
 * hash, then multiplies by the factor.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static int combine(String value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
