/*
 * Runs one context-bound action chosen by variant. It either starts a background loader thread,
 * opens a fixed web address, or builds encrypted preferences from a new master key.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.loader.LoaderTask;

import kotlin.Unit;

import j6.a_2;

import security.EncryptedPrefs;
import security.MasterKeyBuilder;

public final class OpenLinkAction implements a_2 {

    public final int variant;
    public final Context context;

    public OpenLinkAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                // Starts LoaderTask variant 2 on a new thread and returns without waiting for it.
                new Thread(new LoaderTask(context, 2)).start();
                return Unit.INSTANCE;
            case 1:
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://app.example"));
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                // Variants 1 and 2 build the same VIEW intent.
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://app.example"));
                context.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                // Unlike the other branches, this one returns the object from
                // EncryptedPrefs.create. That object is built with a key from MasterKeyBuilder
                // after prepare() runs.
                Context ctx = context;
                MasterKeyBuilder builder = new MasterKeyBuilder(ctx);
                builder.prepare();
                return EncryptedPrefs.create(ctx, "lattice_user_prefs", builder.build());
        }
    }
}
