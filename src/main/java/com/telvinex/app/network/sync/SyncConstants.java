/*
 * Declares an empty final class with no constants, fields or methods.
 */
package com.telvinex.app.network.sync;

public final class SyncConstants {}
