/*
 * Supplier that builds a new service on every get, chosen by caseId. Cases 0 to 3 create session,
 * audio, channel and set services, and any other value creates a result service. Each case takes a
 * Registry from container and casts what provider yields to the type that case needs, so provider
 * must match caseId.
 */
package com.welsavex.base;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public final class ServiceFactory implements Supplier {
    public final Container container;
    public final Supplier provider;
    public final int caseId;

    public ServiceFactory(Container container, Supplier provider, int caseId) {
        this.caseId = caseId;
        this.container = container;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0: {
                Registry registry = this.container.resolve();
                // Case 0 casts provider to ConfigProvider and calls that type's get.
                Config config = ((ConfigProvider) this.provider).get();
                return new SessionService(registry, config);
            }
            case 1: {
                Context context = (Context) this.provider.get();
                Registry registry = this.container.resolve();
                return new AudioService(registry);
            }
            case 2: {
                Registry registry = this.container.resolve();
                Preferences preferences = (Preferences) this.provider.get();
                return new ChannelService(registry, preferences);
            }
            case 3: {
                Context context = (Context) this.provider.get();
                // A new empty set is made on every call, so no two instances built by case 3 share
                // one.
                Set reference = new HashSet<>();
                Registry registry = this.container.resolve();
                return new SetService(context,
                        reference, registry);
            }
            default: {
                Options options = (Options) this.provider.get();
                Registry registry = this.container.resolve();
                return new ResultService(options, registry);
            }
        }
    }

    /**
     * Sets the same fields as the other constructor, taking provider before container.
     */
    public ServiceFactory(Supplier provider, Container container, int caseId) {
        this.caseId = caseId;
        this.provider = provider;
        this.container = container;
    }
}
