/*
 * Empty holder type; DhtClient exposes its single instance as Companion.
 */
package com.telvinex.app.network.dht;

public final class DhtClientCompanion {
}
